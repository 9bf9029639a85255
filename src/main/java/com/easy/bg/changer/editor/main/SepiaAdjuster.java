/*
 * Sets the intensity of the host's GPUImageSepiaFilter from the slider. Progress 50 maps to 1.0,
 * the middle of its range, and progress 100 maps to 2.0.
 */
package com.easy.bg.changer.editor.main;

class SepiaAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SepiaAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Sepia intensity from 0 to 2.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter)this.getFilter()).setIntensity(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
