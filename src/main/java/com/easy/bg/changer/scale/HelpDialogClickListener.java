/*
 * Runs a two-step help dialog. A one-element int array shared with the dialog's builder holds the
 * step. On step 1 a click swaps in the second icon, text and button; on step 2 it closes the
 * dialog and records in preferences that help was seen.
 */
package com.easy.bg.changer.scale;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;

class HelpDialogClickListener implements View.OnClickListener {
    final Action_Crop_Editor editor;
    /**
     * It is an array so that the step change is visible to the dialog's creator. Any value other
     * than 1 or 2 makes clicks do nothing.
     */
    final private int[] helpState;
    final private ImageView helpButton;
    final private Dialog helpDialog;
    final private ImageView helpIcon;
    final private TextView helpText;
    
    HelpDialogClickListener(Action_Crop_Editor aEditor, int[] aHelpState, ImageView aHelpIcon, TextView aHelpText, ImageView aHelpButton, Dialog aHelpDialog) {
        editor = aEditor;
        helpState = aHelpState;
        helpIcon = aHelpIcon;
        helpText = aHelpText;
        helpButton = aHelpButton;
        helpDialog = aHelpDialog;
    }

    // First click shows the second help page, second click closes the help and stores that it was seen
    @Override
    public void onClick(View view) {
        if (helpState[0] == 1) {
            helpState[0] = 2;
            helpIcon.setImageResource(R.drawable.main_button_help_6);
            String str = editor.getResources().getString(R.string.support_name_68);
            // The two trailing spaces make room for the icon. For a 10-character string the span
            // covers index 11 to 12, so the icon replaces the last space and one space stays
            // before it.
            SpannableString spannableString = new SpannableString(str + "  ");
            Drawable drawable = editor.getResources().getDrawable(R.drawable.main_button_done);
            int dpToPx = BitmapUtils.dpToPx(editor, 20);
            drawable.setBounds(0, 0, dpToPx, dpToPx);
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), str.length() + 1, str.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helpText.setText(spannableString);
            helpButton.setBackgroundResource(R.drawable.main_editor_submit);
        } else if (helpState[0] == 2) {
            helpDialog.dismiss();
            SharedPreferences.Editor edit = editor.preferences.edit();
            // Storing false under editor_help marks the help as seen; commit writes it
            // synchronously.
            edit.putBoolean("editor_help", false);
            edit.commit();
        }
    }
}
