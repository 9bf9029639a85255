package com.easy.bg.changer.editor.main;

class UnitRangeEighthAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeEighthAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Passes the mapProgress result for bounds 0 to 1 to cu.a; requires a cu filter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.cu)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
