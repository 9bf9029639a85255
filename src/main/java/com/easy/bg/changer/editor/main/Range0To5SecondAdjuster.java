package com.easy.bg.changer.editor.main;

class Range0To5SecondAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To5SecondAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Same 0 to 5 bounds as ToonAdjuster, but casts to cd and calls cd.a.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.cd)this.getFilter()).a(this.mapProgress(progress, 0.0f, 5.0f));
    }
}
