/*
 * Passes a new monochrome filter from FilterFactory to the filter screen's applyFilter and
 * triggers a redraw so it appears.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterMonochromeClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterMonochromeClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.MONOCHROME));
        filter.gpuImageView.requestRender();
    }
}
