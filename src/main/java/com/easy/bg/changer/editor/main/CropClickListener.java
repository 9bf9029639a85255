/*
 * Opens the crop screen and passes the current height of mainLayout2 under the extra "forcal".
 */
package com.easy.bg.changer.editor.main;

import android.content.Intent;
import android.view.View;

class CropClickListener implements View.OnClickListener {
    final Action_Editor_Main main;

    CropClickListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(this.main, Action_Editor_Crop.class);
        // getHeight returns 0 if the layout has not been measured yet.
        in.putExtra("forcal", this.main.mainLayout2.getHeight());
        this.main.startActivity(in);
    }
}
