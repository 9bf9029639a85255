/*
 * Closes the dialog it was built with on any click, and keeps the given SlashHelpClickListener in
 * a field.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Dialog;
import android.view.View;

class SlashDialogCloseListener implements View.OnClickListener {
    final SlashHelpClickListener listener;
    private final Dialog dialog;

    SlashDialogCloseListener(SlashHelpClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
