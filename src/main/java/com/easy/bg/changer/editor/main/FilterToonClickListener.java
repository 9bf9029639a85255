/*
 * Gives the filter screen a toon filter from FilterFactory through applyFilter, then asks the GPU
 * view to redraw.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterToonClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterToonClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.TOON));
        filter.gpuImageView.requestRender();
    }
}
