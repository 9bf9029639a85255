/*
 * Mirrors the shared static erasor bitmap left to right. It shows the mirrored image in
 * cropImageView and attaches a new zoomable touch listener.
 */
package com.easy.bg.changer.scale;

import android.view.View;

class ErasorApplyClickListener implements View.OnClickListener {
	final Action_Crop_Editor editor;

	ErasorApplyClickListener(Action_Crop_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.cropImageView.setImageBitmap(Action_Crop_Editor.flipHorizontal(Action_Erasor.erasorBitmap));
		// The static field takes a second flipped result, so the next flip starts from the
		// mirrored image.
		Action_Erasor.erasorBitmap = Action_Crop_Editor.flipHorizontal(Action_Erasor.erasorBitmap);
		editor.cropImageView.setOnTouchListener(new TouchListenerBuilder().setZoomable(true).setSensitivity(.1f));
		
	}
}
