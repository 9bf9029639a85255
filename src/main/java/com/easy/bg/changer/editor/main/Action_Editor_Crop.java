/*
 * Lets the user crop the shared editor bitmap. onCreate reads Action_Editor_Main.sourceBitmap,
 * scales it with fitBitmap to the display minus a height reserved for other views (passed in the
 * launching intent), and hands the scaled copy to the CropImageView rather than the source. Each
 * ratio button, plus the free-form, save and close buttons, gets its own listener instance holding
 * this activity, so those handlers act on the crop view and bitmaps through its package-private
 * fields.
 */
package com.easy.bg.changer.editor.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.crop.CropImageView;

public class Action_Editor_Crop extends Activity{

	RelativeLayout headerLayout;
	RelativeLayout imageLayout;
	RelativeLayout colorLayout;

	CropImageView cropImageView;
	Bitmap currentBitmap;
	Bitmap croppedBitmap;
	Animation bottomUpAnimation;
	Animation bottomDownAnimation;
	TextView headerText;
	Button saveButton;
	Button cropCustomButton;
	Button cropSquareButton;
	Button cropRatio1x2Button;
	Button cropRatio2x1Button;
	Button cropRatio2x3Button;
	Button cropRatio3x2Button;
	Button cropRatio3x4Button;
	Button cropRatio3x5Button;
	Button cropRatio4x3Button;
	Button cropRatio4x5Button;
	Button cropRatio4x7Button;
	Button cropRatio5x3Button;
	Button cropRatio5x4Button;
	Button cropRatio5x6Button;
	Button cropRatio5x7Button;
	Button cropRatio9x16Button;
	Button cropRatio16x9Button;

	//Scales the bitmap to fit the screen, leaving room for the other views.
	Bitmap fitBitmap(Bitmap originalBitmap, int otherObjectsHeight) {
		// Only the default display's pixel size is used. One output side is set from the screen
		// and the other from the bitmap's ratio, so the shape is kept up to integer truncation.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float screenWidth = dm.widthPixels;
		float screenHeight = dm.heightPixels;
		// Usable height excludes the other views: a 1920-pixel display with the default 102 leaves
		// 1818.
		screenHeight -= otherObjectsHeight;
		float bitmapWidth = originalBitmap.getWidth();
		float bitmapHeight = originalBitmap.getHeight();
		// Both ratios use float division, so 4000x3000 gives 1.333 rather than integer 1.
		float bitmapAspectRatio = bitmapWidth / bitmapHeight;
		float bitmapAspectRatioInversed = bitmapHeight / bitmapWidth;
		int newBitmapWidth;
		int newBitmapHeight;

		// Too wide, and no taller than the screen's shape: width becomes the screen width and
		// height follows the ratio. 2160x1440 on a 1080-wide screen gives 1080x720.
		if (bitmapWidth > screenWidth && bitmapAspectRatio >= screenWidth / screenHeight) {
			newBitmapWidth = (int) screenWidth;
			newBitmapHeight = (int) (newBitmapWidth *
					bitmapAspectRatioInversed);
		} else if (bitmapHeight > screenHeight) {
			newBitmapHeight = (int) screenHeight;
			newBitmapWidth = (int) (newBitmapHeight *
					bitmapAspectRatio);
		} else {
			// The bitmap already fits, so it is enlarged. Shapes with a ratio above 0.75 fill the
			// width, so 400x300 becomes 1080x810.
			if (bitmapAspectRatio > 0.75f) {
				newBitmapWidth = (int) screenWidth;
				newBitmapHeight = (int) (newBitmapWidth *
						bitmapAspectRatioInversed);
			} else if (bitmapAspectRatioInversed > 1.5f) {
				// Tall shapes, with a height more than 1.5 times the width, fill the usable height
				// instead: 300x600 becomes 909x1818.
				newBitmapHeight = (int) screenHeight;
				newBitmapWidth = (int) (newBitmapHeight *
						bitmapAspectRatio);
			} else {
				// Ratios between about 0.667 and 0.75 also fill the width: 700x1000 becomes
				// 1080x1542.
				newBitmapWidth = (int) screenWidth;
				newBitmapHeight = (int) (newBitmapWidth *
						bitmapAspectRatioInversed);
			}
		}



		// Passing false for filter resizes by nearest-pixel sampling, without bilinear smoothing.
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newBitmapWidth, newBitmapHeight, false);
		return resizedBitmap;
	}


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_crop);

		//Getting Views
		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);

		cropImageView = (CropImageView) findViewById(R.id.cropImageViewAll);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		cropCustomButton = (Button) findViewById(R.id.btnCropCustome);
		cropSquareButton = (Button) findViewById(R.id.btnCropSquare);
		cropRatio1x2Button = (Button) findViewById(R.id.btnCrop1_2);
		cropRatio2x1Button = (Button) findViewById(R.id.btnCrop2_1);
		cropRatio2x3Button = (Button) findViewById(R.id.btnCrop2_3);
		cropRatio3x2Button = (Button) findViewById(R.id.btnCrop3_2);
		cropRatio3x4Button = (Button) findViewById(R.id.btnCrop3_4);
		cropRatio3x5Button = (Button) findViewById(R.id.btnCrop3_5);
		cropRatio4x3Button = (Button) findViewById(R.id.btnCrop4_3);
		cropRatio4x5Button = (Button) findViewById(R.id.btnCrop4_5);
		cropRatio4x7Button = (Button) findViewById(R.id.btnCrop4_7);
		cropRatio5x3Button = (Button) findViewById(R.id.btnCrop5_3);
		cropRatio5x4Button = (Button) findViewById(R.id.btnCrop5_4);
		cropRatio5x6Button = (Button) findViewById(R.id.btnCrop5_6);
		cropRatio5x7Button = (Button) findViewById(R.id.btnCrop5_7);
		cropRatio9x16Button = (Button) findViewById(R.id.btnCrop9_16);
		cropRatio16x9Button = (Button) findViewById(R.id.btnCrop16_9);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);

		//Initializing Animation
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_down);
		// Hidden a few lines above and shown only here, just as the slide-up animation starts on
		// it.
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);
		
		currentBitmap = Action_Editor_Main.sourceBitmap;

		// The extra "forcal" holds the pixel height reserved for other views, and 102 is used when
		// the intent lacks it. The fitted copy replaces the field's reference to the shared
		// source.
		currentBitmap = fitBitmap(currentBitmap, getIntent().getIntExtra("forcal", 102));
		cropImageView.setImageBitmap(currentBitmap);

		//Close Button
		findViewById(R.id.imgMainBack).setOnClickListener(new CropCancelListener(this));

		//Save Button
		saveButton.setOnClickListener(new CropDoneListener(this));

		// Each button gets its own listener instance; the listener class bound here decides which
		// crop ratio it sets.
		cropCustomButton.setOnClickListener(new CropFreeRatioListener(this));

		cropSquareButton.setOnClickListener(new CropRatio1x1Listener(this));

		cropRatio1x2Button.setOnClickListener(new CropRatio1x2Listener(this));

		cropRatio2x1Button.setOnClickListener(new CropRatio2x1Listener(this));

		cropRatio2x3Button.setOnClickListener(new CropRatio2x3Listener(this));

		cropRatio3x2Button.setOnClickListener(new CropRatio3x2Listener(this));

		cropRatio3x4Button.setOnClickListener(new CropRatio3x4Listener(this));

		cropRatio3x5Button.setOnClickListener(new CropRatio3x5Listener(this));

		cropRatio4x3Button.setOnClickListener(new CropRatio4x3Listener(this));

		cropRatio4x5Button.setOnClickListener(new CropRatio4x5Listener(this));

		cropRatio4x7Button.setOnClickListener(new CropRatio4x7Listener(this));

		cropRatio5x3Button.setOnClickListener(new CropRatio5x3Listener(this));

		cropRatio5x4Button.setOnClickListener(new CropRatio5x4Listener(this));

		cropRatio5x6Button.setOnClickListener(new CropRatio5x6Listener(this));

		cropRatio5x7Button.setOnClickListener(new CropRatio5x7Listener(this));

		cropRatio9x16Button.setOnClickListener(new CropRatio9x16Listener(this));

		cropRatio16x9Button.setOnClickListener(new CropRatio16x9Listener(this));
	}
}
