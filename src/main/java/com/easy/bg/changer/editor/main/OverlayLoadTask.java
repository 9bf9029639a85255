/*
 * Builds a preview thumbnail for each of ten bundled overlay images and sets each one as the
 * background of the matching overlay button in the editor. onPreExecute shrinks the editor's
 * displayBitmap to 200x200 on the UI thread. doInBackground then decodes and scales each overlay
 * to the same size, blends it over that thumbnail at the editor's overlayAlpha, and passes it
 * through addBorder with white. onPostExecute hands result1 through result10 to overlayButton1
 * through overlayButton10. The fields carry data between these phases, so loadOverlays needs
 * onPreExecute to have set scaledSource first.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;

import com.bratarex.picturebackgroundchanger.R;

class OverlayLoadTask extends AsyncTask<Void, Void , Void>{
	/**
	 * Each resultN becomes the preview for overlayN, and scaledSource is the single thumbnail that
	 * all ten are blended against.
	 */
	Bitmap
	result1,
	result2,
	result3,
	result4,
	result5,
	result6,
	result7,
	result8,
	result9,
	result10,
	scaledSource,
	overlay1,
	overlay2,
	overlay3,
	overlay4,
	overlay5,
	overlay6,
	overlay7,
	overlay8,
	overlay9,
	overlay10;
	
	/**
	 * This is the editor whose displayBitmap, overlayAlpha, blend and border helpers, and overlay
	 * buttons this task reads and writes.
	 */
	final Action_Editor_Overlays editor;
	
	OverlayLoadTask(Action_Editor_Overlays e){
		editor = e;
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// This runs on the UI thread before the background work. It forces a 200x200 size
		// regardless of aspect ratio, and passing false skips filtering, which is cheaper but
		// gives blockier pixels.
		scaledSource = Bitmap.createScaledBitmap(editor.displayBitmap, 200, 200, false);
	}

	@Override
	protected Void doInBackground(Void... params) {
		// This runs on a worker thread and yields null, the only value a Void result can take.
		return loadOverlays(params);
	}
	
	/**
	 * Every overlay is scaled to 200x200 so that blendOverlay always receives two bitmaps of the
	 * same size as scaledSource.
	 */
	protected Void loadOverlays(Void... params){
		overlay1 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_01);
		// The full-size decoded bitmap is replaced by its scaled copy, and only the copy is kept
		// in the field.
		overlay1 = Bitmap.createScaledBitmap(overlay1, 200, 200, false);

		overlay2 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_02);
		overlay2 = Bitmap.createScaledBitmap(overlay2, 200, 200, false);

		overlay3 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_03);
		overlay3 = Bitmap.createScaledBitmap(overlay3, 200, 200, false);

		overlay4 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_04);
		overlay4 = Bitmap.createScaledBitmap(overlay4, 200, 200, false);

		overlay5 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_05);
		overlay5 = Bitmap.createScaledBitmap(overlay5, 200, 200, false);

		overlay6 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_06);
		overlay6 = Bitmap.createScaledBitmap(overlay6, 200, 200, false);

		overlay7 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_07);
		overlay7 = Bitmap.createScaledBitmap(overlay7, 200, 200, false);

		overlay8 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_08);
		overlay8 = Bitmap.createScaledBitmap(overlay8, 200, 200, false);

		overlay9 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_09);
		overlay9 = Bitmap.createScaledBitmap(overlay9, 200, 200, false);

		overlay10 = BitmapFactory.decodeResource(editor.getResources(),
				R.drawable.easy_ovarlap_10);
		overlay10 = Bitmap.createScaledBitmap(overlay10, 200, 200, false);
		
		// All ten blends read overlayAlpha at this moment, so changing the alpha later leaves
		// these previews as they are.
		result1 = editor.blendOverlay(scaledSource, overlay1, editor.overlayAlpha);
		result1 = editor.addBorder(result1, 3, Color.WHITE);

		result2 = editor.blendOverlay(scaledSource, overlay2, editor.overlayAlpha);
		result2 = editor.addBorder(result2, 3, Color.WHITE);

		result3 = editor.blendOverlay(scaledSource, overlay3, editor.overlayAlpha);
		result3 = editor.addBorder(result3, 3, Color.WHITE);

		result4 = editor.blendOverlay(scaledSource, overlay4, editor.overlayAlpha);
		result4 = editor.addBorder(result4, 3, Color.WHITE);

		result5 = editor.blendOverlay(scaledSource, overlay5, editor.overlayAlpha);
		result5 = editor.addBorder(result5, 3, Color.WHITE);

		result6 = editor.blendOverlay(scaledSource, overlay6, editor.overlayAlpha);
		result6 = editor.addBorder(result6, 3, Color.WHITE);

		result7 = editor.blendOverlay(scaledSource, overlay7, editor.overlayAlpha);
		result7 = editor.addBorder(result7, 3, Color.WHITE);

		result8 = editor.blendOverlay(scaledSource, overlay8, editor.overlayAlpha);
		result8 = editor.addBorder(result8, 3, Color.WHITE);

		result9 = editor.blendOverlay(scaledSource, overlay9, editor.overlayAlpha);
		result9 = editor.addBorder(result9, 3, Color.WHITE);

		result10 = editor.blendOverlay(scaledSource, overlay10, editor.overlayAlpha);
		result10 = editor.addBorder(result10, 3, Color.WHITE);
		// The results travel through fields rather than the return value, which is why
		// onPostExecute ignores its argument.
		return null;
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		// View.setBackground exists only from API 16, so older devices use the deprecated
		// setBackgroundDrawable. The annotations silence the lint warnings for both branches.
		if (Build.VERSION.SDK_INT < 16) {
			// Passing the editor's resources lets BitmapDrawable take the display density into
			// account.
			editor.overlayButton1.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result1));
			editor.overlayButton2.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result2));
			editor.overlayButton3.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result3));
			editor.overlayButton4.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result4));
			editor.overlayButton5.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result5));
			editor.overlayButton6.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result6));
			editor.overlayButton7.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result7));
			editor.overlayButton8.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result8));
			editor.overlayButton9.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result9));
			editor.overlayButton10.setBackgroundDrawable(new BitmapDrawable(
					editor.getResources(), result10));
		} else {
			editor.overlayButton1.setBackground(new BitmapDrawable(
					editor.getResources(), result1));
			editor.overlayButton2.setBackground(new BitmapDrawable(
					editor.getResources(), result2));
			editor.overlayButton3.setBackground(new BitmapDrawable(
					editor.getResources(), result3));
			editor.overlayButton4.setBackground(new BitmapDrawable(
					editor.getResources(), result4));
			editor.overlayButton5.setBackground(new BitmapDrawable(
					editor.getResources(), result5));
			editor.overlayButton6.setBackground(new BitmapDrawable(
					editor.getResources(), result6));
			editor.overlayButton7.setBackground(new BitmapDrawable(
					editor.getResources(), result7));
			editor.overlayButton8.setBackground(new BitmapDrawable(
					editor.getResources(), result8));
			editor.overlayButton9.setBackground(new BitmapDrawable(
					editor.getResources(), result9));
			editor.overlayButton10.setBackground(new BitmapDrawable(
					editor.getResources(), result10));
		}
	}
	
}
