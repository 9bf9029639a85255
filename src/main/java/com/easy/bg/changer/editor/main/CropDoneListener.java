/*
 * On click, reads the cropped image from the crop view and stores it on the crop activity and in
 * the main editor's static source bitmap, then closes the crop screen.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class CropDoneListener implements View.OnClickListener {
    final Action_Editor_Crop activity;

    CropDoneListener(final Action_Editor_Crop activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.croppedBitmap = this.activity.cropImageView.getCroppedImage();
        Action_Editor_Main.sourceBitmap = this.activity.croppedBitmap;
        this.activity.finish();
    }
}
