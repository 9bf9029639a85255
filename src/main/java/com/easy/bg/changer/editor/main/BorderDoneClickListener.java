/*
 * When clicked, hands the border editor's bordered bitmap to the main editor through its static
 * source bitmap field, then closes the border screen.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class BorderDoneClickListener implements View.OnClickListener {
    final Action_Editor_Color_Border activity;

    BorderDoneClickListener(final Action_Editor_Color_Border activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        Action_Editor_Main.sourceBitmap = this.activity.borderedBitmap;
        this.activity.finish();
    }
}
