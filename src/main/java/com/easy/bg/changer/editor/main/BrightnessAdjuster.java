/*
 * The subclass of ProgressFilterAdjuster that FilterAdjustHost picks for brightness filters; a
 * filter of another class fails at the cast with ClassCastException.
 */
package com.easy.bg.changer.editor.main;

class BrightnessAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    BrightnessAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Brightness from -1 to 1; requires a GPUImageBrightnessFilter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter)this.getFilter()).setBrightness(this.mapProgress(progress, -1.0f, 1.0f));
    }
}
