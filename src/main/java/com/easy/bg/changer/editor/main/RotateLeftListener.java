/*
 * Turns the rotate activity's sourceBitmap a quarter turn counter-clockwise on each click and
 * shows the result in editorImage.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	RotateLeftListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		// 270 degrees clockwise is a left turn, so width and height swap and a 400x300 bitmap
		// becomes 300x400.
		mat.postRotate(270);
		activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0,
				activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(),
				mat, true);
		activity.editorImage.setImageBitmap(activity.sourceBitmap);
	}
	
}
