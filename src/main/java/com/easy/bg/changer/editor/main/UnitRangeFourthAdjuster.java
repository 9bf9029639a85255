package com.easy.bg.changer.editor.main;

class UnitRangeFourthAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeFourthAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Passes the mapProgress result for bounds 0 to 1 to bh.a; requires a bh filter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bh)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
