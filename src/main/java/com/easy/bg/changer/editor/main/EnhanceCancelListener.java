/*
 * Closes the enhance screen on click and writes nothing to the main editor's static source bitmap,
 * leaving it as it was.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class EnhanceCancelListener implements View.OnClickListener {
    final Action_Editor_Enhance activity;

    EnhanceCancelListener(final Action_Editor_Enhance activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
