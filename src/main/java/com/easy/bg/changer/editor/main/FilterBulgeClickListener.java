/*
 * Hands a new bulge distortion filter from FilterFactory to the filter screen's applyFilter, then
 * requests a redraw so the change shows.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterBulgeClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterBulgeClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.BULGE_DISTORTION));
        filter.gpuImageView.requestRender();
    }
}
