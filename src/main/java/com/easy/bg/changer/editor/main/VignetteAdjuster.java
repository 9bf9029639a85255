/*
 * Moves the start of the host's GPUImageVignetteFilter with the slider, so progress 30 maps to
 * 0.3. No other vignette setting is changed here.
 */
package com.easy.bg.changer.editor.main;

class VignetteAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    VignetteAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Vignette start from 0 to 1.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)this.getFilter()).setVignetteStart(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
