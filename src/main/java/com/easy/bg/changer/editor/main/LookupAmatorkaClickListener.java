package com.easy.bg.changer.editor.main;

import android.view.View;

/**
 * Switches the editor to the Amatorka lookup filter and redraws.
 */
class LookupAmatorkaClickListener implements View.OnClickListener
{

	final Action_Editor_Filter editor;
	
	LookupAmatorkaClickListener(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v)
	{
		// A new filter instance is built on each tap, then the view is redrawn.
		editor.applyFilter(FilterFactory.create(editor, FilterType.LOOKUP_AMATORKA));
		editor.gpuImageView.requestRender();
	}
}
