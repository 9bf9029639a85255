package com.bratarex.picturebackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketClickListener implements View.OnClickListener {
    final Action_Share_Bitmap activity;

    MarketClickListener(Action_Share_Bitmap activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Opens this app's own store page, built from its package name. There is no network
            // check here.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName()));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Thrown when no installed app handles the market scheme. 1 is LENGTH_LONG.
                Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e2) {
        }
    }
}
