/*
 * Activity that shows one picture in a CropImageView scaled to the screen and lets the user rotate
 * it. On confirmation it hands the crop to Action_Erasor through the static croppedResult field
 * rather than through the intent. The picture comes either from the intent's content uri, when the
 * homecrop extra is 1, or from a file path in the uri extra. A paged help dialog opens first while
 * the crop_help preference is true or unset. Pressing done calls showLoading and then
 * finishCropping, which only acts while that dialog is up.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easy.bg.changer.crop.CropImageView;
import com.easy.bg.changer.scale.Action_Erasor;
import com.easy.bg.changer.scale.BitmapUtils;

import java.io.IOException;

public class Action_Crop extends Activity {

	// link CropImageView class
	CropImageView cropImageView;
	//declare Buttons
	Button verticalFlipButton;
	Button horizontalFlipButton;
	Button doneButton;
	//store crop result in this variable
	public static Bitmap croppedResult = null;
	//bitmap to crop
	Bitmap sourceBitmap;
	
	// tutorial related

		SharedPreferences preferences;
		private ProgressDialog loadingDialog;
		boolean fromHome = false;
		
		final void showLoading() {
			loadingDialog = ProgressDialog.show(this, "Please wait", "loading...", true);
		}
		/**
		 * croppedResult is static, so the eraser reads the crop without it passing through the
		 * Intent, and it keeps the last crop after this screen finishes. The dialog check ties
		 * each hand-off to one showLoading, so a second call does nothing. When this activity is
		 * nested in a parent, the result goes to the parent instead.
		 */
		final void finishCropping() {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
				loadingDialog = null;
			    // Overwrites the crop already stored by the done button with a fresh crop of the
			    // same view.
			    croppedResult = cropImageView.getCroppedImage();
				Intent intent = new Intent(Action_Crop.this, Action_Erasor.class);
				if (getParent() == null) {
					setResult(Activity.RESULT_OK, intent);
				} else {
					getParent().setResult(Activity.RESULT_OK, intent);
				}
				startActivity(intent);
				finish();

		 }
		}
		// showign first tutorial
		private void showTutorialDialog() {
			// custom dialog

			final Dialog dialog = new Dialog(Action_Crop.this);
			dialog.setCancelable(false);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.tutorial_dialog);
			// current tutorial page
			final int i[] = { 1 };
			final ImageView imageView = (ImageView) dialog.findViewById(R.id.imgTutorials);
			final TextView textView = (TextView) dialog.findViewById(R.id.txtTutorials);
			final ImageView imagview = (ImageView) dialog.findViewById(R.id.imgSubmitTotorials);
			imageView.setImageResource(R.drawable.main_button_help_1);
			textView.setText(getResources().getString(R.string.support_name_63));
			imagview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// show the next tutorial page, close the dialog after the last one
					i[0] = i[0] + 1;
					// Page 1 shows on open, taps one to seven show pages 2 to 8, and the eighth
					// tap takes the counter to 9 and closes the dialog.
					if (i[0] == 2) {
						imageView.setImageResource(R.drawable.main_button_help_2);
						textView.setText(getResources().getString(R.string.support_name_64));
					} else if (i[0] == 3) {
						imageView.setImageResource(R.drawable.main_button_help_3);
						textView.setText(getResources().getString(R.string.support_name_65));
					} else if (i[0] == 4) {
						imageView.setImageResource(R.drawable.main_button_help_4);
						textView.setText(getResources().getString(R.string.support_name_66));
					} else if (i[0] == 5) {
						imageView.setImageResource(R.drawable.main_button_help_5);
						textView.setText(getResources().getString(R.string.support_name_67));
					} else if (i[0] == 6) {
						imageView.setImageResource(R.drawable.main_button_help_6);
						textView.setText(getResources().getString(R.string.support_name_68));
					} else if (i[0] == 7) {
						imageView.setImageResource(R.drawable.main_button_help_7);
						textView.setText(getResources().getString(R.string.support_name_69));
					} else if (i[0] == 8) {
						imageView.setImageResource(R.drawable.main_button_help_8);
						textView.setText(getResources().getString(R.string.support_name_70));
					} else {
						dialog.dismiss();
					}
				}
			});
			// full screen width, three quarters of the screen height
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int width = displaymetrics.widthPixels;
			int height = displaymetrics.heightPixels;
			// For a display 1920 pixels tall this gives 1440.
			int newHeight = (int) (height * 0.75);
			dialog.getWindow().getAttributes().width = width;
			dialog.getWindow().getAttributes().height = newHeight;
			dialog.getWindow().getAttributes().windowAnimations = R.style.help_dialog_anim;
			dialog.show();
		}
		
		
	/**
	 * Returns a copy sized to the display: one side is taken from the screen and the other follows
	 * the picture's aspect ratio, so small pictures are scaled up too. The false argument turns
	 * bilinear filtering off, and the int casts drop any fractions.
	 */
	public Bitmap scaleToScreen(Bitmap original)
	{
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        float width = dm.widthPixels;
        float height = dm.heightPixels; 
        
        
        
		float picWidth = original.getWidth();
		float picHeight = original.getHeight(); 
		float ratio = picWidth/picHeight;
		
		
		
		float ratioAlt = picHeight/picWidth;
		
		// A picture wider than the screen, and at least as wide in proportion, fits the screen
		// width. On 1080x1920 a 2000x1000 picture has ratio 2, above 0.5625, so height becomes
		// 0.5*1080 = 540 and the result is 1080x540.
		if(picWidth>width && ratio >= width/height) {
			height = ratioAlt*width;
		} else if(picHeight>height) {
			// Otherwise a picture taller than the screen fits the screen height: 1000x3000 on
			// 1080x1920 gets width 1920/3 = 640.
			width = ratio*height;
		} else if (ratio > 0.75){
			// A picture that fits on screen with ratio above 0.75 is stretched to the full width:
			// 900x600 becomes 1080x720.
			height = ratioAlt*width;
		} else if(ratioAlt > 1.5) {
			// Pictures more than 1.5 times as tall as wide fill the screen height: 400x800 becomes
			// 960x1920.
			width = ratio*height;
		} else {
			// Shapes between these, including ratioAlt of exactly 1.5, fall back to full width:
			// 800x1200 becomes 1080x1620.
			height = ratioAlt*width;
		}
		
		return Bitmap.createScaledBitmap(original, (int)width, (int)height, false);
		
	}

		/** Called when the activity is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The no-title feature has to be requested before setContentView, otherwise Android
			// throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.action_flip_crop);
			
			preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
			// Nothing in this class writes crop_help, so the default of true shows the help
			// whenever the key is absent.
			if (preferences.getBoolean("crop_help", true)) {
				showTutorialDialog();
			}
			
			if(getIntent().getIntExtra("homecrop", 0) == 1){
				try {
					fromHome = true;
					// An IOException is only logged and leaves sourceBitmap null, which the check
					// below turns into a toast and finish.
					sourceBitmap = BitmapUtils.decodeUri(getIntent().getData(), this);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				fromHome = false;
				// decodeFile returns null when the path cannot be decoded as an image, which also
				// lands in the check below.
				sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
			}
			
			
			// scaleToScreen reads the bitmap's dimensions, so a picture that could not be read
			// closes this screen instead.
			if (sourceBitmap == null) {
				Toast.makeText(this, R.string.picture_not_opened, Toast.LENGTH_LONG).show();
				finish();
				// Without the return, onCreate would go on after finish and scale a null bitmap.
				return;
			}
			sourceBitmap = scaleToScreen(sourceBitmap);
			
			
				// create CropImageView reference
			cropImageView = (CropImageView) findViewById(R.id.flipCropImageView);
			// The crop frame is free to take any aspect ratio.
			cropImageView.setFixedAspectRatio(false);
			cropImageView.setImageBitmap(sourceBitmap);
			// declare the buttons reference
			verticalFlipButton = (Button) findViewById(R.id.buttonCropFLipVerticle);
			horizontalFlipButton = (Button) findViewById(R.id.buttonCropFLipHorizontal);
			doneButton = (Button) findViewById(R.id.buttonCropDone);
			// action for flipVerticle button on click
			verticalFlipButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// rotate the image by 90 degrees
					cropImageView.rotateImage90();
				}
			});
			// horizonal flipButton on click
			horizontalFlipButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// rotate the image by 180 degrees
					cropImageView.rotateImage180();
				}
			});
			// dome buttom on click

			doneButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// crop the image and continue in the eraser
					croppedResult = cropImageView.getCroppedImage();
					// showLoading must come first, because finishCropping does nothing unless its
					// dialog exists; the crop taken just above is then replaced by the one
					// finishCropping takes.
					showLoading();
					finishCropping();
				}
			});

		}
	}
