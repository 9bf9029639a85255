/*
 * Stores the rotated or flipped bitmap in the static Action_Editor_Main.sourceBitmap and then
 * closes the rotate activity.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class SaveAndFinishListener implements View.OnClickListener{

	final Action_Editor_Rotate activity;
	
	SaveAndFinishListener(Action_Editor_Rotate rotate){
		activity = rotate;
	}
	
	@Override
	public void onClick(View v) {
		Action_Editor_Main.sourceBitmap = activity.sourceBitmap;
		activity.finish();
	}
	
}
