/*
 * Uses the bar's progress as overlayAlpha and blends the last picked overlayBitmap over
 * displayBitmap again. Each move therefore replaces the previous blend instead of compounding it.
 * The result becomes baseBitmap, which the apply button writes back.
 */
package com.easy.bg.changer.editor.main;

import android.widget.SeekBar;

class OverlayOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Overlays overlays;

    OverlayOpacitySeekListener(Action_Editor_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        this.overlays.overlayAlpha = progress;
        this.overlays.baseBitmap = this.overlays.blendOverlay(this.overlays.displayBitmap, this.overlays.overlayBitmap, this.overlays.overlayAlpha);
        this.overlays.editorImage.setImageBitmap(this.overlays.baseBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
