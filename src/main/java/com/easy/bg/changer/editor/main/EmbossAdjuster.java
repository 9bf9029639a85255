/*
 * Chosen by FilterAdjustHost for emboss filters, it sends each progress through mapProgress and
 * sets the intensity; another filter class fails the cast.
 */
package com.easy.bg.changer.editor.main;

/**
 * Emboss intensity from 0 to 4.
 */
class EmbossAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    EmbossAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter)this.getFilter()).setIntensity(this.mapProgress(progress, 0.0f, 4.0f));
    }
}
