package com.easy.bg.changer.editor.main;

/**
 * The bounds are symmetric, -10 to 10, so the low end is negative.
 */
class SymmetricRange10Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SymmetricRange10Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.af)this.getFilter()).a(this.mapProgress(progress, -10.0f, 10.0f));
    }
}
