/*
 * Runs the eraser view's redo, reaching the Action_Erasor through the ErasorDismissDialogRunnable
 * that queued it.
 */
package com.easy.bg.changer.scale;

    class ErasorStepBRunnable implements Runnable {
        final ErasorDismissDialogRunnable parent;

        ErasorStepBRunnable(ErasorDismissDialogRunnable parent) {

            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.erasor.eraserView.redo();
        }
    }
