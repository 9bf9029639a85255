/*
 * Drives the enhance screen's brightness slider. At touch start it may bake the current render
 * into a fresh GPUImageView, then applies a new brightness filter. Each progress change goes to
 * the current adjuster and is redrawn. Touch stop clears this slider's flag and sets the other
 * three, so the next drag on a different slider captures the brightness result first.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

// brightness seek bar
class EnhanceBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Enhance enhance;

    EnhanceBrightnessSeekListener(Action_Editor_Enhance enhance) {
        this.enhance = enhance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (enhance.filterAdjustHost != null) {
            enhance.filterAdjustHost.adjust(progress);
        }
        enhance.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // This flag is false only right after a brightness drag ends, so dragging brightness again
        // skips the capture.
        if (enhance.brightnessEnabled) {
            Bitmap bitmap = null;
            try {
                bitmap = enhance.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            enhance.imageLayout.removeAllViews();
            enhance.gpuImageView = new GPUImageView(enhance.getApplicationContext());
            // The new view takes its aspect ratio from the captured image. For example, 1200x800
            // gives 1.5.
            enhance.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            enhance.gpuImageView.setImage(bitmap);
            enhance.gpuImageView.requestRender();
            enhance.imageLayout.addView(enhance.gpuImageView);
        }

        enhance
                .applyFilter(FilterFactory.create(
                        enhance, FilterType.BRIGHTNESS));
        enhance.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        enhance.contrastEnabled = true;
        enhance.brightnessEnabled = false;
        enhance.saturationEnabled = true;
        enhance.sharpnessEnabled = true;
    }
}
