/*
 * While a finger is held, the unframed sourceBitmap is shown; on release or cancel, currentBitmap
 * with its chosen frame comes back.
 */
package com.easy.bg.changer.editor.main;

import android.view.MotionEvent;
import android.view.View;

class FramePreviewTouchListener implements View.OnTouchListener
{

	final Action_Editor_Frames editor;

	FramePreviewTouchListener(Action_Editor_Frames editor)
	{
		this.editor = editor;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			editor.editorImage.setImageBitmap(editor.sourceBitmap);
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			editor.editorImage.setImageBitmap(editor.currentBitmap);
			break;

		}
		// True keeps the gesture here, so the image is restored on release.
		return true;
	}
}
