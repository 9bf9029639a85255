/*
 * Sets the hue of the host's shared filter from a slider position; the float mapProgress turns
 * progress 50 into 180 and 100 into 360.
 */
package com.easy.bg.changer.editor.main;

/**
 * Hue from 0 to 360 degrees.
 */
class HueAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    HueAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHueFilter)this.getFilter()).setHue(this.mapProgress(progress, 0.0f, 360.0f));
    }
}
