package com.easy.bg.changer.editor.main;

class UnitRangeDualAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeDualAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * b is set before a, and both get the same 0 to 1 mapped value from one progress.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.aw)this.getFilter()).b(this.mapProgress(progress, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.aw)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
