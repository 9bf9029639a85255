/*
 * Computes the feathered version of a bitmap for the smoothing screen and puts it in the first
 * slot of a caller-shared array. It then dismisses the progress dialog.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class SmoothBitmapTask implements Runnable {
    final Action_Smooth activity;
    private final Bitmap[] bitmaps;
    private final Bitmap sourceBitmap;
    private final int unit;
    private final ProgressDialog dialog;

    SmoothBitmapTask(Action_Smooth activity, Bitmap[] bitmaps, Bitmap sourceBitmap, int unit, ProgressDialog dialog) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.sourceBitmap = sourceBitmap;
        this.unit = unit;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The slot is written before the dismiss, so a dismiss listener such as
        // SmoothDismissListener reads the new bitmap and not a stale or empty one.
        this.bitmaps[0] = this.activity.createFeatheredBitmap(this.sourceBitmap, this.unit);
        this.dialog.dismiss();
    }
}
