/*
 * Applies a fresh exposure filter made by FilterFactory to the filter screen, then requests a
 * render so the view updates.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class FilterExposureClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterExposureClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.applyFilter(FilterFactory.create(filter, FilterType.EXPOSURE));
        filter.gpuImageView.requestRender();
    }
}
