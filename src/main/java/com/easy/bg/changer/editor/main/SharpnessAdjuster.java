/*
 * Sets the sharpness of the host's GPUImageSharpenFilter as 8 × p / 100 − 4, so progress 50 yields
 * 0, 25 yields −2 and 100 yields 4.
 */
package com.easy.bg.changer.editor.main;

class SharpnessAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SharpnessAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Symmetric bounds -4 to 4, so half the slider travel yields negative values.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter)this.getFilter()).setSharpness(this.mapProgress(progress, -4.0f, 4.0f));
    }
}
