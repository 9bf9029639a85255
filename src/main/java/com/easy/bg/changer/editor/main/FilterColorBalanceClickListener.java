/*
 * Builds a color balance filter through FilterFactory, applies it on the filter screen, and asks
 * the GPU view to render again.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterColorBalanceClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterColorBalanceClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.COLOR_BALANCE));
        filter.gpuImageView.requestRender();
    }
}
