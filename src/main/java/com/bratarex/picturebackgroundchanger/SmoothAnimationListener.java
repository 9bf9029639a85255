package com.bratarex.picturebackgroundchanger;

import android.view.View;
import android.view.animation.Animation;

class SmoothAnimationListener implements Animation.AnimationListener {
    final Action_Smooth activity;

    SmoothAnimationListener(Action_Smooth activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding only at the end lets the animation play before the layout
        // disappears.
        this.activity.bottomEditorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
