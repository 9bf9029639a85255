/*
 * Static helpers for sizing, decoding and flattening bitmaps. None keeps state or draws into the
 * bitmap it is given.
 */
package com.easy.bg.changer.scale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

	/**
	 * The float product is rounded, not truncated: 30 dp at density 2.75 gives round(82.5) = 83
	 * px.
	 */
	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * JPEG has no alpha, so the capture is laid on white; transparent parts would otherwise turn
	 * black.
	 */
	public static Bitmap processBitmap(Bitmap bitmap) {
		// This is a new ARGB_8888 bitmap of the same size. Drawing the source at 0,0 with no paint
		// blends it over the white with its alpha.
		Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(opaque);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bitmap, 0, 0, null);
		return opaque;
	}

	/**
	 * Throws IOException when the resolver gives no stream, when it cannot open the Uri and when
	 * the bytes don't decode. The stream is closed in finally even when decoding throws.
	 */
	public static Bitmap decodeUri(Uri uri, Context context) throws IOException {
		InputStream in = context.getContentResolver().openInputStream(uri);
		if (in == null) {
			throw new IOException("Cannot open " + uri);
		}
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null) {
				throw new IOException("Not a picture: " + uri);
			}
			return bitmap;
		} finally {
			in.close();
		}
	}

	/**
	 * Scales the bitmap up or down to the largest size that fits inside width x height with its
	 * proportions kept: 200x100 in 1000x1000 gives 1000x500.
	 */
	public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
		// max(1, …) keeps a very thin source from getting a zero side, which createScaledBitmap
		// rejects: 1000×1 in 100×100 gives scale 0.1, so 100×1 instead of 100×0.
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}
}
