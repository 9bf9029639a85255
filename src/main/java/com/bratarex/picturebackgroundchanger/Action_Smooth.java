/*
 * Shows the erased cut-out from Action_Erasor and, when asked, feathers its edges on a worker
 * thread behind a progress dialog. On done it writes the result to Action_Erasor.erasorBitmap
 * before opening Action_Crop_Editor. The static sourceBitmap carries the state: onCreate seeds it
 * and the done button reads it.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easy.bg.changer.scale.Action_Crop_Editor;
import com.easy.bg.changer.scale.Action_Erasor;

/**
 * Softens the edges of the erased cut-out, then hands it to the background editor.
 */
public class Action_Smooth extends Activity {

	/** The cut-out as last smoothed; starts as Action_Erasor.erasedBitmap. */
	static Bitmap sourceBitmap;
	ImageView smoothedImageView;
	View bottomEditorLayout;
	SharedPreferences prefs;

	/**
	 * A copy of src whose alpha falls off over about unit pixels inside the edges of the cut-out:
	 * each pixel keeps the lower of its own alpha and the mean alpha of the square of side
	 * 2 * unit + 1 around it. Colours are kept, and transparent pixels stay transparent.
	 */
	Bitmap createFeatheredBitmap(Bitmap src, int unit) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// sums[(y + 1) * (w + 1) + x + 1] holds the alpha of all pixels up to and including (x, y)
		long[] sums = new long[(w + 1) * (h + 1)];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Summed-area table: each entry adds the pixel's alpha (the top byte, via unsigned
				// shift) to the entries above and to the left, then subtracts their shared corner.
				// Row 0 and column 0 stay zero, so no bounds checks are needed. Longs are used
				// because 255 times more than about 8.4 million pixels exceeds an int.
				sums[(y + 1) * (w + 1) + x + 1] = (pixels[y * w + x] >>> 24) + sums[y * (w + 1) + x + 1]
						+ sums[(y + 1) * (w + 1) + x] - sums[y * (w + 1) + x];
			}
		}
		int[] out = new int[w * h];
		for (int y = 0; y < h; y++) {
			int top = y - unit, bottom = y + unit + 1;
			for (int x = 0; x < w; x++) {
				int left = x - unit, right = x + unit + 1;
				// pixels beyond the bitmap count as transparent
				long sum = sums[Math.min(bottom, h) * (w + 1) + Math.min(right, w)] - sums[Math.max(top, 0) * (w + 1) + Math.min(right, w)]
						- sums[Math.min(bottom, h) * (w + 1) + Math.max(left, 0)] + sums[Math.max(top, 0) * (w + 1) + Math.max(left, 0)];
				// The divisor is always the full square, so missing pixels beyond the edge count
				// as zero. With unit 1 an opaque corner pixel sees 4 of 9 pixels, mean 4 * 255 / 9
				// = 113, while an opaque interior pixel keeps 255. Unit 0 leaves alpha unchanged.
				int mean = (int) (sum / ((long) (2 * unit + 1) * (2 * unit + 1)));
				int pixel = pixels[y * w + x];
				// Taking the minimum means feathering only ever lowers alpha; the low 24 colour
				// bits are copied as they are.
				out[y * w + x] = (Math.min(pixel >>> 24, mean) << 24) | (pixel & 0xFFFFFF);
			}
		}
		return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
	}

	void featherAsync(Bitmap src, int unit) {
		// The one-element array goes to both the task and the dismiss listener, giving them a
		// shared slot.
		Bitmap[] bitmaps = new Bitmap[1];
		ProgressDialog dialog = ProgressDialog.show(this, "Please wait", "smoothing...", true);
		dialog.setOnDismissListener(new SmoothDismissListener(this, bitmaps));
		new Thread(new SmoothBitmapTask(this, bitmaps, src, unit, dialog)).start();
	}

	private void showHelp() {
		Dialog dialog = new Dialog(this);
		dialog.setCancelable(false);
		// requestFeature has to come before setContentView, or the framework throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog);
		ImageView image = (ImageView) dialog.findViewById(R.id.imgTutorials);
		TextView text = (TextView) dialog.findViewById(R.id.txtTutorials);
		ImageView submit = (ImageView) dialog.findViewById(R.id.imgSubmitTotorials);
		image.setImageResource(R.drawable.main_button_help_3);
		text.setText(getResources().getString(R.string.support_name_65));
		// The listener gets a mutable int starting at 1, along with the dialog's views and the
		// dialog itself.
		submit.setOnClickListener(new SmoothHelpClickListener(this, new int[] { 1 }, image, text, submit, dialog));
		dialog.getWindow().getAttributes().windowAnimations = R.style.help_dialog_anim;
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_smooth);
		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		smoothedImageView = (ImageView) findViewById(R.id.smoothImage);
		bottomEditorLayout = findViewById(R.id.smoothBottom);
		smoothedImageView.setImageBitmap(sourceBitmap = Action_Erasor.erasedBitmap);
		((SeekBar) findViewById(R.id.smoothSeekBar)).setOnSeekBarChangeListener(new SmoothSeekListener(this));
		findViewById(R.id.smoothDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_down);
				down.setAnimationListener(new SmoothAnimationListener(Action_Smooth.this));
				bottomEditorLayout.startAnimation(down);
				Action_Erasor.erasorBitmap = sourceBitmap;
				startActivity(new Intent(Action_Smooth.this, Action_Crop_Editor.class));
			}
		});
		// The preference defaults to true, so the help shows until it is stored as false.
		if (prefs.getBoolean("feather_help", true)) {
			showHelp();
		}
	}
}
