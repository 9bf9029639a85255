/*
 * Chosen by FilterAdjustHost for gamma filters, it sets the gamma from mapProgress of each
 * progress; another filter class fails the cast.
 */
package com.easy.bg.changer.editor.main;

/**
 * Gamma from 0 to 3.
 */
class GammaAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    GammaAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter)this.getFilter()).setGamma(this.mapProgress(progress, 0.0f, 3.0f));
    }
}
