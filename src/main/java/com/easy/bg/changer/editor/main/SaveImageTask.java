/*
 * Saves the main editor's current image as a JPEG in a folder under the public DCIM directory,
 * then shares it. onPreExecute shows a wait dialog on the UI thread. doInBackground hands the work
 * to saveImage on a worker thread, and onPostExecute passes the outcome to showResult back on the
 * UI thread. saveImage and showResult share only AppState.savedImagePath, where an empty string
 * means nothing was saved.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.bratarex.picturebackgroundchanger.AppState;
import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.scale.Action_Crop_Editor;

import java.io.File;
import java.io.FileOutputStream;

@SuppressLint({"ClickableViewAccessibility"})
public class SaveImageTask extends AsyncTask {
    final Action_Editor_Main main;

    public SaveImageTask(Action_Editor_Main main) {
        this.main = main;
    }

    protected Void saveImage(Void... params) {
        // The static sourceBitmap reference is stored in Action_Crop_Editor.snapshot, and that
        // field is what gets compressed below.
        Action_Crop_Editor.snapshot = Action_Editor_Main.sourceBitmap;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/" + AppState.folderName);
        // If the folder neither exists nor can be created, nothing is written and savedImagePath
        // stays empty, so showResult reports no save.
        AppState.savedImagePath = "";
        if (dir.exists() || dir.mkdirs()) {
            // The file name is "Photo_" plus the current time in milliseconds, giving for example
            // DCIM/<folderName>/Photo_<millis>.jpg.
            AppState.savedImagePath = dir.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".jpg";
            File file = new File(AppState.savedImagePath);
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                // try-with-resources closes the stream even if compress throws. Quality 100 is the
                // highest JPEG setting.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    Action_Crop_Editor.snapshot.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                }
                // Let the media scanner pick up the saved photo
                this.main.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            } catch (Exception e) {
                // Nothing was saved, so there is no path to report or share.
                AppState.savedImagePath = "";
                // Toasts need the UI thread
                this.main.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(main.getApplicationContext(), main.getResources().getString(R.string.support_name_9), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
        return null;
    }

    // Runs on the UI thread, because onPostExecute calls it.
    protected void showResult(Void unused) {
        try {
            // A failed save left the path empty: its wait dialog closes and nothing is shared.
            if (AppState.savedImagePath.length() == 0) {
                this.main.waitDialog.cancel();
                return;
            }
            // The toast shows the saved file's full path.
            Toast.makeText(this.main.getApplicationContext(), this.main.getString(R.string.support_name_53) + " " + AppState.savedImagePath, Toast.LENGTH_SHORT).show();
            if (this.main.waitDialog != null && this.main.waitDialog.isShowing()) {
                this.main.waitDialog.cancel();
            }
            this.main.showProgress();
            // The Handler is created here on the UI thread, so SaveFinishedRunnable runs there
            // 2000 ms later, after showProgress has been on screen.
            new Handler().postDelayed(new SaveFinishedRunnable(this), 2000);
        } catch (Exception e) {
        }
        // Exceptions in the block above are caught and ignored, so this call is still reached.
        super.onPostExecute(unused);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The raw AsyncTask passes an Object array, and the cast lets saveImage keep a Void
        // signature. Its result is always null.
        return saveImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showResult((Void) obj);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on main so that showResult can close it later.
        this.main.waitDialog = new ProgressDialog(this.main, 3);
        this.main.waitDialog.setMessage("Please wait ...");
        this.main.waitDialog.setCanceledOnTouchOutside(false);
        this.main.waitDialog.show();
        super.onPreExecute();
    }
}
