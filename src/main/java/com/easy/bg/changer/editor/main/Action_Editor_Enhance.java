/*
 * Adjusts contrast, brightness, saturation and sharpness of the shared editor bitmap on a
 * GPUImageView. onCreate loads Action_Editor_Main.sourceBitmap into the GPU view at the image's
 * aspect ratio and puts an untouched copy in a hidden ImageView. It then sets every slider to 50
 * and attaches a listener object to each control, each given this activity. Through that reference
 * the handlers reach applyFilter, which installs a filter and pairs it with a FilterAdjustHost, as
 * well as the package-private fields.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Lint's ClickableViewAccessibility check is silenced because the compare button takes a raw touch
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Enhance extends Activity{

	RelativeLayout imageLayout;

	Bitmap sourceBitmap;
	TextView headerText;
	Button saveButton;
	Button compareButton;
	ImageView gpuBitmapView;
	GPUImageView gpuImageView;
	SeekBar contrastSeekBar;
	SeekBar brightnessSeekBar;
	SeekBar saturationSeekBar;
	SeekBar sharpnessSeekBar;
	TextView contrastText;
	TextView brightnessText;
	/**
	 * These flags start true; the slider listeners receive this activity and can read and change
	 * them.
	 */
	Boolean contrastEnabled = true;
	Boolean brightnessEnabled = true;
	TextView saturationText;
	TextView sharpnessText;
	Boolean saturationEnabled = true;
	Boolean sharpnessEnabled = true;

	private GPUImageFilter filter;
	FilterAdjustHost filterAdjustHost;

	/**
	 * Installs the given filter only when none is set yet or its class differs from the current
	 * one. Passing a second instance of the active class does nothing, so later changes within one
	 * filter type have to go through filterAdjustHost. Each replacement builds a fresh
	 * FilterAdjustHost around the new filter.
	 */
	final void applyFilter(final GPUImageFilter filter) {
		if (this.filter == null || (filter != null && !this.filter.getClass().equals(filter.getClass()))) {
			this.filter = filter;
			gpuImageView.setFilter(this.filter);
			filterAdjustHost = new FilterAdjustHost(this.filter);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.action_editor_enhanche);

		//Getting Views

		gpuImageView  = (GPUImageView) findViewById(R.id.GPUImageView);

		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		contrastSeekBar = (SeekBar) findViewById(R.id.seekBarContrast);
		brightnessSeekBar = (SeekBar) findViewById(R.id.seekBarBrightness);
		saturationSeekBar = (SeekBar) findViewById(R.id.seekSaturation);
		sharpnessSeekBar = (SeekBar) findViewById(R.id.seekBarSharpness);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		compareButton = (Button) findViewById(R.id.buttonCompare);    
		gpuBitmapView = (ImageView) findViewById(R.id.gpuBitmap);

		// Every slider starts at 50 before its listener is attached.
		contrastSeekBar.setProgress(50);
		brightnessSeekBar.setProgress(50);
		saturationSeekBar.setProgress(50);
		sharpnessSeekBar.setProgress(50);

		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		contrastText = (TextView) findViewById(R.id.txtContrast);
		brightnessText = (TextView) findViewById(R.id.txtBrightness);
		saturationText = (TextView) findViewById(R.id.txtSaturation);
		sharpnessText = (TextView) findViewById(R.id.txtSharpness);

		sourceBitmap = Action_Editor_Main.sourceBitmap;
		// The cast comes before dividing, so a 1200x800 bitmap gives 1.5 rather than integer 1,
		// and the view takes on the image's shape.
		gpuImageView.setRatio((float)sourceBitmap.getWidth() / sourceBitmap.getHeight());
		gpuImageView.setImage(sourceBitmap);
		// The unfiltered source goes into a plain ImageView that starts hidden, leaving the GPU
		// view as the visible picture.
		gpuBitmapView.setImageBitmap(sourceBitmap);
		gpuBitmapView.setVisibility(View.INVISIBLE);

		//Close Button
		findViewById(R.id.imgMainBack).setOnClickListener(new EnhanceCancelListener(this));

		//Seekbar Adjustment
		contrastSeekBar.setOnSeekBarChangeListener(new EnhanceContrastSeekListener(this));

		//Seekbar Adjustment
		brightnessSeekBar.setOnSeekBarChangeListener(new EnhanceBrightnessSeekListener(this));

		//Seekbar Adjustment
		saturationSeekBar.setOnSeekBarChangeListener(new EnhanceSaturationSeekListener(this));

		//Seekbar Adjustment
		sharpnessSeekBar.setOnSeekBarChangeListener(new EnhanceSharpenSeekListener(this));

		//Save Button
		saveButton.setOnClickListener(new EnhanceSaveClickListener(this));

		//Compare Button
		compareButton.setOnTouchListener(new EnhanceCompareTouchListener(this));
	}
}
