/*
 * Runs two seconds after a grid cell click. It stores, in the creation screen's launchIntent
 * field, an intent for the share screen that carries the chosen item's string as its data URI,
 * then sets launch mode 2 and dismisses the loading dialog.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.Intent;
import android.net.Uri;

class ShareDelayRunnable implements Runnable {
    final GridItemClickListener listener;

    ShareDelayRunnable(GridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.adapter.activity.launchIntent = new Intent().setClass(this.listener.adapter.activity, Action_Share_Bitmap.class);
        AppState.launchMode = 2;
        this.listener.adapter.activity.launchIntent.setData(Uri.parse(this.listener.adapter.items.get(this.listener.position)));
        this.listener.adapter.activity.dismissLoadingDialog();
    }
}
