/*
 * Mirrors the rotate activity's sourceBitmap top to bottom on each click, then shows the new copy
 * in editorImage.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	FlipVerticalListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		// A y scale of -1 flips the image, and createBitmap moves the result back to the origin,
		// so the size stays the same.
		mat.preScale(1.0f, -1.0f);
		activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0,
				activity.sourceBitmap.getWidth(),
				activity.sourceBitmap.getHeight(), mat, true);
		activity.editorImage.setImageBitmap(activity.sourceBitmap);
	}

}
