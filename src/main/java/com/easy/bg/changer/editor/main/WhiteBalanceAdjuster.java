/*
 * Sets the temperature of the host's GPUImageWhiteBalanceFilter as 6000 × p / 100 + 2000, so
 * progress 50 gives 5000 and progress 100 gives 8000.
 */
package com.easy.bg.changer.editor.main;

class WhiteBalanceAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    WhiteBalanceAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Bounds start at 2000, not 0, so the slider minimum maps to 2000.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter)this.getFilter()).setTemperature(this.mapProgress(progress, 2000.0f, 8000.0f));
    }
}
