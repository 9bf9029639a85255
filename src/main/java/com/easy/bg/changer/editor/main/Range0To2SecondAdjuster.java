package com.easy.bg.changer.editor.main;

class Range0To2SecondAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To2SecondAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Same 0 to 2 bounds as Range0To2Adjuster, but casts to bz and calls bz.a.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bz)this.getFilter()).a(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
