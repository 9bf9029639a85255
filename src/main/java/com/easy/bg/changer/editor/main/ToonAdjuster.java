/*
 * Sets the line size of the host's GPUImageToonFilter from the slider; progress 20 gives 1.0,
 * since 5 × 20 / 100 = 1.
 */
package com.easy.bg.changer.editor.main;

/**
 * Line size from 0 to 5.
 */
class ToonAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    ToonAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageToonFilter)this.getFilter()).setLineSize(this.mapProgress(progress, 0.0f, 5.0f));
    }
}
