package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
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
                // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
                // call throws.
                dialog.getWindow().requestFeature(1);
                dialog.setContentView(R.layout.action_exit);
                this.activity.secondImageView = (ImageView) dialog.findViewById(R.id.img_close);
                this.activity.firstImageView = (ImageView) dialog.findViewById(R.id.img_forwards);
                // 8 is View.GONE. Only the close button is used in this dialog.
                this.activity.firstImageView.setVisibility(8);
                this.activity.secondImageView.setOnClickListener(new SlashDialogCloseListener(this, dialog));
                this.activity.webView = (WebView) dialog.findViewById(R.id.webview1);
                if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
                    // The network is checked again. If it is down, the web view is hidden but the
                    // dialog still shows.
                    this.activity.webView.setLayoutParams(this.activity.webView.getLayoutParams());
                    this.activity.webView.getSettings().setJavaScriptEnabled(true);
                    this.activity.webView.getSettings().setLoadWithOverviewMode(true);
                    this.activity.webView.getSettings().setUseWideViewPort(true);
                    // The base URL is decrypted at runtime, and frame_start.html is appended to
                    // it.
                    this.activity.webView.loadUrl(String.valueOf(Action_Share_Bitmap.decryptString(AppState.encryptedUrl)) + "frame_start.html");
                    // Colour 0 is transparent and visibility 0 is VISIBLE.
                    this.activity.webView.setBackgroundColor(0);
                    this.activity.webView.setVisibility(0);
                } else {
                    this.activity.webView.setVisibility(8);
                }
                dialog.show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection", 0).show();
            }
        } catch (Exception e) {
        }
    }
}
