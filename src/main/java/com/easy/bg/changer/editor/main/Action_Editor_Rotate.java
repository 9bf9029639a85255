/*
 * Rotate and flip screen. It shows the main editor's shared bitmap, slides its button bar up from
 * below, and hands the back, rotate left, rotate right, vertical flip, horizontal flip and save
 * buttons to listener objects that each receive this activity. The bitmap is read once in onCreate
 * into this screen's own field.
 */
package com.easy.bg.changer.editor.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;

public class Action_Editor_Rotate extends Activity {

	RelativeLayout headerLayout, imageLayout;
	LinearLayout colorLayout;
	Animation bottomUpAnimation, bottomDownAnimation;
	ImageView editorImage;
	Button rotateLeftButton, rotateRightButton, verticalFlipButton,
			horizontalFlipButton, saveButton;
	TextView headerText;

	/**
	 * After onCreate this field refers to the same object as the shared bitmap. Later assignments
	 * to the shared field do not change it.
	 */
	Bitmap sourceBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_rotate);

		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		// The cast has to match the view type in action_editor_rotate. In this layout the bar with
		// this id is a LinearLayout, not a RelativeLayout as on the other editor screens.
		colorLayout = (LinearLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		editorImage = (ImageView) findViewById(R.id.imgEditorBitmap);
		rotateLeftButton = (Button) findViewById(R.id.buttonRotateLeft);
		rotateRightButton = (Button) findViewById(R.id.buttonRotateRight);
		verticalFlipButton = (Button) findViewById(R.id.buttonVerticleFlip);
		horizontalFlipButton = (Button) findViewById(R.id.buttonHorizontalFlip);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);


		// start animation
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_down);
		// The bar is shown just before its slide-up animation, so it enters from below instead of
		// appearing and then moving.
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);

		sourceBitmap = Action_Editor_Main.sourceBitmap;
		editorImage.setImageBitmap(sourceBitmap);

		findViewById(R.id.imgMainBack).setOnClickListener(
				new RotateCancelListener(this));

		/* set click listener for Rotate Left Button */
		rotateLeftButton.setOnClickListener(new RotateLeftListener(this));

		/* set click listener for Rotate Right Button */
		rotateRightButton.setOnClickListener(new RotateRightListener(this));

		/* set click listener for Vertical Flip Button */
		verticalFlipButton.setOnClickListener(new FlipVerticalListener(this));

		/* set click listener for Horizontal Flip Button */
		horizontalFlipButton.setOnClickListener(new FlipHorizontalListener(this));

		/* set click listener for Save Image Button */
		saveButton.setOnClickListener(new SaveAndFinishListener(this));
	}

}
