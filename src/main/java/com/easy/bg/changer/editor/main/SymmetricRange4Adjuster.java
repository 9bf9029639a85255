package com.easy.bg.changer.editor.main;

class SymmetricRange4Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SymmetricRange4Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Symmetric bounds -4 to 4, so half the slider travel yields negative values.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ca)this.getFilter()).a(this.mapProgress(progress, -4.0f, 4.0f));
    }
}
