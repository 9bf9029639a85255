package com.easy.bg.changer.editor.main;

/**
 * Slider progress goes through mapProgress with bounds 0 and 4 into ad.b.
 */
class Range0To4Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To4Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ad)this.getFilter()).b(this.mapProgress(progress, 0.0f, 4.0f));
    }
}
