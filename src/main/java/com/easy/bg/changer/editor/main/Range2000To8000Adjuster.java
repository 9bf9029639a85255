package com.easy.bg.changer.editor.main;

class Range2000To8000Adjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range2000To8000Adjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Bounds start at 2000, not 0, so the slider minimum maps to 2000.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.cw)this.getFilter()).a(this.mapProgress(progress, 2000.0f, 8000.0f));
    }
}
