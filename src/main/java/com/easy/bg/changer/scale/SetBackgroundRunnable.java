/*
 * Sets an image view's background drawable and enabled state together. As a Runnable it can be
 * handed to runOnUiThread or a view's post, so both changes land on the UI thread in one step.
 */
package com.easy.bg.changer.scale;

import android.widget.ImageView;

    class SetBackgroundRunnable implements Runnable {
        final Action_Erasor erasor;
        private final ImageView imageView;
        private final int resource;
        private final boolean enabled;

        SetBackgroundRunnable(Action_Erasor someLauncher, ImageView imageView, int resource,boolean enabled) {
            this.erasor = someLauncher;
            this.imageView = imageView;
            this.resource = resource;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            // The background is set first, then enabled, so the view never shows the new state
            // half-applied between frames.
            imageView.setBackgroundResource(resource);
            imageView.setEnabled(enabled);
        }
    }
