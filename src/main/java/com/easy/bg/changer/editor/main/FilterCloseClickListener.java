/*
 * Closes the filter screen by finishing its activity; this listener writes no image back.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterCloseClickListener implements View.OnClickListener
{

	final Action_Editor_Filter editor;
	
	FilterCloseClickListener(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v)
	{
		editor.finish();
	}
}
