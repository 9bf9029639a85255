/*
 * Smooths the erased image again only when the user lets go of the seek bar, so dragging the bar
 * does no work.
 */
package com.bratarex.picturebackgroundchanger;

import android.widget.SeekBar;

import com.easy.bg.changer.scale.Action_Erasor;

class SmoothSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Smooth activity;

    SmoothSeekListener(Action_Smooth activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 skips feathering: the erased bitmap is shown as it is and also becomes the
        // static sourceBitmap. Any other value is passed to featherAsync as the amount of
        // feathering.
        if (seekBar.getProgress() == 0) {
            this.activity.smoothedImageView.setImageBitmap(Action_Smooth.sourceBitmap = Action_Erasor.erasedBitmap);
        } else {
            this.activity.featherAsync(Action_Erasor.erasedBitmap, seekBar.getProgress());
        }
    }
}
