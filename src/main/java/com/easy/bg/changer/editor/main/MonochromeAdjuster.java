/*
 * Sets the monochrome intensity of the host's filter from slider progress; progress 40 maps
 * linearly to 0.4. The host's filter must then be a GPUImageMonochromeFilter, or the cast throws.
 */
package com.easy.bg.changer.editor.main;

class MonochromeAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    MonochromeAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Monochrome intensity from 0 to 1.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter)this.getFilter()).setIntensity(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
