/*
 * The adjuster FilterAdjustHost picks for contrast filters; it keeps its host in a field and sends
 * each progress through mapProgress before setContrast.
 */
package com.easy.bg.changer.editor.main;

class ContrastAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    ContrastAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Contrast from 0 to 2; requires a GPUImageContrastFilter.
     */
    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter)this.getFilter()).setContrast(this.mapProgress(progress, 0.0f, 2.0f));
    }
}
