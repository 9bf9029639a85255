/*
 * Click handler that swaps the editor's background for one fixed drawable. It decodes the
 * drawable, scales it to fit the canvas, shows it in backgroundView and sizes editorLayout to the
 * scaled bitmap, storing that bitmap in editor.selectedBitmap.
 */
package com.easy.bg.changer.scale;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Shows one fixed background image, fitted to the canvas, behind the edited picture.
 */
class Bg16ClickListener implements View.OnClickListener {
	final Action_Crop_Editor editor;

	 Bg16ClickListener(Action_Crop_Editor editor) {
		this.editor = editor;
    }
	@Override
	public void onClick(View view) {
		// The decoded full-size bitmap is replaced at once by its scaled copy. A 1000×1000 image
		// on a 720×1280 canvas scales by 0.72 to 720×720.
		editor.selectedBitmap = BitmapFactory.decodeResource(editor.getResources(),  R.drawable.easy_bg_16);
        // Resize before sizing the layout, because the layout takes its width and height from this
        // bitmap.
        editor.selectedBitmap = BitmapUtils.scaleToFit(editor.selectedBitmap, editor.canvasWidth,editor.canvasHeight);
        editor.backgroundView.setImageBitmap(editor.selectedBitmap);
        editor.editorLayout.setLayoutParams(new RelativeLayout.LayoutParams(editor.selectedBitmap.getWidth(), editor.selectedBitmap.getHeight()));
        // Transparent, so a color chosen earlier stops showing.
        editor.editorLayout.setBackgroundColor(Color.TRANSPARENT);
	}
}
