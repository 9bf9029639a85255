/*
 * Screen built around an EraserView fed with Action_Crop.croppedResult. The view reports every
 * history change through a callback, and updateButtons then turns the undo and redo buttons on or
 * off. Undo and redo each open a progress dialog and start a thread. Done stores the view's result
 * in the static erasedBitmap and opens Action_Smooth. A guide of overlay steps runs until step 4's
 * button stores needForTut as false. Back asks for confirmation before anything else happens.
 */
package com.easy.bg.changer.scale;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bratarex.picturebackgroundchanger.Action_Crop;
import com.bratarex.picturebackgroundchanger.Action_Smooth;
import com.bratarex.picturebackgroundchanger.R;

/**
 * Erases the background of the cropped picture with a finger, with undo and redo, and hands the
 * result to Action_Smooth.
 */
public class Action_Erasor extends Activity {

	/** The erased picture that Done hands to Action_Smooth. */
	public static Bitmap erasedBitmap;
	/** The smoothed cut-out that Action_Crop_Editor places on a background. */
	public static Bitmap erasorBitmap;

	EraserView eraserView;
	SharedPreferences preferences;
	Animation blinkAnimation;
	ImageView undoButton, redoButton;
	// the first-use guide, shown while the preference needForTut is true
	View tutorialLayout, hintLayout, step1Layout, step2Layout, step3Layout, step4Layout, step5Layout;
	View initialButton, step1Button, step2Button, step3Button, step4Button, step5FirstButton, step5SecondButton;

	/**
	 * Both buttons are set from canUndo and canRedo. runOnUiThread runs the work at once on the UI
	 * thread and posts it from any other thread, so this method may be called from anywhere.
	 */
	private void updateButtons() {
		runOnUiThread(new SetBackgroundRunnable(this, undoButton, eraserView.canUndo() ? R.drawable.button_on : R.drawable.button_off, eraserView.canUndo()));
		runOnUiThread(new SetBackgroundRunnable(this, redoButton, eraserView.canRedo() ? R.drawable.button_on : R.drawable.button_off, eraserView.canRedo()));
	}

	/** Each guide button shows the step after it: 1, 2, 5, 3, 4. */
	private void showStepOn(View button, final int step) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				runOnUiThread(new ErasorStateRunnable(Action_Erasor.this, step));
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_erasor);
		// The private preferences file MyPrefs holds the needForTut flag that decides whether the
		// guide shows.
		preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_blink);
		eraserView = (EraserView) findViewById(R.id.erasorView);
		undoButton = (ImageView) findViewById(R.id.erasorUndo);
		redoButton = (ImageView) findViewById(R.id.erasorRedo);
		tutorialLayout = findViewById(R.id.erasorTutorial);
		hintLayout = findViewById(R.id.erasorHint);
		step1Layout = findViewById(R.id.erasorStep1);
		step2Layout = findViewById(R.id.erasorStep2);
		step3Layout = findViewById(R.id.erasorStep3);
		step4Layout = findViewById(R.id.erasorStep4);
		step5Layout = findViewById(R.id.erasorStep5);
		initialButton = findViewById(R.id.erasorInitial);
		step1Button = findViewById(R.id.erasorStep1Button);
		step2Button = findViewById(R.id.erasorStep2Button);
		step3Button = findViewById(R.id.erasorStep3Button);
		step4Button = findViewById(R.id.erasorStep4Button);
		step5FirstButton = findViewById(R.id.erasorStep5First);
		step5SecondButton = findViewById(R.id.erasorStep5Second);

		// Action_Crop.croppedResult must be set before this screen starts, because setSourceBitmap
		// renders at once and copies the bitmap.
		eraserView.setSourceBitmap(Action_Crop.croppedResult);
		eraserView.setOnHistoryChange(new Runnable() {
			@Override
			public void run() {
				updateButtons();
			}
		});
		// setSourceBitmap clears the history without firing the callback, so the buttons are set
		// once here by hand, and both start off.
		updateButtons();

		undoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The indeterminate dialog is shown on the UI thread before the worker thread
				// starts, and is handed with this activity to ErasorDismissRunnable; the click
				// returns at once.
				ProgressDialog dialog = ProgressDialog.show(Action_Erasor.this, "", "Undo...", true);
				new Thread(new ErasorDismissRunnable(Action_Erasor.this, dialog)).start();
			}
		});
		redoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProgressDialog dialog = ProgressDialog.show(Action_Erasor.this, "", "Redo...", true);
				new Thread(new ErasorDismissDialogRunnable(Action_Erasor.this, dialog)).start();
			}
		});
		findViewById(R.id.erasorDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getResult hands over the view's bitmap itself, not a copy. Strokes drawn here
				// afterwards still clear pixels in erasedBitmap, until an undo or redo replaces
				// the view's bitmap with a fresh copy.
				erasedBitmap = eraserView.getResult();
				startActivity(new Intent(Action_Erasor.this, Action_Smooth.class));
			}
		});

		// The flag defaults to true, so the guide shows on every start until the last step stores
		// false.
		if (preferences.getBoolean("needForTut", true)) {
			tutorialLayout.setVisibility(View.VISIBLE);
			hintLayout.setVisibility(View.VISIBLE);
			initialButton.startAnimation(blinkAnimation);
			showStepOn(initialButton, 1);
			showStepOn(step1Button, 2);
			showStepOn(step2Button, 5);
			// Both buttons of step 5 lead to step 3, so either choice rejoins the same path.
			showStepOn(step5FirstButton, 3);
			showStepOn(step5SecondButton, 3);
			showStepOn(step3Button, 4);
			step4Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the guide's last OK closes it for good, as leaving with Yes does
					for (View row : new View[] { tutorialLayout, hintLayout, step1Layout, step2Layout, step3Layout, step4Layout, step5Layout }) {
						row.setVisibility(View.GONE);
					}
					// commit writes the flag synchronously before the click handler returns.
					preferences.edit().putBoolean("needForTut", false).commit();
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// Back handling of the base class is never called here. Leaving depends on
		// FinishOnConfirmListener behind Yes, and No goes to CancelDialogListener.
		new AlertDialog.Builder(this)
				.setMessage(R.string.erasor_leave)
				.setPositiveButton("Yes", new FinishOnConfirmListener(this))
				.setNegativeButton("No", new CancelDialogListener(this))
				.show();
	}
}
