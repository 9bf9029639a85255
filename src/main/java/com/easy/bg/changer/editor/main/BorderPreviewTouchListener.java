package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class BorderPreviewTouchListener implements View.OnTouchListener {
    final Action_Editor_Color_Border activity;

    BorderPreviewTouchListener(final Action_Editor_Color_Border activity) {
        super();
        this.activity = activity;
    }

    // Shows the original image while pressed and the edited one on release.
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves change nothing.
        switch (motionEvent.getAction()) {
            case 0: {
                this.activity.editorImage.setImageBitmap(this.activity.sourceBitmap);
                break;
            }
            case 3:
            case 1: {
                this.activity.editorImage.setImageBitmap(this.activity.borderedBitmap);
                break;
            }
        }
        // Returning true consumes ACTION_DOWN, which is needed for the matching ACTION_UP to reach
        // this listener.
        return true;
    }
}
