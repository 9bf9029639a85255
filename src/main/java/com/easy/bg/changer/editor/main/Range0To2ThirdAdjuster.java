package com.easy.bg.changer.editor.main;

class Range0To2ThirdAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    Range0To2ThirdAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Uses bounds 0 to 2 and calls b rather than a on the ci filter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ci)this.getFilter()).b(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
