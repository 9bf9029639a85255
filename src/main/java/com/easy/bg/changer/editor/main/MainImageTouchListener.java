/*
 * Swaps the editor image while a finger is down. Pressing shows main.currentBitmap, and lifting or
 * cancelling shows the shared static sourceBitmap again.
 */
package com.easy.bg.changer.editor.main;

import android.view.MotionEvent;
import android.view.View;

class MainImageTouchListener implements View.OnTouchListener {
    final Action_Editor_Main main;

    MainImageTouchListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While pressed, show the unedited image for comparison
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.main.editorImage.setImageBitmap(this.main.currentBitmap);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.main.editorImage.setImageBitmap(Action_Editor_Main.sourceBitmap);
                break;
        }
        // Returning true claims the gesture, so the later UP or CANCEL event reaches this listener
        // and the image is restored.
        return true;
    }
}
