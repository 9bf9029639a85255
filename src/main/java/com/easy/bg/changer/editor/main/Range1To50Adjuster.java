package com.easy.bg.changer.editor.main;

class Range1To50Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range1To50Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Bounds 1 and 50 are passed as int literals, unlike the float bounds elsewhere.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bo)this.getFilter()).a(this.mapProgress(progress, 1, 50));
    }
}
