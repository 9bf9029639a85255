/*
 * Applies a color chosen in the AmbilWarna dialog as a solid editor background, undoing the bitmap
 * backgrounds that the image click handlers set.
 */
package com.easy.bg.changer.scale;

import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickClickListener clickListener;

    ColorPickedListener(ColorPickClickListener clickListener) {
        this.clickListener = clickListener;
    }

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		clickListener.editor.editorLayout.setBackgroundColor(color);
        // Storing the color lets the next dialog open on it.
        clickListener.editor.selectedIndex=color;
        // With the bitmap cleared and the layout stretched to MATCH_PARENT, the color fills the
        // whole area rather than a box the size of the last image.
        clickListener.editor.editorLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        clickListener.editor.backgroundView.setImageBitmap(null);
	}

	/**
	 * Cancelling leaves the background and the stored color unchanged.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
