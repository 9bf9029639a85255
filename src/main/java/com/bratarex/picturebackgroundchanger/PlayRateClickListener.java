/*
 * Opens the store address held in AppState.storeUrl from the share screen, but only when AppState
 * reports a network connection. Otherwise a short toast asks the user to check the connection.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PlayRateClickListener implements View.OnClickListener {
    final Action_Share_Bitmap activity;

    PlayRateClickListener(Action_Share_Bitmap activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppState.storeUrl));
                try {
                    // When no app handles the address, the call throws ActivityNotFoundException
                    // and a long toast is shown. The outer catch swallows any other exception,
                    // including one from the network check.
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
        }
    }
}
