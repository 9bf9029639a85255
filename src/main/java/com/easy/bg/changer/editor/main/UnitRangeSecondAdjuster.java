package com.easy.bg.changer.editor.main;

/**
 * Same bounds as UnitRangeAdjuster, 0 to 1, but requires an aq filter and calls aq.a.
 */
class UnitRangeSecondAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeSecondAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.aq)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
