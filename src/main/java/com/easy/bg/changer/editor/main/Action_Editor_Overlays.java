/*
 * Overlay editor screen that starts from the main editor's shared bitmap and shows it. It sets up
 * ten overlay buttons, an opacity slider, a compare button, and back and apply buttons, each
 * handled by a listener object that receives this activity. A load task is started once the image
 * and slider are ready. Two helper methods do the pixel work: addBorder frames a bitmap with a
 * solid color, and blendOverlay draws an overlay over a source at a given alpha into a new bitmap,
 * without drawing on either input.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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

@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Overlays extends Activity {

	Button compareButton, saveButton;
	RelativeLayout headerLayout, colorLayout, imageLayout;
	Animation bottomUpAnimation, bottomDownAnimation;
	ImageView editorImage;
	SeekBar intensitySeekBar;
	TextView headerText;
	Button overlayButton1, overlayButton2, overlayButton3, overlayButton4,
			overlayButton5, overlayButton6, overlayButton7, overlayButton8,
			overlayButton9, overlayButton10;
	/**
	 * Overlay opacity on the 0 to 255 alpha scale. The starting value of 80 is about 31 percent
	 * opaque.
	 */
	int overlayAlpha = 80;
	Bitmap displayBitmap, baseBitmap, overlayBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_overlay);

		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);
		editorImage = (ImageView) findViewById(R.id.imgEditorBitmap);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		intensitySeekBar = (SeekBar) findViewById(R.id.seekBarEditorColor);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		compareButton = (Button) findViewById(R.id.buttonCompare);
		/** Overlays 1 to 10 */
		overlayButton1 = (Button) findViewById(R.id.buttonOverLay1);
		overlayButton2 = (Button) findViewById(R.id.buttonOverLay2);
		overlayButton3 = (Button) findViewById(R.id.buttonOverLay3);
		overlayButton4 = (Button) findViewById(R.id.buttonOverLay4);
		overlayButton5 = (Button) findViewById(R.id.buttonOverLay5);
		overlayButton6 = (Button) findViewById(R.id.buttonOverLay6);
		overlayButton7 = (Button) findViewById(R.id.buttonOverLay7);
		overlayButton8 = (Button) findViewById(R.id.buttonOverLay8);
		overlayButton9 = (Button) findViewById(R.id.buttonOverLay9);
		overlayButton10 = (Button) findViewById(R.id.buttonOverLay10);
		// init animation
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_name_act_bottom_down);
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);

		// Both fields refer to the shared bitmap object itself, not a copy, so they start at the
		// image the main editor currently holds.
		displayBitmap = baseBitmap = Action_Editor_Main.sourceBitmap;
		editorImage.setImageBitmap(displayBitmap);

		// A maximum of 255 matches the range Drawable.setAlpha accepts, so the slider spans fully
		// transparent to fully opaque. It starts at overlayAlpha.
		intensitySeekBar.setMax(255);
		intensitySeekBar.setProgress(overlayAlpha);

		new OverlayLoadTask(this).execute();

		findViewById(R.id.imgMainBack).setOnClickListener(
				new OverlayCloseClickListener(this));

		/** set click listener for applying overlays */
		overlayButton1.setOnClickListener(new Overlay01ClickListener(this));
		overlayButton2.setOnClickListener(new Overlay02ClickListener(this));
		overlayButton3.setOnClickListener(new Overlay03ClickListener(this));
		overlayButton4.setOnClickListener(new Overlay04ClickListener(this));
		overlayButton5.setOnClickListener(new Overlay05ClickListener(this));
		overlayButton6.setOnClickListener(new Overlay06ClickListener(this));
		overlayButton7.setOnClickListener(new Overlay07ClickListener(this));
		overlayButton8.setOnClickListener(new Overlay08ClickListener(this));
		overlayButton9.setOnClickListener(new Overlay09ClickListener(this));
		overlayButton10.setOnClickListener(new Overlay10ClickListener(this));
		intensitySeekBar
				.setOnSeekBarChangeListener(new OverlayOpacitySeekListener(this));

		saveButton.setOnClickListener(new OverlayApplyClickListener(this));
		compareButton.setOnTouchListener(new OverlayTouchListener(this));
	}

	// ------------ This Code is for Adding Border to Canvas of bitmap
	Bitmap addBorder(Bitmap resource, int borderWidth, int borderColor) {
		// The output grows by borderWidth on every side and keeps the source's pixel config. For
		// example, a 100x50 bitmap with borderWidth 10 becomes 120x70.
		final Bitmap dstBmp = Bitmap.createBitmap(resource.getWidth()
				+ borderWidth * 2, resource.getHeight() + borderWidth * 2,
				resource.getConfig());
		final Canvas canvas = new Canvas(dstBmp);
		// The whole canvas is filled with the border color first. The source is then drawn at
		// (borderWidth, borderWidth), so only a frame of that width stays colored.
		canvas.drawColor(borderColor);
		canvas.drawBitmap(resource, borderWidth, borderWidth, null);
		return dstBmp;
	}

	// ----------------------- This Code is applying Layer Overlay Bitmap over
	// the source bitmap with the given alpha
	Bitmap blendOverlay(Bitmap source, Bitmap overlay, int alpha) {
		// The result is always ARGB_8888 at the source's size, whatever config the inputs use.
		Bitmap resultBitmap = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);
		Drawable[] layers = new Drawable[2];
		layers[0] = new BitmapDrawable(source);
		layers[1] = new BitmapDrawable(overlay);
		// Only the top layer gets the alpha, so the source stays fully opaque underneath. With
		// alpha 80, the overlay shows at about 31 percent over it.
		layers[1].setAlpha(alpha);
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		Canvas canvas = new Canvas(resultBitmap);
		// Every layer is stretched to these bounds, so an overlay of a different size is scaled to
		// cover the source exactly rather than drawn at its own size.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);
		return resultBitmap;
	}
}
