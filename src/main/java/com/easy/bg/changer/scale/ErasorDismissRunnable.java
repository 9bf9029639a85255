/*
 * Queues an eraser undo on the Action_Erasor UI thread, sleeps 500 ms, then dismisses the progress
 * dialog, so it stays visible for at least that time.
 */
package com.easy.bg.changer.scale;

import android.app.ProgressDialog;

    class ErasorDismissRunnable implements Runnable {
        final Action_Erasor erasor;
        private final ProgressDialog progressDialog;

        ErasorDismissRunnable(Action_Erasor someLauncher, ProgressDialog progressDialog) {
            this.erasor = someLauncher;
            this.progressDialog = progressDialog;
        }

        @Override
        public void run() {
            try {
                erasor.runOnUiThread(new ErasorStartRunnable(this));
                Thread.sleep(500);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            progressDialog.dismiss();
        }
    }
