/*
 * Saturation slider handler for the enhance screen. Touch start may freeze the current render into
 * a new GPUImageView and then installs a fresh saturation filter. Each progress step goes to the
 * adjuster if one exists, then forces a redraw. Touch stop updates the four shared flags.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

// saturation seek bar
class EnhanceSaturationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Enhance enhance;

    EnhanceSaturationSeekListener(Action_Editor_Enhance enhance) {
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
        // Skipped only when saturation was the last slider released, so earlier work from another
        // slider is captured before saturation is applied on top.
        if (enhance.saturationEnabled) {
            Bitmap bitmap = null;
            try {
                bitmap = enhance.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            enhance.imageLayout.removeAllViews();
            enhance.gpuImageView = new GPUImageView(enhance.getApplicationContext());
            // For example, a 1000x500 capture gives the view a ratio of 2.0.
            enhance.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            enhance.gpuImageView.setImage(bitmap);
            enhance.gpuImageView.requestRender();
            enhance.imageLayout.addView(enhance.gpuImageView);
        }

        enhance
                .applyFilter(FilterFactory.create(
                        enhance, FilterType.SATURATION));
        enhance.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        enhance.contrastEnabled = true;
        enhance.brightnessEnabled = true;
        enhance.saturationEnabled = false;
        enhance.sharpnessEnabled = true;
    }
}
