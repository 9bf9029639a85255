/*
 * Applies one of 25 GPU filters to the shared editor bitmap and lets the user tune its strength.
 * onCreate loads Action_Editor_Main.sourceBitmap into the GPUImageView, keeps an untouched copy in
 * a hidden ImageView and starts FilterPreviewTask. It gives every filter button, the intensity
 * slider, save, close and compare their own listener object holding this activity. applyFilter
 * ties these parts together: it swaps in a filter of a new class, wraps it in a FilterAdjustHost,
 * shows the slider only when that host can adjust, and resets the strength to 50 before redrawing.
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

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Lint's ClickableViewAccessibility check is silenced because the compare button takes a raw touch
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Filter extends Activity{

	RelativeLayout headerLayout;
	RelativeLayout imageLayout;
	RelativeLayout colorLayout;

	Bitmap sourceBitmap;
	TextView headerText;
	Button saveButton;
	Button filterButton1;
	Button filterButton2;
	Button filterButton3;
	Button filterButton4;
	Button filterButton5;
	Button filterButton6;
	Button filterButton7;
	Button filterButton8;
	Button filterButton9;
	Button filterButton10;
	Button filterButton11;
	Button filterButton12;
	Button filterButton13;
	Button filterButton14;
	Button filterButton15;
	Button filterButton16;
	Button filterButton17;
	Button filterButton18;
	Button filterButton19;
	Button filterButton20;
	Button filterButton21;
	Button filterButton22;
	Button filterButton23;
	Button filterButton24;
	Button filterButton25;
	Button compareButton;
	ImageView gpuBitmapView;
	GPUImageView gpuImageView;
	GPUImage gpuImage;
	SeekBar intensitySeekBar;
	Animation bottomUpAnimation;
	Animation bottomDownAnimation;

	/**
	 * Currently installed filter. It is null until applyFilter first runs, and it is compared by
	 * class, so only one instance of a filter type is active at a time.
	 */
	private GPUImageFilter filter;
	FilterAdjustHost filterAdjustHost;

	final void applyFilter(final GPUImageFilter filter) {
		// The first call, or a filter of a different class, replaces the current one. Another
		// instance of the active class is ignored, so the slider keeps its current strength.
		if (this.filter == null || (filter != null && !this.filter.getClass().equals(filter.getClass()))) {
			this.filter = filter;
			gpuImageView.setFilter(this.filter);
			filterAdjustHost = new FilterAdjustHost(this.filter);
			// When the host cannot adjust the filter, GONE removes the slider from the layout
			// instead of only hiding it.
			intensitySeekBar.setVisibility(filterAdjustHost.canAdjust() ? View.VISIBLE : View.GONE);
			// Progress is reset before adjust reads it, so each newly chosen filter starts at 50
			// whatever the previous filter was set to. When the value actually changes,
			// setProgress also notifies the slider listener attached in onCreate.
			intensitySeekBar.setProgress(50);
			filterAdjustHost.adjust(intensitySeekBar.getProgress());
			// Asks the GPU view to draw again, so the new filter and its parameter show at once.
			gpuImageView.requestRender();
		}
	}

	/**
	 * Builds a new bitmap larger by borderSize on each side and filled with color, with the
	 * original drawn at (borderSize, borderSize). A 200x150 input with size 10 becomes 220x170.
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
		setContentView(R.layout.action_editor_filters);

		//Getting Views
		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);

		gpuImageView  = (GPUImageView) findViewById(R.id.GPUImageView);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		intensitySeekBar = (SeekBar) findViewById(R.id.seekBarEditorColor);
		// The slider starts at 50 before any filter is chosen, the same value applyFilter resets
		// it to.
		intensitySeekBar.setProgress(50);

		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		compareButton = (Button) findViewById(R.id.buttonCompare);    
		gpuBitmapView = (ImageView) findViewById(R.id.gpuBitmap);

		filterButton1 = (Button) findViewById(R.id.buttonFilter1);
		filterButton2 = (Button) findViewById(R.id.buttonFilter2);
		filterButton3 = (Button) findViewById(R.id.buttonFilter3);
		filterButton4 = (Button) findViewById(R.id.buttonFilter4);
		filterButton5 = (Button) findViewById(R.id.buttonFilter5);
		filterButton6 = (Button) findViewById(R.id.buttonFilter6);
		filterButton7 = (Button) findViewById(R.id.buttonFilter7);
		filterButton8 = (Button) findViewById(R.id.buttonFilter8);
		filterButton9 = (Button) findViewById(R.id.buttonFilter9);
		filterButton10 = (Button) findViewById(R.id.buttonFilter10);
		filterButton11 = (Button) findViewById(R.id.buttonFilter11);
		filterButton12 = (Button) findViewById(R.id.buttonFilter12);
		filterButton13 = (Button) findViewById(R.id.buttonFilter13);
		filterButton14 = (Button) findViewById(R.id.buttonFilter14);
		filterButton15 = (Button) findViewById(R.id.buttonFilter15);
		filterButton16 = (Button) findViewById(R.id.buttonFilter16);
		filterButton17 = (Button) findViewById(R.id.buttonFilter17);
		filterButton18 = (Button) findViewById(R.id.buttonFilter18);
		filterButton19 = (Button) findViewById(R.id.buttonFilter19);
		filterButton20 = (Button) findViewById(R.id.buttonFilter20);
		filterButton21 = (Button) findViewById(R.id.buttonFilter21);
		filterButton22 = (Button) findViewById(R.id.buttonFilter22);
		filterButton23 = (Button) findViewById(R.id.buttonFilter23);
		filterButton24 = (Button) findViewById(R.id.buttonFilter24);
		filterButton25 = (Button) findViewById(R.id.buttonFilter25);


		//Initializing Animation
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_down);
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);
		
		sourceBitmap = Action_Editor_Main.sourceBitmap;
		// The float cast keeps the fractional ratio, so 1200x800 gives 1.5 and the view takes on
		// the image's shape.
		gpuImageView.setRatio((float)sourceBitmap.getWidth() / sourceBitmap.getHeight());
		gpuImageView.setImage(sourceBitmap);
		// The unfiltered source sits in a hidden ImageView; the compare touch listener receives
		// this activity and so can reach it.
		gpuBitmapView.setImageBitmap(sourceBitmap);
		gpuBitmapView.setVisibility(View.INVISIBLE);
		// Started only after both views hold the source bitmap.
		new FilterPreviewTask(this).execute();

		//Close Button
		findViewById(R.id.imgMainBack).setOnClickListener(new FilterCloseClickListener(this));

		//Effect Buttons
		filterButton1.setOnClickListener(new SepiaClickListener(this));
		// Buttons 1 to 25 are each bound to one listener instance, and the listener class, not the
		// button number, decides which filter gets applied.
		filterButton2.setOnClickListener(new HueClickListener(this));
		filterButton3.setOnClickListener(new PixelationClickListener(this));
		filterButton4.setOnClickListener(new GrayscaleClickListener(this));
		filterButton5.setOnClickListener(new GammaClickListener(this));
		filterButton6.setOnClickListener(new PosterizeClickListener(this));
		filterButton7.setOnClickListener(new EmbossClickListener(this));
		filterButton8.setOnClickListener(new HighlightShadowClickListener(this));
		filterButton9.setOnClickListener(new FilterRgbClickListener(this));
		filterButton10.setOnClickListener(new FilterMonochromeClickListener(this));
		filterButton11.setOnClickListener(new WhiteBalanceClickListener(this));
		filterButton12.setOnClickListener(new VignetteClickListener(this));
		filterButton13.setOnClickListener(new ToneCurveClickListener(this));
		filterButton14.setOnClickListener(new LookupAmatorkaClickListener(this));
		filterButton15.setOnClickListener(new GaussianBlurClickListener(this));
		filterButton16.setOnClickListener(new DilationClickListener(this));
		filterButton17.setOnClickListener(new KuwaharaClickListener(this));
		filterButton18.setOnClickListener(new FilterRgbDilationClickListener(this));
		filterButton19.setOnClickListener(new FilterToonClickListener(this));
		filterButton20.setOnClickListener(new FilterBulgeClickListener(this));
		filterButton21.setOnClickListener(new FilterExposureClickListener(this));
		filterButton22.setOnClickListener(new FilterSwirlClickListener(this));
		filterButton23.setOnClickListener(new FilterFalseColorClickListener(this));
		filterButton24.setOnClickListener(new FilterColorBalanceClickListener(this));
		filterButton25.setOnClickListener(new FilterLevelsMinClickListener(this));

		//Seekbar Adjustment
		intensitySeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekListener(this));

		//Save Button
		saveButton.setOnClickListener(new FilterSaveClickListener(this));

		//Image Compare between source and changed
		compareButton.setOnTouchListener(new FilterPreviewTouchListener(this));
	}
}
