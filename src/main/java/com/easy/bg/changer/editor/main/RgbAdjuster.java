/*
 * Sets only the red channel of the host's GPUImageRGBFilter from the slider; green and blue are
 * not touched here, and progress 75 gives 0.75.
 */
package com.easy.bg.changer.editor.main;

class RgbAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    RgbAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Red from 0 to 1.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter)this.getFilter()).setRed(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
