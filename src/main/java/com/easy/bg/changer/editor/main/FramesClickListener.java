/*
 * Opens the frames screen from the main editor. The main editor is not finished, so going back
 * returns to it.
 */
package com.easy.bg.changer.editor.main;

import android.content.Intent;
import android.view.View;

class FramesClickListener implements View.OnClickListener {
    final Action_Editor_Main main;

    FramesClickListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        this.main.startActivity(new Intent(this.main, Action_Editor_Frames.class));
    }
}
