/*
 * Opens the main editor with the current composition. On the UI thread it captures editorLayout
 * into the static snapshot and shows a progress dialog, and the background step does nothing. The
 * post-execute step then cancels the dialog and starts Action_Editor_Main. Execute it from the UI
 * thread, because onPreExecute runs on the calling thread and draws views.
 */
package com.easy.bg.changer.scale;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.editor.main.Action_Editor_Main;

public class OpenEditorMainTask extends AsyncTask<Void, Void, Void> {
    /**
     * Activity whose editorLayout and progressDialog fields this task reads and replaces.
     */
    final Action_Crop_Editor editor;

    public OpenEditorMainTask(Action_Crop_Editor editor) {
            this.editor = editor;
        }

        /**
         * Runs on the worker thread; snapshot was captured on the UI thread in onPreExecute,
         * before onPostExecute starts the next screen.
         */
        protected Void prepareEditor(Void... voids) {
            return null;
        }

        protected void openEditorMain(Void aVoid) {
            // Any failure while closing the dialog or starting the activity is swallowed.
            try {

    // Cancelled only if it exists and is showing, so a dialog already closed is left alone.
    if (editor.progressDialog != null && editor.progressDialog.isShowing())
        editor.progressDialog.cancel();

                Intent i = new Intent(editor, Action_Editor_Main.class);
                editor.startActivity(i);
            } catch (Exception e) {

            }
            super.onPostExecute(aVoid);
        }


        @Override
        protected Void doInBackground(Void... voids) {
        return prepareEditor(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        openEditorMain(aVoid);
        }

        @Override
        protected void onPreExecute() {
            // Views are only drawn on the UI thread.
            editor.editorLayout = (RelativeLayout) editor.findViewById(R.id.relativeEditor2);
            // Replaces any earlier snapshot with the layout as it looks now.
            Action_Crop_Editor.snapshot = editor.captureLayout(editor.editorLayout);
            editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_LIGHT);
            editor.progressDialog.setMessage("Please wait ..." );
            editor.progressDialog.setCanceledOnTouchOutside(false);
            editor.progressDialog.show();
            super.onPreExecute();
        }
    }
