/*
 * Shows the enhance screen's gpuBitmapView while the compare button is held, and hides it on
 * release or cancel.
 */
package com.easy.bg.changer.editor.main;

import android.view.MotionEvent;
import android.view.View;

// compare - display original bitmap
class EnhanceCompareTouchListener implements View.OnTouchListener {
    final Action_Editor_Enhance enhance;

    EnhanceCompareTouchListener(Action_Editor_Enhance enhance) {
        this.enhance = enhance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                enhance.gpuBitmapView
                        .setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                enhance.gpuBitmapView
                        .setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true on ACTION_DOWN is what makes the view receive the later UP or CANCEL.
        // Handling CANCEL hides the view even when the gesture is taken away.
        return true;
    }
}
