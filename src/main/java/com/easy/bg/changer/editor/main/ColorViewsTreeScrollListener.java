/*
 * Hides Action_Editor_Main's swipe hint on the first scroll anywhere in the view tree it is
 * registered with, and again, with no further effect, on every later scroll.
 */
package com.easy.bg.changer.editor.main;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Any scroll in the view tree hides the swipe hint, with no threshold.
 */
class ColorViewsTreeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final Action_Editor_Main main;

    ColorViewsTreeScrollListener(Action_Editor_Main main) {
        this.main = main;
    }

    @Override
    public void onScrollChanged() {
        // The animation is stopped first, and only then is the hint set to GONE.
        this.main.swipeImage.clearAnimation();
        this.main.swipeImage.setVisibility(View.GONE);
    }
}
