/*
 * Back-button handler for the color border screen. It only calls finish and stores no result.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

// close button
class ColorBorderCloseListener implements View.OnClickListener {
    final Action_Editor_Color_Border colorBorder;
    ColorBorderCloseListener(Action_Editor_Color_Border colorBorder) {
        this.colorBorder = colorBorder;
    }
    @Override
    public void onClick(View view) {
        colorBorder.finish();
    }
}
