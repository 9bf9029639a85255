/*
 * Click handler that restarts image selection by calling the editor's pickImage.
 */
package com.easy.bg.changer.scale;

import android.view.View;

class EditorRefreshClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;

    EditorRefreshClickListener(Action_Crop_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.pickImage();
    }
}
