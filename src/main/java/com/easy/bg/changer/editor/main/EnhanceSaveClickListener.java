/*
 * Save handler that captures the enhance screen's rendered result into the main editor's shared
 * bitmap, then finishes. If the capture is interrupted, the screen stays open and nothing is
 * stored.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

// save button
class EnhanceSaveClickListener implements View.OnClickListener {
    final Action_Editor_Enhance enhance;

    EnhanceSaveClickListener(Action_Editor_Enhance enhance) {
        this.enhance = enhance;
    }

    @Override
    public void onClick(View view) {
        try {
            Action_Editor_Main.sourceBitmap = enhance.gpuImageView.capture();
            enhance.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
