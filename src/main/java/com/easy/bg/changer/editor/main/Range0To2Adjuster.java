package com.easy.bg.changer.editor.main;

class Range0To2Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To2Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Passes the mapProgress result for bounds 0 to 2 to bx.a; requires a bx filter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bx)this.getFilter()).a(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
