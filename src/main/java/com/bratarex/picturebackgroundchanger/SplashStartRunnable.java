/*
 * Leaves the splash screen. It sets AppState.fromSplash, starts Action_Slash with clear-task and
 * clear-top flags, and finishes the splash activity so back cannot return to it.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.Intent;

class SplashStartRunnable implements Runnable {
    final Action_Splash activity;

    SplashStartRunnable(Action_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppState.fromSplash = true;
        Intent intent = new Intent(this.activity, Action_Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
