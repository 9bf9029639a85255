/*
 * On a click from Action_Slash, sets AppState.showInterstitial to true and opens Action_Creation,
 * leaving Action_Slash in the back stack.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.Intent;
import android.view.View;

class SlashCreateClickListener implements View.OnClickListener {
    final Action_Slash activity;

    SlashCreateClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, Action_Creation.class);
        AppState.showInterstitial = true;
        this.activity.startActivity(intent);
    }
}
