/*
 * Drives the middle level of the host's GPUImageLevelsFilter from a slider. applyProgress casts
 * the shared filter and passes progress 25 through the float mapProgress as 0.25.
 */
package com.easy.bg.changer.editor.main;

class LevelsAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    LevelsAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Only the middle argument follows the slider; the first and third stay fixed at 0 and 1.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter)this.getFilter()).setMin(0.0f, this.mapProgress(progress, 0.0f, 1.0f), 1.0f);
    }
}
