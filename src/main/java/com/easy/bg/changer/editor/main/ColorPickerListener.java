package com.easy.bg.changer.editor.main;

/**
 * Passes the picked colour back to the border editor that owns it.
 */
class ColorPickerListener implements yuku.ambilwarna.i {
    final ColorBorderClickListener owner;

    ColorPickerListener(ColorBorderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The colour is stored before addBorder runs, so the new colour is drawn with the current
        // borderWidth.
        owner.editor.borderColor = color;
        // Always built from sourceBitmap, so borders never pile up.
        this.owner.editor.resultBitmap = this.owner.editor.addBorder(this.owner.editor.sourceBitmap, this.owner.editor.borderWidth, this.owner.editor.borderColor);
        this.owner.editor.borderImage.setImageBitmap(this.owner.editor.resultBitmap);
    }
}
