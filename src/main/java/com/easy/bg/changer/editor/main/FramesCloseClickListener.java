/*
 * Closes the frames screen; unlike the Done listener, it does not copy currentBitmap to
 * Action_Editor_Main.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FramesCloseClickListener implements View.OnClickListener
{

	final Action_Editor_Frames editor;
	
	FramesCloseClickListener(Action_Editor_Frames editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v)
	{
		editor.finish();
	}
}
