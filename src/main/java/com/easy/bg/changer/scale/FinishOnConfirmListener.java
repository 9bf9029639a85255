package com.easy.bg.changer.scale;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;

    /**
     * Confirm handler that stores needForTut=false and then closes the Action_Erasor screen.
     */
    class FinishOnConfirmListener implements DialogInterface.OnClickListener {
        final Action_Erasor erasor;

        FinishOnConfirmListener(Action_Erasor someLauncher) {
            this.erasor = someLauncher;
        }

        @SuppressLint("InlinedApi")
        @Override
        public void onClick(DialogInterface dialog, int which) {
            SharedPreferences.Editor editor = erasor.preferences.edit();
            editor.putBoolean("needForTut", false);
            // commit writes synchronously, so the flag is stored before finish() runs.
            editor.commit();
            erasor.finish();
        }
    }
