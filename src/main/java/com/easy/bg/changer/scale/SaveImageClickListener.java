/*
 * Each click creates a new SaveBitmapTask bound to the editor and executes it with an empty
 * argument array.
 */
package com.easy.bg.changer.scale;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;

    SaveImageClickListener(Action_Crop_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new SaveBitmapTask(editor).execute(new Void[0]);
    }
}
