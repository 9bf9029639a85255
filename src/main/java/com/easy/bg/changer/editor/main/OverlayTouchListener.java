/*
 * While the image is pressed, it shows displayBitmap. On release or cancel it shows baseBitmap
 * again, which holds the current blend.
 */
package com.easy.bg.changer.editor.main;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {
    final Action_Editor_Overlays overlays;

    OverlayTouchListener(Action_Editor_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While pressed, show the image without the overlay
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.overlays.editorImage.setImageBitmap(this.overlays.displayBitmap);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.overlays.editorImage.setImageBitmap(this.overlays.baseBitmap);
                break;
        }
        // Returning true keeps the gesture's later events coming to this listener, so the UP or
        // CANCEL branch runs and the blend is shown again.
        return true;
    }
}
