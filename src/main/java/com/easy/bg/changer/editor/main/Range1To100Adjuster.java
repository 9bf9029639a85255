package com.easy.bg.changer.editor.main;

class Range1To100Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range1To100Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * The lower bound is 1, not 0, so the lowest mapped value differs from zero.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bn)this.getFilter()).a(this.mapProgress(progress, 1.0f, 100.0f));
    }
}
