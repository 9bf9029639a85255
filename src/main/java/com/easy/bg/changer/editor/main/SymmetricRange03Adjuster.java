package com.easy.bg.changer.editor.main;

class SymmetricRange03Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SymmetricRange03Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * One progress value drives both a and b with bounds -0.3 to 0.3; they always receive equal
     * values.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.av)this.getFilter()).a(this.mapProgress(progress, -0.3f, 0.3f));
        ((jp.co.cyberagent.android.gpuimage.av)this.getFilter()).b(this.mapProgress(progress, -0.3f, 0.3f));
    }
}
