/*
 * On a click, builds a Yes/No delete confirmation for the share screen and keeps the builder in
 * the activity's alertBuilder field. Yes goes to DeleteConfirmListener, which deletes the image,
 * and No goes to DeleteCancelListener. The dialog is cancelable, so the back key also dismisses
 * it.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Action_Share_Bitmap activity;

    DeleteClickListener(Action_Share_Bitmap activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.alertBuilder = new AlertDialog.Builder(this.activity);
        this.activity.alertBuilder.setMessage("Are you sure want to Delete ?");
        this.activity.alertBuilder.setCancelable(true);
        this.activity.alertBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        this.activity.alertBuilder.setNegativeButton("No", new DeleteCancelListener(this));
        this.activity.alertBuilder.create().show();
    }
}
