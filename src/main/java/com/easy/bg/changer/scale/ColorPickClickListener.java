/*
 * Opens an AmbilWarnaDialog over the editor. The dialog starts on the color held in
 * editor.selectedIndex, and ColorPickedListener applies the user's choice.
 */
package com.easy.bg.changer.scale;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;

    ColorPickClickListener(Action_Crop_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(editor, editor.selectedIndex, new ColorPickedListener(this)).show();
    }
}
