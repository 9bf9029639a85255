/*
 * Sharpen slider handler for the enhance screen. It follows the same flag protocol as the other
 * three sliders: it captures and rebuilds the view unless sharpen was the last slider used, then
 * applies a new sharpen filter. Progress changes are forwarded to the adjuster and redrawn.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

// sharpen seek bar
class EnhanceSharpenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Enhance enhance;

    EnhanceSharpenSeekListener(Action_Editor_Enhance enhance) {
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
        // False only after a sharpen drag, so consecutive sharpen drags do not capture the image
        // in between.
        if (enhance.sharpnessEnabled) {
            Bitmap bitmap = null;
            try {
                bitmap = enhance.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            enhance.imageLayout.removeAllViews();
            enhance.gpuImageView = new GPUImageView(enhance.getApplicationContext());
            enhance.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            enhance.gpuImageView.setImage(bitmap);
            enhance.gpuImageView.requestRender();
            enhance.imageLayout.addView(enhance.gpuImageView);
        }

        enhance.applyFilter(FilterFactory.create(enhance,FilterType.SHARPEN));
        enhance.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Re-enabling the other three flags makes their next drag capture the sharpened image
        // before their own filter is applied.
        enhance.contrastEnabled = true;
        enhance.brightnessEnabled = true;
        enhance.saturationEnabled = true;
        enhance.sharpnessEnabled = false;
    }
}
