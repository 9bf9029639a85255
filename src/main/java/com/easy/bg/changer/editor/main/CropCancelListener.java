/*
 * Closes the crop screen on click and writes nothing to the main editor's static source bitmap, so
 * the crop selection is not applied.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class CropCancelListener implements View.OnClickListener {
    final Action_Editor_Crop activity;

    CropCancelListener(final Action_Editor_Crop activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
