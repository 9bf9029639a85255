/*
 * Sets the saturation of the host's GPUImageSaturationFilter. The float mapProgress doubles the
 * progress fraction, so progress 50 gives 1.0 and 100 gives 2.0.
 */
package com.easy.bg.changer.editor.main;

class SaturationAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    SaturationAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Saturation from 0 to 2.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter)this.getFilter()).setSaturation(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
