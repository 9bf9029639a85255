/*
 * Hides the editor's swipe hint once the colour strip's horizontal scroll passes colorScroll's max
 * scroll amount, reading both views straight from Action_Editor_Main's fields.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * View.OnScrollChangeListener exists only from API 23. The NewApi lint check is suppressed here,
 * so whoever registers this listener must check the API level.
 */
@SuppressLint("NewApi")
class ColorViewsScrollChangeListener implements View.OnScrollChangeListener {
    final Action_Editor_Main main;

    ColorViewsScrollChangeListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The swipe hint is hidden only once scrollX goes past colorScroll's max scroll amount.
        if (this.main.colorScroll.getMaxScrollAmount() < scrollX) {
            // The animation is cleared before hiding, so no running animation stays attached to
            // the hidden hint.
            this.main.swipeImage.clearAnimation();
            this.main.swipeImage.setVisibility(View.GONE);
        }
    }
}
