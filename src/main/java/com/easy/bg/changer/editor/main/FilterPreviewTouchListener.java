/*
 * Makes gpuBitmapView visible only while a finger is held on the touched view, and hides it again
 * on release or cancel.
 */
package com.easy.bg.changer.editor.main;

import android.view.MotionEvent;
import android.view.View;

class FilterPreviewTouchListener implements View.OnTouchListener
{

	final Action_Editor_Filter editor;
	
	FilterPreviewTouchListener(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			editor.gpuBitmapView.setVisibility(View.VISIBLE);
		    break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			editor.gpuBitmapView.setVisibility(View.INVISIBLE);
		    break;

		}
		// Returning true claims the gesture, so the matching UP or CANCEL still arrives here.
		return true;
	}
}
