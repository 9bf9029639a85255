/*
 * Applies an RGB filter created by FilterFactory on the filter screen, then asks the GPU view to
 * render again.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterRgbClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterRgbClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.RGB));
        filter.gpuImageView.requestRender();
    }
}
