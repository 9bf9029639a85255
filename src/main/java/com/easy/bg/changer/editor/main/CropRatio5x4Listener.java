/*
 * Locks the crop frame to 5 wide by 4 high on click, so a 1000-pixel-wide selection is kept 800
 * pixels tall.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class CropRatio5x4Listener implements View.OnClickListener {
    final Action_Editor_Crop activity;

    CropRatio5x4Listener(final Action_Editor_Crop activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(5, 4);
    }
}
