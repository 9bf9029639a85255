/*
 * Chosen by FilterAdjustHost for exposure filters, it passes progress through mapProgress and sets
 * the exposure; a filter of another class fails the cast.
 */
package com.easy.bg.changer.editor.main;

/**
 * The bounds are symmetric, -10 to 10, so the low end is negative.
 */
class ExposureAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    ExposureAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter)this.getFilter()).setExposure(this.mapProgress(progress, -10.0f, 10.0f));
    }
}
