/*
 * Sets the colour levels of the host's GPUImagePosterizeFilter through the int mapProgress, which
 * truncates: progress 50 gives 49 × 50 / 100 + 1 = 25, and progress 100 gives 50.
 */
package com.easy.bg.changer.editor.main;

class PosterizeAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    PosterizeAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Bounds 1 and 50 are passed as int literals, unlike the float bounds elsewhere.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter)this.getFilter()).setColorLevels(this.mapProgress(progress, 1, 50));
    }
}
