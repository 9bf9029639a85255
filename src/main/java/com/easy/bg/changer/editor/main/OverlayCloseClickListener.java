/*
 * Closes the overlay screen without touching Action_Editor_Main.sourceBitmap, so any overlay shown
 * there is dropped.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;

class OverlayCloseClickListener implements View.OnClickListener {
    final Action_Editor_Overlays overlays;

    OverlayCloseClickListener(Action_Editor_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View v) {
        this.overlays.finish();
    }
}
