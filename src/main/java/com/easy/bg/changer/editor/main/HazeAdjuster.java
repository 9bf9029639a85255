/*
 * Sets a haze filter's distance and slope from one progress through mapProgress; a filter of
 * another class fails the first cast, before anything changes.
 */
package com.easy.bg.changer.editor.main;

class HazeAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    HazeAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * One progress value drives both distance and slope with bounds -0.3 to 0.3; they always
     * receive equal values.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)this.getFilter()).setDistance(this.mapProgress(progress, -0.3f, 0.3f));
        ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)this.getFilter()).setSlope(this.mapProgress(progress, -0.3f, 0.3f));
    }
}
