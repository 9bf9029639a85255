/*
 * Maps an integer progress onto 0 to 1 with mapProgress and passes it to the filter's a; the
 * filter must be an ab or the cast throws.
 */
package com.easy.bg.changer.editor.main;

class UnitRangeAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.ab)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
