package com.bratarex.picturebackgroundchanger;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final Action_Share_Bitmap activity;

    ShareClickListener(Action_Share_Bitmap activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri;
            // ShareDelayRunnable sets launch mode 2 when a creation is opened from the grid, and
            // then the activity's imagePath is used. Any other mode uses AppState.savedImagePath.
            // In both cases imageFile is replaced, which is the file the delete flow later
            // removes.
            if (AppState.launchMode == 2) {
                this.activity.imageFile = new File(this.activity.imagePath);
                uri = Action_Share_Bitmap.getMediaStoreUri(this.activity.getApplicationContext(), this.activity.imageFile);
            } else {
                this.activity.imageFile = new File(AppState.savedImagePath);
                uri = Action_Share_Bitmap.getMediaStoreUri(this.activity.getApplicationContext(), this.activity.imageFile);
            }
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            Intent chooser = Intent.createChooser(shareIntent, "Share");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(chooser);
        } catch (Exception e) {
        }
    }
}
