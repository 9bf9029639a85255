/*
 * Sets the swirl angle of the host's GPUImageSwirlFilter from the slider; progress 25 maps through
 * (2 − 0) × 25 / 100 to 0.5.
 */
package com.easy.bg.changer.editor.main;

class SwirlAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SwirlAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Swirl angle from 0 to 2.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter)this.getFilter()).setAngle(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
