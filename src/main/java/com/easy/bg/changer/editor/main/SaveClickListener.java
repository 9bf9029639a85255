/*
 * Starts a new SaveImageTask on each click, because an AsyncTask instance can be executed only
 * once.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Action_Editor_Main main;

    SaveClickListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        new SaveImageTask(this.main).execute(new Void[0]);
    }
}
