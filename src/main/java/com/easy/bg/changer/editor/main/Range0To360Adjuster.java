package com.easy.bg.changer.editor.main;

/**
 * Bounds run 0 to 360; requires an ay filter, otherwise the cast throws.
 */
class Range0To360Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To360Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ay)this.getFilter()).a(this.mapProgress(progress, 0.0f, 360.0f));
    }
}
