/*
 * On a click, opens Action_Slash and closes the finish screen so the user can start a new creation
 * from there.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class FinishRestartClickListener implements View.OnClickListener {
    final Action_Finish activity;

    FinishRestartClickListener(Action_Finish activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, Action_Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Calling finish() after startActivity removes this screen, so going back from
        // Action_Slash cannot return to it.
        this.activity.finish();
    }
}
