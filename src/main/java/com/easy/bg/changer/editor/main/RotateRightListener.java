/*
 * Turns the rotate activity's sourceBitmap a quarter turn clockwise on each click and shows the
 * result in editorImage.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	RotateRightListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		// With 90 degrees the width and height swap, so a 400x300 bitmap becomes 300x400, and four
		// clicks restore the orientation.
		mat.postRotate(90);
		activity.sourceBitmap = Bitmap.createBitmap(
				activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(),
				activity.sourceBitmap.getHeight(), mat, true);
		activity.editorImage.setImageBitmap(activity.sourceBitmap);
	}

}
