/*
 * Hands an RGB dilation filter from FilterFactory to the filter screen's applyFilter, then
 * requests a redraw of the GPU view.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterRgbDilationClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterRgbDilationClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.RGB_DILATION));
        filter.gpuImageView.requestRender();
    }
}
