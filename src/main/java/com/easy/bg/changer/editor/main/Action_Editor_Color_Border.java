/*
 * Shows the shared editor bitmap with a solid border around it. onCreate takes
 * Action_Editor_Main.sourceBitmap, builds a bordered copy with addBorder at the default width and
 * colour, and displays that copy. The close, colour, slider, save and compare handlers are
 * separate objects that each receive this activity, so they work through its package-private
 * fields such as borderWidth, borderColor and borderedBitmap. sourceBitmap is not reassigned in
 * this class, so the plain picture stays beside the bordered one.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Lint's ClickableViewAccessibility check is silenced because the compare button gets a raw touch
 * listener rather than a click listener.
 */
@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Color_Border extends Activity{

	RelativeLayout headerLayout;
	RelativeLayout imageLayout;
	RelativeLayout colorLayout;
	
	Bitmap sourceBitmap;
	Bitmap borderedBitmap;
	TextView headerText;
	Button saveButton;
	Button colorButton;
	Button compareButton;
	ImageView editorImage;
	SeekBar colorSeekBar;
	Animation bottomUpAnimation;
	Animation bottomDownAnimation;

	/**
	 * ARGB colour with a fully opaque alpha byte; together with borderWidth it gives the border
	 * drawn when the screen opens, and the slider is primed from borderWidth.
	 */
	int borderColor = 0xFFB7B3B3;
	int borderWidth = 5;

	/**
	 * Returns a new bitmap grown by borderSize on every side and filled with color, with the
	 * original drawn unscaled at (borderSize, borderSize). For a 100x80 image and size 5 the
	 * result is 110x90 with a 5-pixel frame. The input bitmap is not drawn into, and a size of 0
	 * gives a same-size copy.
	 */
	final Bitmap addBorder(Bitmap originalBitmap, int borderSize, int color) {
		Bitmap borderedBitmap = Bitmap.createBitmap(originalBitmap.getWidth() + borderSize*2,
				originalBitmap.getHeight() + borderSize*2,
				originalBitmap.getConfig());
		Canvas canvas = new Canvas(borderedBitmap);
		canvas.drawColor(color);
		canvas.drawBitmap(originalBitmap, borderSize, borderSize, null);
		return borderedBitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_color_border);

		//Getting Views
		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);

		editorImage = (ImageView) findViewById(R.id.imgEditorBitmap);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		colorButton = (Button) findViewById(R.id.buttonColor);
		colorSeekBar = (SeekBar) findViewById(R.id.seekBarEditorColor);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		compareButton = (Button) findViewById(R.id.buttonCompare);

		//Initializing Animation
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_down);
		// Made visible just before the slide-up animation starts on it, so the panel appears by
		// animating in.
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);
		
		sourceBitmap = Action_Editor_Main.sourceBitmap;
		borderedBitmap = Action_Editor_Main.sourceBitmap;
		// The image view is given this bordered copy, while sourceBitmap keeps the unbordered
		// picture.
		borderedBitmap = addBorder(sourceBitmap, borderWidth, borderColor);
		editorImage.setImageBitmap(borderedBitmap);
		// A maximum of 100 caps the border the slider can pick; progress 5 matches the border just
		// drawn.
		colorSeekBar.setMax(100);
		colorSeekBar.setProgress(borderWidth);

		//Close Button
		findViewById(R.id.imgMainBack).setOnClickListener(new ColorBorderCloseListener(this));

		//Color Button
		colorButton.setOnClickListener(new ColorBorderClickListener(this));

		//Seekbar Adjustment
		colorSeekBar.setOnSeekBarChangeListener(new ColorBorderSeekListener(this));

		//Save Button
		saveButton.setOnClickListener(new BorderDoneClickListener(this));

		//Image Compare between source and changed
		compareButton.setOnTouchListener(new BorderPreviewTouchListener(this));

	}

}
