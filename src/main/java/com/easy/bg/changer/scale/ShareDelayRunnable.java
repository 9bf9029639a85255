/*
 * Calls the crop editor's openSharePage through the SaveBitmapTask that SaveBitmapTask posts 2000
 * ms after a save.
 */
package com.easy.bg.changer.scale;

    class ShareDelayRunnable implements Runnable {
        final SaveBitmapTask task;

        ShareDelayRunnable(SaveBitmapTask saveBitmapTask) {
            this.task = saveBitmapTask;
        }

        @Override
        public void run() {
            task.task.openSharePage();
        }
    }
