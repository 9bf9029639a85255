package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Applies frame 09 to the unframed original and shows the result in the preview.
 */
class Frame09ClickListener implements View.OnClickListener
{

	final Action_Editor_Frames editor;

	Frame09ClickListener(Action_Editor_Frames editor)
	{
		this.editor = editor;
	}

	@Override
	public void onClick(View v)
	{
		// The frame resource is decoded again on every tap; nothing is cached between taps.
		Bitmap frameBitmap = BitmapFactory.decodeResource(
				editor.getResources(), R.drawable.easy_frame_09);
		// Framing always starts from sourceBitmap, so a new choice replaces the previous frame
		// instead of stacking on it.
		editor.currentBitmap = editor.combineBitmaps(
				editor.sourceBitmap, frameBitmap);
		editor.editorImage.setImageBitmap(editor.currentBitmap);
	}
}
