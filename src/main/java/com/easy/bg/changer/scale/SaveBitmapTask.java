/*
 * Saves the current composition as a JPEG and then opens the share screen. onPreExecute captures
 * editorLayout into the static snapshot and shows a progress dialog. The worker writes snapshot to
 * a timestamped file under the DCIM folder named by AppState.folderName and records the path in
 * AppState.savedImagePath. The post-execute step reports the path and swaps the progress dialog
 * for the loading dialog. 2000 ms later ShareDelayRunnable calls openSharePage, which reads that
 * same path.
 */
package com.easy.bg.changer.scale;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bratarex.picturebackgroundchanger.AppState;
import com.bratarex.picturebackgroundchanger.R;

import java.io.File;
import java.io.FileOutputStream;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    /**
     * Crop editor whose dialogs, snapshot and share methods this task drives.
     */
    final Action_Crop_Editor task;

    public SaveBitmapTask(Action_Crop_Editor crop_editor) {
            task = crop_editor;
        }

        /**
         * Runs on the worker thread. If the folder cannot be created or the file not written,
         * AppState.savedImagePath is left empty.
         */
        protected Void saveImage(Void... voids) {
            // Folder under the public DCIM directory, named from AppState.folderName at save time.
            File dirCache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/" + AppState.folderName);
            // Cleared first, so a path from an earlier save never reaches onSaveFinished or the
            // share screen.
            AppState.savedImagePath = "";
            if (dirCache.exists() || dirCache.mkdirs()) {
                // The name is Photo_ plus the current time in milliseconds, so saves in different
                // milliseconds get different files.
                AppState.savedImagePath = dirCache.getPath() +
                        File.separator + "Photo_" +
                        System.currentTimeMillis() + ".jpg";
                File imageFile = new File(AppState.savedImagePath);
                try {
                    // Creates the file only when absent, and the stream below overwrites an
                    // existing file of that name.
                    if (!imageFile.exists()) imageFile.createNewFile();
                    // try-with-resources closes the stream even if compress throws.
                    try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                        // JPEG at quality 100, the highest. JPEG has no alpha channel, so
                        // transparent pixels come out opaque.
                        Action_Crop_Editor.snapshot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    // Asks the media scanner to index the new file so gallery apps list it.
                    task.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                } catch (Exception e) {
                    // Any failure, including a null snapshot, clears the path so onSaveFinished
                    // takes its early exit.
                    AppState.savedImagePath = "";
                    // Toasts need the UI thread; this runs in the background
                    task.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(task.getApplicationContext(), task.getResources().getString(R.string.support_name_9), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
            return null;
        }

        protected void onSaveFinished(Void aVoid) {
            // Exceptions in this step are swallowed, ending the flow with no message.
            try {
                // A failed save left the path empty: its dialog closes and nothing is shared.
                if (AppState.savedImagePath.length() == 0) {
                    task.progressDialog.cancel();
                    return;
                }
                // The success toast shows a string resource followed by the full saved path.
                Toast.makeText(task.getApplicationContext(), task.getString(R.string.support_name_53) + " " + AppState.savedImagePath,Toast.LENGTH_SHORT).show();

                if (task.progressDialog != null && task.progressDialog.isShowing())
                    task.progressDialog.cancel();

                // Must come before the delayed post, because openSharePage navigates only while
                // loadingDialog is set.
                task.showLoading();
                // This step runs on the UI thread, so the new Handler uses its looper and the
                // share opens there after 2000 ms.
                new Handler().postDelayed(new ShareDelayRunnable(this), 2000);
            } catch (Exception e) {

            }
            super.onPostExecute(aVoid);
        }


        @Override
        protected Void doInBackground(Void... voids) {
            return saveImage(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onSaveFinished(aVoid);
        }

        @Override
        protected void onPreExecute() {
            // Views are only drawn on the UI thread; the worker thread writes this snapshot.
            task.editorLayout = (RelativeLayout) task.findViewById(R.id.relativeEditor2);
            Action_Crop_Editor.snapshot = task.captureLayout(task.editorLayout);
            task.progressDialog = new ProgressDialog(task, ProgressDialog.THEME_HOLO_LIGHT);
            task.progressDialog.setMessage("Please wait ...");
            task.progressDialog.setCanceledOnTouchOutside(false);
            task.progressDialog.show();
            super.onPreExecute();
        }
    }
