/*
 * Applies a minimum-levels filter created by FilterFactory to the filter screen, then requests a
 * render of the GPU view.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterLevelsMinClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterLevelsMinClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.LEVELS_FILTER_MIN));
        filter.gpuImageView.requestRender();
    }
}
