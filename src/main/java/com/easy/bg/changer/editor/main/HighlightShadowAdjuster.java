/*
 * Chosen by FilterAdjustHost for highlight-shadow filters; one progress sets both values, and a
 * filter of another class fails the first cast, before the shadows change.
 */
package com.easy.bg.changer.editor.main;

class HighlightShadowAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    HighlightShadowAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Shadows are set before highlights, and both get the same 0 to 1 mapped value from one progress.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)this.getFilter()).setShadows(this.mapProgress(progress, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)this.getFilter()).setHighlights(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
