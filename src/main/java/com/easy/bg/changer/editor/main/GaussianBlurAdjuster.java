/*
 * Chosen by FilterAdjustHost for Gaussian blur filters, it passes each progress through
 * mapProgress and sets the blur size; another class fails the cast.
 */
package com.easy.bg.changer.editor.main;

/**
 * Blur size from 0 to 1.
 */
class GaussianBlurAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    GaussianBlurAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter)this.getFilter()).setBlurSize(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
