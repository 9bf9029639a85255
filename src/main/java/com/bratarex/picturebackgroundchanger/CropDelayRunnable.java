/*
 * Runs as the delayed step of CropSaveClickListener and asks the crop activity to finish cropping.
 */
package com.bratarex.picturebackgroundchanger;

class CropDelayRunnable implements Runnable {
    final CropSaveClickListener listener;

    CropDelayRunnable(CropSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.finishCropping();
    }
}
