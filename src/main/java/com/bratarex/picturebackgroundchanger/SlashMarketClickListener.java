package com.bratarex.picturebackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashMarketClickListener implements View.OnClickListener {
    final Action_Slash activity;

    SlashMarketClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Without a network, only a toast is shown.
            if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
                // The store page is built from this app's package name.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName()));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
        }
    }
}
