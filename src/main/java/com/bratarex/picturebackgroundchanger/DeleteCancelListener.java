/*
 * Handles the No button of the delete prompt by cancelling the dialog, which leaves the image file
 * and the share screen as they were.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.DialogInterface;

class DeleteCancelListener implements android.content.DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    DeleteCancelListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
