/*
 * Gives the filter screen a new false color filter from FilterFactory through applyFilter, then
 * triggers a redraw of the GPU view.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterFalseColorClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterFalseColorClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.FALSE_COLOR));
        filter.gpuImageView.requestRender();
    }
}
