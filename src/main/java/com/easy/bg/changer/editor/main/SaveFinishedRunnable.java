/*
 * Runs after the delay that follows a save and asks the main editor to share the saved image.
 */
package com.easy.bg.changer.editor.main;

class SaveFinishedRunnable implements Runnable {
    final SaveImageTask task;

    SaveFinishedRunnable(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.main.shareBitmap();
    }
}
