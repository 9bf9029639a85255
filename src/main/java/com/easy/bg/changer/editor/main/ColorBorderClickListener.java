package com.easy.bg.changer.editor.main;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorBorderClickListener implements View.OnClickListener
{

	final Action_Editor_Color_Border editor;

	ColorBorderClickListener(Action_Editor_Color_Border editor)
	{
		this.editor = editor;
	}

	@Override
	public void onClick(View arg0)
	{
		// The picker opens on the current border colour, and the result goes to
		// ColorPickerListener.
		new AmbilWarnaDialog(editor, editor.borderColor,
				new ColorPickerListener(this)).show();
	}
}
