/*
 * Maps an integer progress onto 0 to 1 with mapProgress and passes it to the filter's b, not a;
 * the filter must be a cg or the cast throws.
 */
package com.easy.bg.changer.editor.main;

class UnitRangeSeventhAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeSeventhAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.cg)this.getFilter()).b(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
