/*
 * Each click creates a new OpenEditorMainTask bound to the editor and executes it with an empty
 * argument array.
 */
package com.easy.bg.changer.scale;

import android.view.View;

class ExportImageClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;

    ExportImageClickListener(Action_Crop_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new OpenEditorMainTask(editor).execute(new Void[0]);
    }
}
