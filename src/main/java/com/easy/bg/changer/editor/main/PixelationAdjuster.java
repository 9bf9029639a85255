/*
 * Sets the pixel size of the host's GPUImagePixelationFilter from the slider: (100 − 1) × p / 100
 * + 1, so progress 0 gives 1, 50 gives 50.5 and 100 gives 100.
 */
package com.easy.bg.changer.editor.main;

class PixelationAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    PixelationAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * The lower bound is 1, not 0, so the lowest mapped value differs from zero.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter)this.getFilter()).setPixel(this.mapProgress(progress, 1.0f, 100.0f));
    }
}
