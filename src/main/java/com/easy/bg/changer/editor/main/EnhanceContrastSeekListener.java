/*
 * Contrast slider handler for the enhance screen. It shares one set of four enabled flags with the
 * brightness, saturation and sharpen sliders. At touch start it may rebuild the view from a
 * capture of the current render, then applies a fresh contrast filter. Progress changes go to the
 * active adjuster, followed by a redraw.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

// contrast seek bar
class EnhanceContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Enhance enhance;

    EnhanceContrastSeekListener(Action_Editor_Enhance enhance) {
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
        // bake the previous adjustment into a fresh view before switching filter
        if (enhance.contrastEnabled) {
            Bitmap bitmap = null;
            try {
                bitmap = enhance.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            enhance.imageLayout.removeAllViews();
            enhance.gpuImageView = new GPUImageView(enhance.getApplicationContext());
            // The ratio is width over height of the capture, so an 800x1200 image gives about
            // 0.67.
            enhance.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            enhance.gpuImageView.setImage(bitmap);
            enhance.gpuImageView.requestRender();
            enhance.imageLayout.addView(enhance.gpuImageView);
        }

        enhance
                .applyFilter(FilterFactory.create(
                        enhance, FilterType.CONTRAST));
        enhance.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Disabling only contrast means the next contrast drag reuses the current view, while a
        // drag on any other slider captures first.
        enhance.contrastEnabled = false;
        enhance.brightnessEnabled = true;
        enhance.saturationEnabled = true;
        enhance.sharpnessEnabled = true;
    }
}
