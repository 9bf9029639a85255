/*
 * Takes the color chosen in the picker dialog and stores it on the editor reached through owner.
 * It then redraws the border from sourceBitmap at the current width.
 */
package com.easy.bg.changer.editor.main;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorBorderClickListener owner;

    ColorPickerListener(ColorBorderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.editor.borderColor = color;
        this.owner.editor.borderedBitmap = this.owner.editor.addBorder(this.owner.editor.sourceBitmap, this.owner.editor.borderWidth, this.owner.editor.borderColor);
        this.owner.editor.editorImage.setImageBitmap(this.owner.editor.borderedBitmap);
    }
}
