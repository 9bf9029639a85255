/*
 * Closes the main editor screen when the view is clicked, with no saving step of its own.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class MainFinishClickListener implements View.OnClickListener {
    final Action_Editor_Main main;

    MainFinishClickListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        this.main.finish();
    }
}
