package com.easy.bg.changer.editor.main;

/**
 * Passes the mapProgress result for bounds 0 to 5 to h.a; the cast requires an h filter.
 */
class Range0To5Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To5Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.h)this.getFilter()).a(this.mapProgress(progress, 0.0f, 5.0f));
    }
}
