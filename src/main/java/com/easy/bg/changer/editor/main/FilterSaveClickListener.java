/*
 * Stores a capture of the filtered GPU render in the main editor's shared bitmap, then closes the
 * filter screen. If the capture is interrupted, the screen stays open and nothing is stored.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

// save button to return with currently set filter
class FilterSaveClickListener implements View.OnClickListener {
    final Action_Editor_Filter filter;

    FilterSaveClickListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        try {
            Action_Editor_Main.sourceBitmap = filter.gpuImageView.capture();
            filter.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
