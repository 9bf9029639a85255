/*
 * Shared helpers for the Robolectric tests. They build split-colour pictures and real PNG files,
 * start activities and follow the intents they start, and run the main looper with an advancing
 * clock until a condition holds. Other helpers read the bitmap an ImageView shows and build one-
 * and two-finger touch events. waitFor is the single place that moves simulated time on; start and
 * nextStarted rely on it to reach delayed or background work.
 */
package com.bratarex.picturebackgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests. */
public final class TestSupport {

	/** An opaque bitmap: the left half left, the right half right. */
	public static Bitmap picture(int width, int height, int left, int right) {
		// The split column is width / 2 in integer division. For 200 that is columns 0 to 99 left;
		// for an odd width the middle column goes to the right colour.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				bitmap.setPixel(x, y, x < width / 2 ? left : right);
			}
		}
		return bitmap;
	}

	/**
	 * Creates any missing parent folders, and always writes PNG data whatever the file name's
	 * extension.
	 */
	public static File writePng(Bitmap bitmap, File file) throws IOException {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Runs the main looper, with its clock moving on, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		// At most 400 rounds, each moving the main looper's clock 50 ms, about 20 simulated
		// seconds in all. The short real sleep lets background threads post their results before
		// the next check.
		for (int i = 0; i < 400; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("condition not reached");
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup drives create, start and resume. idle then runs only what is due now, so delayed
		// posts are left for waitFor.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Waits for the activity to start another one, and returns that intent. */
	public static Intent nextStarted(Activity activity) {
		// A one-slot array lets the lambda keep the intent, because getNextStartedActivity removes
		// it from the queue once read.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Starts the activity that the intent names, as the system would. */
	public static Activity follow(Intent intent) throws ClassNotFoundException {
		// The same intent is passed on, so the started activity sees its data and extras.
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Presses Share and reads the chooser's picture back as the receiving app would. */
	public static byte[] sharedBytes(Action_Share_Bitmap screen) throws Exception {
		// As on a device, DCIM lies in external storage; FileProvider keeps the roots it read for
		// the life of the process, so it reads this test's own folders afresh.
		ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
		Field roots = FileProvider.class.getDeclaredField("sCache");
		roots.setAccessible(true);
		((Map<?, ?>) roots.get(null)).clear();
		screen.shareButton.performClick();
		// Share starts a chooser, and the real send request sits in its EXTRA_INTENT.
		Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		// The stream Uri is opened through the content resolver, so the bytes come through
		// FileProvider and not straight from the file path.
		try (InputStream in = screen.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
			return in.readAllBytes();
		}
	}

	public static Bitmap shown(ImageView view) {
		// null when nothing is shown; any other drawable type fails the cast.
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	public static MotionEvent touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with meta state 0.
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	/** A two-finger event; action may carry the pointer index. */
	public static MotionEvent touch(int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] properties = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		properties[0].id = 0;
		properties[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		coords[0].x = x0;
		coords[0].y = y0;
		coords[1].x = x1;
		coords[1].y = y1;
		long now = SystemClock.uptimeMillis();
		// After the two pointers come meta state 0, button state 0, precision 1 on both axes, then
		// device, edge flags, source and flags all 0.
		return MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
