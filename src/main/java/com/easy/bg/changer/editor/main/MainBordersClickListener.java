/*
 * Click handler that holds the main editor activity and starts Action_Editor_Color_Border with an
 * explicit intent, using that activity as context; no extras are passed along.
 */
package com.easy.bg.changer.editor.main;

import android.content.Intent;
import android.view.View;

/**
 * Opens the colour border editor from the main screen.
 */
class MainBordersClickListener implements View.OnClickListener {
    final Action_Editor_Main main;

    MainBordersClickListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        this.main.startActivity(new Intent(this.main, Action_Editor_Color_Border.class));
    }
}
