package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Applies frame 02 to the unframed original and shows the result in the preview.
 */
class Frame02ClickListener implements View.OnClickListener
{

	final Action_Editor_Frames editor;

	Frame02ClickListener(Action_Editor_Frames editor)
	{
		this.editor = editor;
	}

	@Override
	public void onClick(View v)
	{
		Bitmap frameBitmap = BitmapFactory.decodeResource(
				editor.getResources(), R.drawable.easy_frame_02);
		// Framing always starts from sourceBitmap, so a new choice replaces the previous frame.
		// Done and the touch preview both read currentBitmap.
		editor.currentBitmap = editor.combineBitmaps(
				editor.sourceBitmap, frameBitmap);
		editor.editorImage.setImageBitmap(editor.currentBitmap);
	}
}
