/*
 * Runs the eraser view's undo, reaching the Action_Erasor through the ErasorDismissRunnable that
 * queued it.
 */
package com.easy.bg.changer.scale;

    class ErasorStartRunnable implements Runnable {

        final ErasorDismissRunnable parent;

        ErasorStartRunnable(ErasorDismissRunnable parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.erasor.eraserView.undo();
        }
    }
