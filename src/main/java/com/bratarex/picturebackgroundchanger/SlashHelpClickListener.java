/*
 * On a click, shows a cancelable help dialog built from the action_exit layout, but only when
 * AppState reports a network connection; otherwise a toast asks the user to check the connection.
 * The dialog's close image, forward image and web view are stored in Action_Slash fields, so those
 * fields refer to the newest dialog. The close image gets a SlashDialogCloseListener that holds
 * this listener and the dialog. Any exception while building or showing the dialog is swallowed,
 * and then no dialog appears.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

class SlashHelpClickListener implements View.OnClickListener {
    final Action_Slash activity;

    SlashHelpClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onClick(View v) {
        try {
            if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
                Dialog dialog = new Dialog(this.activity);
                dialog.setCancelable(true);
                // It must be requested before setContentView, or the
                // call throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.action_exit);
                this.activity.secondImageView = (ImageView) dialog.findViewById(R.id.img_close);
                this.activity.firstImageView = (ImageView) dialog.findViewById(R.id.img_forwards);
                // Only the close button is used in this dialog.
                this.activity.firstImageView.setVisibility(View.GONE);
                this.activity.secondImageView.setOnClickListener(new SlashDialogCloseListener(this, dialog));
                this.activity.webView = (WebView) dialog.findViewById(R.id.webview1);
                // The connection is checked a second time here. If it was lost after the first
                // check, the web view is hidden and the dialog is shown without it.
                if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
                    this.activity.webView.setLayoutParams(this.activity.webView.getLayoutParams());
                    this.activity.webView.getSettings().setJavaScriptEnabled(true);
                    this.activity.webView.getSettings().setLoadWithOverviewMode(true);
                    this.activity.webView.getSettings().setUseWideViewPort(true);
                    // The page is frame_start.html under the base address that decryptString
                    // derives from AppState.encryptedUrl. JavaScript, overview mode and the wide
                    // viewport are enabled before the load.
                    this.activity.webView.loadUrl(String.valueOf(Action_Share_Bitmap.decryptString(AppState.encryptedUrl)) + "frame_start.html");
                    this.activity.webView.setBackgroundColor(Color.TRANSPARENT);
                    this.activity.webView.setVisibility(View.VISIBLE);
                } else {
                    this.activity.webView.setVisibility(View.GONE);
                }
                dialog.show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
