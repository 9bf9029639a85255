/*
 * Redraws the border each time the width bar moves, whether the user or code moved it. The border
 * is rebuilt from the untouched sourceBitmap every time, so a new width replaces the old border
 * instead of piling onto it.
 */
package com.easy.bg.changer.editor.main;

import android.widget.SeekBar;

class ColorBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Color_Border border;

    ColorBorderSeekListener(Action_Editor_Color_Border border) {
        this.border = border;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        this.border.borderWidth = progress;
        this.border.borderedBitmap = this.border.addBorder(this.border.sourceBitmap, this.border.borderWidth, this.border.borderColor);
        this.border.editorImage.setImageBitmap(this.border.borderedBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
