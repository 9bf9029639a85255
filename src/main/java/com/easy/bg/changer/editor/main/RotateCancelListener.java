/*
 * Closes the rotate activity on click without copying its sourceBitmap anywhere, so any rotations
 * or flips are dropped.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class RotateCancelListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	RotateCancelListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
