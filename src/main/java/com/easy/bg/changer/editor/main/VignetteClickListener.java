package com.easy.bg.changer.editor.main;

import android.view.View;

/**
 * Switches the editor to the vignette filter and redraws.
 */
class VignetteClickListener implements View.OnClickListener
{

	final Action_Editor_Filter editor;
	
	VignetteClickListener(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v)
	{
		// A new filter instance is built on each tap, then the view is redrawn.
		editor.applyFilter(FilterFactory.create(editor, FilterType.VIGNETTE));
		editor.gpuImageView.requestRender();
	}
}
