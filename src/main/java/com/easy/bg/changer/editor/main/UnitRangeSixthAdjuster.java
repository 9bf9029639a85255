package com.easy.bg.changer.editor.main;

class UnitRangeSixthAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeSixthAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Passes the mapProgress result for bounds 0 to 1 to bq.a; requires a bq filter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bq)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
