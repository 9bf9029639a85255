/*
 * Commits the blend by writing baseBitmap into the static Action_Editor_Main.sourceBitmap, which
 * the main editor reads, and then closes the overlay screen.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class OverlayApplyClickListener implements View.OnClickListener {
    final Action_Editor_Overlays overlays;

    OverlayApplyClickListener(Action_Editor_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View v) {
        Action_Editor_Main.sourceBitmap = this.overlays.baseBitmap;
        this.overlays.finish();
    }
}
