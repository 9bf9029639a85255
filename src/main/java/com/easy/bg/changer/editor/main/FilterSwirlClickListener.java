/*
 * Applies a new swirl filter built by FilterFactory on the filter screen, then triggers a render
 * so the view updates.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterSwirlClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterSwirlClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.SWIRL));
        filter.gpuImageView.requestRender();
    }
}
