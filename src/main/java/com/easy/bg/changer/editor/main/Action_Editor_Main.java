/*
 * Hosts the main editor screen. It takes the crop screen's snapshot as the working image, shows
 * it, and hands each tool button, the back button, the compare button and the color strip's scroll
 * events to listener objects that receive this activity. The static sourceBitmap passes the image
 * between screens: the overlay and rotate screens read it, and the enhance and filter save buttons
 * replace it. onResume shows whatever it holds when the user comes back. showProgress and
 * shareBitmap work as a pair, because the share screen opens only while showProgress's dialog is
 * open.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.Action_Share_Bitmap;
import com.bratarex.picturebackgroundchanger.AppState;
import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.scale.Action_Crop_Editor;

@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Main extends Activity {

	ImageView editorImage, swipeImage;
	Button enhanceButton, cropButton, orientationButton, filtersButton,
			overlaysButton, framesButton, bordersButton, compareButton,
			saveButton;
	static Bitmap sourceBitmap;
	Bitmap currentBitmap;
	ProgressDialog waitDialog;
	Animation bottomUpAnimation, bottomDownAnimation, blinkAnimation;
	RelativeLayout headerLayout, colorLayout, imageLayout, mainLayout,
			mainLayout2;
	TextView headerText;
	LinearLayout colorViews;
	HorizontalScrollView colorScroll;
	private ProgressDialog progressDialog;
	/**
	 * Opens an indeterminate dialog that the user cannot dismiss. Keeping it in progressDialog is
	 * what lets a later shareBitmap call go ahead.
	 */
	final void showProgress() {
		progressDialog = ProgressDialog.show(Action_Editor_Main.this,
				"Please wait", "loading...", true);
	}

	/**
	 * Does nothing unless showProgress's dialog is open. When it is, it dismisses and clears the
	 * dialog, then opens the share screen with the saved image path from AppState. Clearing the
	 * field means a second call does nothing until showProgress runs again.
	 */
	final void shareBitmap() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
			Intent intent = new Intent(Action_Editor_Main.this,Action_Share_Bitmap.class);
			intent.putExtra("way", "addBack");
			intent.putExtra("path", AppState.savedImagePath);
			AppState.launchMode = 1;
			startActivity(intent);
		}
	}


	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView. Android throws if this order
		// is reversed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_1);
		/** init */
		mainLayout = (RelativeLayout) findViewById(R.id.relativeMainEditor1);
		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		mainLayout2 = (RelativeLayout) findViewById(R.id.relativeMainEditor2);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		enhanceButton = (Button) findViewById(R.id.buttonEnhanche);
		cropButton = (Button) findViewById(R.id.buttonCrop);
		orientationButton = (Button) findViewById(R.id.buttonOrientation);
		filtersButton = (Button) findViewById(R.id.buttonFilters);
		overlaysButton = (Button) findViewById(R.id.buttonOverlays);
		framesButton = (Button) findViewById(R.id.buttonFrames);
		bordersButton = (Button) findViewById(R.id.buttonBorders);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		compareButton = (Button) findViewById(R.id.buttonCompare);
		editorImage = (ImageView) findViewById(R.id.imgEditorBitmap);
		colorScroll = (HorizontalScrollView) findViewById(R.id.hscColorViews);
		colorViews = (LinearLayout) findViewById(R.id.linearColorViews);
		swipeImage = (ImageView) findViewById(R.id.imgSwipeMain);

		/** init animation */
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_down);
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_blink);
		// The bar is made visible right before the slide-up animation starts, so it appears as it
		// moves in rather than popping in first.
		colorLayout.setVisibility(View.VISIBLE);

		/** start animation */
		colorLayout.startAnimation(bottomUpAnimation);
		swipeImage.startAnimation(blinkAnimation);

		// Both fields start as the very same bitmap object, the crop screen's snapshot. Saves from
		// other screens replace only the static sourceBitmap.
		currentBitmap = sourceBitmap = Action_Crop_Editor.snapshot;
		editorImage.setImageBitmap(currentBitmap);

		findViewById(R.id.imgMainBack).setOnClickListener(
				new MainFinishClickListener(this));

		// setOnScrollChangeListener exists only from API 23. Older devices get scroll
		// notifications through the view tree observer instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			colorScroll
					.setOnScrollChangeListener(new ColorViewsScrollChangeListener(this));
		} else {
			colorScroll.getViewTreeObserver().addOnScrollChangedListener(
					new ColorViewsTreeScrollListener(this));
		}

		enhanceButton.setOnClickListener(new EnhanceClickListener(this));
		cropButton.setOnClickListener(new CropClickListener(this));
		orientationButton
				.setOnClickListener(new RotateClickListener(this));
		filtersButton.setOnClickListener(new FilterClickListener(this));
		overlaysButton.setOnClickListener(new OverlaysClickListener(this));
		framesButton.setOnClickListener(new FramesClickListener(this));
		bordersButton.setOnClickListener(new MainBordersClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		// Compare is attached as a touch listener, not a click listener, so it gets raw press and
		// release events.
		compareButton.setOnTouchListener(new MainImageTouchListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen comes back to the front, so a result that another editor
		// screen saved into sourceBitmap shows up here.
		editorImage.setImageBitmap(sourceBitmap);
	}
}
