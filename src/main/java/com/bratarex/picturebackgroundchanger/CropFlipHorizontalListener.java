/*
 * Mirrors the crop screen's source bitmap left to right on each click and shows it, so a second
 * click restores the original.
 */
package com.bratarex.picturebackgroundchanger;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class CropFlipHorizontalListener implements View.OnClickListener {
    final Action_Crop activity;

    CropFlipHorizontalListener(Action_Crop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix invert = new Matrix();
        // A scale of -1 on x mirrors horizontally. The new bitmap replaces the activity's
        // sourceBitmap, so later flips and the crop start from the mirrored image.
        invert.preScale(-1.0f, 1.0f);
        this.activity.sourceBitmap = Bitmap.createBitmap(this.activity.sourceBitmap, 0, 0, this.activity.sourceBitmap.getWidth(), this.activity.sourceBitmap.getHeight(), invert, true);
        this.activity.cropImageView.setImageBitmap(this.activity.sourceBitmap);
    }
}
