package com.easy.bg.changer.scale;

import android.view.View;

class ColorPickClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;

    ColorPickClickListener(Action_Crop_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Passes selectedIndex, which ColorPickedListener sets to the last chosen color.
        new yuku.ambilwarna.a(editor, editor.selectedIndex, new ColorPickedListener(this)).d();
    }
}
