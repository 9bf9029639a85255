/*
 * Closes the finish screen on a click, which returns the user to whatever activity lies beneath it
 * in the back stack.
 */
package com.bratarex.picturebackgroundchanger;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Action_Finish activity;

    FinishClickListener(Action_Finish activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
