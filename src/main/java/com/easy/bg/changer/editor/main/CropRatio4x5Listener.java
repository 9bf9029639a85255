/*
 * Locks the crop frame to 4 wide by 5 high on click, so an 800-pixel-wide selection is kept 1000
 * pixels tall.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class CropRatio4x5Listener implements View.OnClickListener {
    final Action_Editor_Crop activity;

    CropRatio4x5Listener(final Action_Editor_Crop activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(4, 5);
    }
}
