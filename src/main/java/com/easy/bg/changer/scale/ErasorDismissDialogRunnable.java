/*
 * Queues an eraser redo on the Action_Erasor UI thread, sleeps 500 ms, then dismisses the given
 * dialog. The dialog therefore stays up at least that long after the redo is queued.
 */
package com.easy.bg.changer.scale;

import android.app.ProgressDialog;

    class ErasorDismissDialogRunnable implements Runnable {
        final Action_Erasor erasor;
        private final ProgressDialog dialog;

        ErasorDismissDialogRunnable(Action_Erasor someLauncher, ProgressDialog dialog) {
            this.erasor = someLauncher;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            try {
                erasor.runOnUiThread(new ErasorStepBRunnable(this));
                Thread.sleep(500);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            dialog.dismiss();
        }
    }
