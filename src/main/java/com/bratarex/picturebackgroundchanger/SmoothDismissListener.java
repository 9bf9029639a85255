/*
 * When the smoothing progress dialog is dismissed, takes the bitmap from the first slot of the
 * shared array, stores it in the static Action_Smooth.sourceBitmap, and shows it in the smoothed
 * image view.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class SmoothDismissListener implements DialogInterface.OnDismissListener {
    final Action_Smooth activity;
    private final Bitmap[] bitmaps;

    SmoothDismissListener(Action_Smooth activity, Bitmap[] bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.smoothedImageView.setImageBitmap(Action_Smooth.sourceBitmap = this.bitmaps[0]);
    }
}
