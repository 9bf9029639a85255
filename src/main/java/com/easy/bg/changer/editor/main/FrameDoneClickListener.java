/*
 * Done copies the framed currentBitmap into the static Action_Editor_Main.sourceBitmap, then
 * closes the frames screen.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FrameDoneClickListener implements View.OnClickListener
{

	final Action_Editor_Frames editor;

	FrameDoneClickListener(Action_Editor_Frames editor)
	{
		this.editor = editor;
	}

	@Override
	public void onClick(View v)
	{
		Action_Editor_Main.sourceBitmap = editor.currentBitmap;
		editor.finish();
	}
}
