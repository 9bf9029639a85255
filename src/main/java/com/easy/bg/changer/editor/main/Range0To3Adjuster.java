package com.easy.bg.changer.editor.main;

/**
 * Passes the mapProgress result for bounds 0 to 3 to ap.a; other filter types fail the cast.
 */
class Range0To3Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To3Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ap)this.getFilter()).a(this.mapProgress(progress, 0.0f, 3.0f));
    }
}
