/*
 * Maps an integer progress onto 0 to 1 with mapProgress and passes it to the filter's b; the
 * filter must be an as or the cast throws.
 */
package com.easy.bg.changer.editor.main;

class UnitRangeThirdAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeThirdAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.as)this.getFilter()).b(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
