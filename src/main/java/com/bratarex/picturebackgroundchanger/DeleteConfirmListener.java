/*
 * Handles Yes on the delete prompt: it removes the shared image file, tells the media system about
 * the change, confirms with a toast, and then closes the share screen and the dialog.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    DeleteConfirmListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Deletes only when the path names an existing regular file; the scan and the toast
            // follow only a delete that succeeded. The screen closes either way.
            if (this.listener.activity.imageFile.isFile() && this.listener.activity.imageFile.delete()) {
                // The two version checks split at API 19, so exactly one of them runs. Newer
                // devices rescan just the imagePath file, and older ones get a mount broadcast for
                // the whole external storage directory.
                if (Build.VERSION.SDK_INT > 18) {
                    this.listener.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.listener.activity.imagePath))));
                }

                if (Build.VERSION.SDK_INT < 19) {
                    this.listener.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }

                Toast.makeText(this.listener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }

            // This runs even when nothing was deleted. An exception at any earlier step is
            // swallowed, and the screen then stays open.
            this.listener.activity.finish();
            dialog.cancel();
        } catch (Exception ex) {
        }
    }
}
