/*
 * Dialog button handler whose onClick cancels the clicked dialog, closing it and firing any cancel
 * listener it has.
 */
package com.easy.bg.changer.scale;

import android.content.DialogInterface;

    class CancelDialogListener implements DialogInterface.OnClickListener {
        final Action_Erasor erasor;

        CancelDialogListener(Action_Erasor someLauncher) {
            this.erasor = someLauncher;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
