/*
 * Lets the user place a cut-out image over a chosen background. The background can be a bundled
 * drawable, a gallery pick or a camera file. Each is scaled to the canvas size computed in
 * onCreate, shown in backgroundView and used to resize editorLayout. The preset listeners and
 * onActivityResult write selectedBitmap and the layout size through the package-visible fields.
 * captureLayout renders editorLayout into a bitmap, which SaveBitmapTask and OpenEditorMainTask
 * store in the static snapshot on the UI thread before their work starts. After a save,
 * showLoading and openSharePage bracket a delay, and the share screen opens only while the loading
 * dialog is still recorded.
 */
package com.easy.bg.changer.scale;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.Action_Share_Bitmap;
import com.bratarex.picturebackgroundchanger.AppState;
import com.bratarex.picturebackgroundchanger.R;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;

public class Action_Crop_Editor extends Activity {
    /**
     * Last rendered composition, shared with the save and open tasks. It is written on the UI
     * thread in their onPreExecute and read by SaveBitmapTask's worker thread. Each new capture
     * replaces the previous one.
     */
    public static Bitmap snapshot;
    ImageView cropImageView;
    ImageView backgroundView;

    /**
     * Request codes that onActivityResult matches on.
     */
    private static final int SELECT_PICTURE = 9072;
    private static final int TAKE_PICTURE = 9062;
    /**
     * Camera output file that the TAKE_PICTURE branch of onActivityResult reads back.
     */
    private File tempFile = null;

    /**
     * Largest size a background is scaled to. It is the display size minus a 2 dp width margin and
     * a 107 dp height margin, set once in onCreate.
     */
    int canvasWidth;
    int canvasHeight;
    Button background1Button;
    private Button background2Button, background3Button;
    private Button background4Button, background5Button, background6Button;
    private Button background7Button, background8Button, background9Button;
    private Button background10Button, background11Button, background12Button;
    private Button background13Button, background14Button, background15Button;
    private Button background16Button, background17Button, background18Button;
    private Button background19Button, background20Button;
    SharedPreferences preferences;
    private Button colorButton, albumButton;
    RelativeLayout editorLayout, editorPanel;

    int selectedIndex = -1;
    Animation blinkAnimation;
    /**
     * Current background after scaling. Every preset click and every successful pick replaces it.
     */
    Bitmap selectedBitmap;
    InterstitialAd interstitialAd;
    /**
     * Dialog owned by the two AsyncTasks. Their onPreExecute creates it and their post-execute
     * step cancels it.
     */
    ProgressDialog progressDialog;
    ProgressDialog adProgressDialog;
    /**
     * Non-null only between showLoading and openSharePage. openSharePage treats it as the signal
     * that navigation is still wanted.
     */
    private ProgressDialog loadingDialog;

    /**
     * Returns a new mirrored copy with left and right swapped, of the same size. The input bitmap
     * is left as it is.
     */
    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws the layout at its current laid-out size into an ARGB_8888 bitmap and returns
     * BitmapUtils.processBitmap of it. The layout must already be measured, because a width or
     * height of 0 makes createBitmap throw IllegalArgumentException. The finally block releases
     * the drawing cache even when drawing or processing throws.
     */
    Bitmap captureLayout(RelativeLayout layout) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bitmap));
            return BitmapUtils.processBitmap(bitmap);
        }
        finally
        {
            layout.destroyDrawingCache();
        }
    }

    /**
     * Counterpart of flipHorizontal: a new copy mirrored top to bottom, at the same size.
     */
    public static Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Has to run before openSharePage fires, because openSharePage does nothing while
     * loadingDialog is null. SaveBitmapTask calls this and then posts the delayed share.
     */
    final void showLoading() {
        loadingDialog = ProgressDialog.show(this, "Please wait", "loading...", true);
    }

    /**
     * Navigates at most once per showLoading. The dialog is dismissed and the field cleared before
     * the share screen starts, so a second call finds null and returns. The intent carries
     * way=addBack and path=AppState.savedImagePath, and AppState.launchMode is set to 1 first.
     */
    final void openSharePage() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            Intent intent = new Intent(this, Action_Share_Bitmap.class);
            intent.putExtra("way", "addBack");
            intent.putExtra("path", AppState.savedImagePath);
            AppState.launchMode = 1;
            startActivity(intent);
        }
    }

    /**
     * The result comes back through onActivityResult under request code SELECT_PICTURE.
     */
    public void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lists apps that handle ACTION_GET_CONTENT for any image MIME type, and its
        // title comes from a string resource.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.support_name_55)), SELECT_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick, meaning any result other than RESULT_OK, leaves the current
        // background unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                try {
                    // The chosen content URI arrives in the result intent's data.
                    Bitmap selectedImage = BitmapUtils.decodeUri(data.getData(), this);
                    selectedBitmap = selectedImage;
                    // The bitmap is scaled to fit within canvasWidth x canvasHeight. The layout is
                    // then resized to exactly that bitmap, so a later captureLayout has the
                    // background's width and height.
                    selectedBitmap = BitmapUtils.scaleToFit(selectedBitmap, canvasWidth, canvasHeight);
                    backgroundView.setImageBitmap(selectedBitmap);
                    editorLayout.setLayoutParams(new RelativeLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
                    // Clears any solid colour set earlier so the picked image shows.
                    editorLayout.setBackgroundColor(Color.TRANSPARENT);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (requestCode == TAKE_PICTURE) {
                try {
                    // The camera writes to tempFile, so the image is read from that file and not
                    // from the result intent.
                    Bitmap selectedImage = BitmapUtils.decodeUri(Uri.fromFile(tempFile), this);
                    selectedBitmap = selectedImage;
                    selectedBitmap = BitmapUtils.scaleToFit(selectedBitmap, canvasWidth, canvasHeight);
                    backgroundView.setImageBitmap(selectedBitmap);
                    editorLayout.setLayoutParams(new RelativeLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
                    editorLayout.setBackgroundColor(Color.TRANSPARENT);
                    // Forces a redraw after the size and background change.
                    editorLayout.invalidate();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.action_crop_editor);

        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // The flag defaults to true, so the tutorial shows on a first run and whenever the stored
        // flag is true.
        if (preferences.getBoolean("editor_help", true)) {

            final Dialog dialog = new Dialog(this);
            // The dialog cannot be cancelled, so back or an outside tap does not close it and only
            // the submit image's listener moves on.
            dialog.setCancelable(false);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.tutorial_dialog);
            final ImageView imgTutorials = (ImageView) dialog.findViewById(R.id.imgTutorials);
            final TextView txtTutorials = (TextView) dialog.findViewById(R.id.txtTutorials);
            ImageView imgSubmitTutorials = (ImageView) dialog.findViewById(R.id.imgSubmitTotorials);
            // A single-element array lets the click listener change the page counter, which as a
            // local must be effectively final.
            final int[] pageNumber = {1};

            // Only page 1 is set up here, so the dialog opens on that page.
            switch (pageNumber[0]) {
                case 1: {
                    imgTutorials.setImageResource(R.drawable.main_button_help_5);
                    txtTutorials.setText(getResources().getString(R.string.support_name_67));
                    break;
                }
            }

            imgSubmitTutorials.setOnClickListener(new HelpDialogClickListener(this,pageNumber,imgTutorials,txtTutorials,imgSubmitTutorials,dialog));

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            dialog.getWindow().getAttributes().width = width;
            // The dialog is the full display width and three quarters of its height. For example,
            // a 1920 px tall display gives a 1440 px dialog.
            dialog.getWindow().getAttributes().height = (int) (height * 0.75);
            dialog.getWindow().getAttributes().windowAnimations = R.style.help_dialog_anim;
            dialog.show();

        }

        // The flag is cleared before loading, so each time AppState.showInterstitial is set this
        // screen makes one ad request.
        if (AppState.showInterstitial == true) {
            AppState.showInterstitial = false;
            try {
                // Shown before the ad loads and not cancelable, so it stays up until something
                // else dismisses it.
                adProgressDialog = new ProgressDialog(Action_Crop_Editor.this, ProgressDialog.THEME_HOLO_LIGHT);
                adProgressDialog.setMessage("Showing AD");
                adProgressDialog.setCancelable(false);
                adProgressDialog.show();
                // An existing ad is destroyed before a new one replaces it. Both branches then
                // create the ad, attach AdDismissListener and load it with video caching, and any
                // exception in this setup is ignored.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                    interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd4));
                    interstitialAd.setAdListener(new AdDismissListener(this));
                    interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
                } else {
                    interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd4));
                    interstitialAd.setAdListener(new AdDismissListener(this));
                    interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
                }

            } catch (Exception e) {
            }
        }

        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_blink);
        editorLayout = (RelativeLayout) findViewById(R.id.relativeEditor2);
        editorPanel = (RelativeLayout) findViewById(R.id.relativeEditor1);
        colorButton = (Button) findViewById(R.id.editorColor);
        albumButton = (Button) findViewById(R.id.editorALbum);
        backgroundView = (ImageView) findViewById(R.id.imgEditorBackground);
        cropImageView = (ImageView) findViewById(R.id.imgEditorCropImages);
        background1Button = (Button) findViewById(R.id.editorBackground1);
        background2Button = (Button) findViewById(R.id.editorBackground2);
        background3Button = (Button) findViewById(R.id.editorBackground3);
        background4Button = (Button) findViewById(R.id.editorBackground4);
        background5Button = (Button) findViewById(R.id.editorBackground5);
        background6Button = (Button) findViewById(R.id.editorBackground6);
        background7Button = (Button) findViewById(R.id.editorBackground7);
        background8Button = (Button) findViewById(R.id.editorBackground8);
        background9Button = (Button) findViewById(R.id.editorBackground9);
        background10Button = (Button) findViewById(R.id.editorBackground10);
        background11Button = (Button) findViewById(R.id.editorBackground11);
        background12Button = (Button) findViewById(R.id.editorBackground12);
        background13Button = (Button) findViewById(R.id.editorBackground13);
        background14Button = (Button) findViewById(R.id.editorBackground14);
        background15Button = (Button) findViewById(R.id.editorBackground15);
        background16Button = (Button) findViewById(R.id.editorBackground16);
        background17Button = (Button) findViewById(R.id.editorBackground17);
        background18Button = (Button) findViewById(R.id.editorBackground18);
        background19Button = (Button) findViewById(R.id.editorBackground19);
        background20Button = (Button) findViewById(R.id.editorBackground20);
        // Canvas size is the display size minus fixed margins. For example, on a 1080x1920 display
        // where dpToPx returns 6 and 321, the canvas is 1074x1599.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        canvasHeight = metrics.heightPixels;
        canvasWidth = metrics.widthPixels;
        canvasWidth = canvasWidth - BitmapUtils.dpToPx(this, 2);
        canvasHeight = canvasHeight - BitmapUtils.dpToPx(this, 107);
        // Queued on the view's message queue, so ErasorPostRunner runs later and not during
        // onCreate.
        editorLayout.post(new ErasorPostRunner(this));

        // Every listener receives this activity and works directly on its fields.
        colorButton.setOnClickListener(new ColorPickClickListener(this));
        albumButton.setOnClickListener(new EditorRefreshClickListener(this));
        background1Button.setOnClickListener(new PresetBackground1Listener(this));
        background2Button.setOnClickListener(new PresetBackground2Listener(this));
        background3Button.setOnClickListener(new PresetBackground3Listener(this));
        background4Button.setOnClickListener(new PresetBackground4Listener(this));
        background5Button.setOnClickListener(new PresetBackground5Listener(this));
        background6Button.setOnClickListener(new PresetBackground6Listener(this));
        background7Button.setOnClickListener(new Bg07ClickListener(this));
        background8Button.setOnClickListener(new Bg08ClickListener(this));
        background9Button.setOnClickListener(new Bg09ClickListener(this));
        background10Button.setOnClickListener(new Bg10ClickListener(this));
        background11Button.setOnClickListener(new Bg11ClickListener(this));
        background12Button.setOnClickListener(new Bg12ClickListener(this));
        background13Button.setOnClickListener(new Bg13ClickListener(this));
        background14Button.setOnClickListener(new Bg14ClickListener(this));
        background15Button.setOnClickListener(new Bg15ClickListener(this));
        background16Button.setOnClickListener(new Bg16ClickListener(this));
        background17Button.setOnClickListener(new Bg17ClickListener(this));
        background18Button.setOnClickListener(new Bg18ClickListener(this));
        background19Button.setOnClickListener(new Bg19ClickListener(this));
        background20Button.setOnClickListener(new Bg20ClickListener(this));
        findViewById(R.id.ibSaveandShare).setOnClickListener(new SaveImageClickListener(this));
        ImageButton btnGoToEditor = (ImageButton) findViewById(R.id.ibGotoEditor);
        // Starts the shared blink animation on this button.
        btnGoToEditor.startAnimation(blinkAnimation);
        findViewById(R.id.ibGotoEditor).setOnClickListener(new ExportImageClickListener(this));
        findViewById(R.id.editorFlipHorizontal).setOnClickListener(new ErasorApplyClickListener(this));
        findViewById(R.id.edtiorFlipVerticle).setOnClickListener(new ErasorToggleClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Destroys and clears the ad, if one was created, before the superclass teardown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        super.onDestroy();
    }
}
