package com.easy.bg.changer.editor.main;

import android.view.View;

/**
 * Switches the editor to the hue filter and redraws.
 */
class HueClickListener implements View.OnClickListener
{

	final Action_Editor_Filter editor;
	
	HueClickListener(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v)
	{
		// A new filter instance is built on each tap, then the view is redrawn.
		editor.applyFilter(FilterFactory.create(editor, FilterType.HUE));
		editor.gpuImageView.requestRender();
	}
}
