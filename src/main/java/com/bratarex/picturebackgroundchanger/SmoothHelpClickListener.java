/*
 * Steps the smoothing help dialog through two pages as its button is clicked. The page number
 * lives in a one-element int array shared with the code that built the dialog. At state 1, a click
 * moves to state 2 and shows the second page: a new help image, the text from a string resource
 * followed by a done icon, and a submit background on the button. At state 2, a click closes the
 * dialog and stores feather_help as false in the activity's prefs.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.bg.changer.scale.BitmapUtils;

class SmoothHelpClickListener implements View.OnClickListener {
    final Action_Smooth activity;
    private final ImageView closeHelpButton;
    private final Dialog dialog;
    private final ImageView helpSecondButton;
    private final TextView okTextView;
    /**
     * The single cell is shared and can be changed through this reference. Any value other than 1
     * or 2 makes a click do nothing.
     */
    private final int[] state;

    SmoothHelpClickListener(Action_Smooth activity, int[] state, ImageView closeHelpButton, TextView okTextView, ImageView helpSecondButton, Dialog dialog) {
        this.activity = activity;
        this.state = state;
        this.closeHelpButton = closeHelpButton;
        this.okTextView = okTextView;
        this.helpSecondButton = helpSecondButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.state[0] == 1) {
            this.state[0] = 2;
            this.closeHelpButton.setImageResource(R.drawable.main_button_help_4);
            StringBuilder sb = new StringBuilder(this.activity.getResources().getString(R.string.support_name_66));
            // The two trailing spaces let the image span replace only the last character, which
            // leaves one space between the text and the done icon.
            sb.append("  ");
            SpannableString spannableString = new SpannableString(sb.toString());
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.main_button_done);
            int size = BitmapUtils.dpToPx(this.activity, 20);
            drawable.setBounds(0, 0, size, size);
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.okTextView.setText(spannableString);
            this.helpSecondButton.setBackgroundResource(R.drawable.main_editor_submit);
        } else if (this.state[0] == 2) {
            this.dialog.dismiss();
            SharedPreferences.Editor edit = this.activity.prefs.edit();
            edit.putBoolean("feather_help", false);
            edit.commit();
        }
    }
}
