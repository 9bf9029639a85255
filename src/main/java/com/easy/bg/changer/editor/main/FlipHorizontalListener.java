/*
 * Mirrors the rotate activity's sourceBitmap left to right on each click, then shows the new copy
 * in editorImage.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	FlipHorizontalListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		// An x scale of -1 mirrors the image, and createBitmap moves the result back to the
		// origin, so the size stays the same.
		mat.preScale(-1.0f, 1.0f);
		activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(),
				activity.sourceBitmap.getHeight(), mat, true);
		activity.editorImage.setImageBitmap(activity.sourceBitmap);
	}
	
}
