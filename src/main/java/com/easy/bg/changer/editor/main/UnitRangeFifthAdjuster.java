/*
 * Maps an integer progress onto 0 to 1 with mapProgress and passes it to the filter's a; the
 * filter must be a bl or the cast throws.
 */
package com.easy.bg.changer.editor.main;

class UnitRangeFifthAdjuster extends ProgressFilterAdjuster {
    final FilterAdjustHost host;

    UnitRangeFifthAdjuster(final FilterAdjustHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public void applyProgress(final int progress) {
        ((jp.co.cyberagent.android.gpuimage.bl)this.getFilter()).a(this.mapProgress(progress, 0.0f, 1.0f));
    }
}
