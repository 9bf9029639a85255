/*
 * Decodes image files at a bounded size, reading the dimensions first so that memory is spent only
 * on the downsampled result.
 */
package com.bratarex.picturebackgroundchanger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {

	/**
	 * Decodes the file at path, halving it while its longer side is over maxSide. With
	 * scaleExactly the result is then scaled so that its longer side is maxSide. Null when the
	 * file can't be decoded.
	 */
	public static Bitmap loadBitmap(String path, int maxSide, boolean scaleExactly) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int longer = Math.max(options.outWidth, options.outHeight);
		options.inSampleSize = 1;
		// Power-of-two steps: a 3000 x 2000 file with maxSide 1000 tries 1 and 2, stops at 4, and
		// decodes about 750 x 500.
		while (longer / options.inSampleSize > maxSide) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null || !scaleExactly) {
			return bitmap;
		}
		// Continuing that example, scale 1000 / 750 gives 1000 x 667, with filtering on.
		float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
	}
}
