/*
 * Unlocks the crop frame's aspect ratio on click, so the selection can be dragged to any shape
 * until a fixed-ratio option is picked again.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class CropFreeRatioListener implements View.OnClickListener {
    final Action_Editor_Crop activity;

    CropFreeRatioListener(final Action_Editor_Crop activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.cropImageView.setFixedAspectRatio(false);
    }
}
