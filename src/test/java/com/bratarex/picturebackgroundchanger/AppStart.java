/*
 * Walks the app's start-up chain without a device. It builds the manifest's launch activity and
 * advances the main looper three seconds so delayed work runs. It then keeps building whichever
 * activity the one in front started, until none starts another. That last screen is drawn into a
 * bitmap the size of its decor view and saved as a PNG.
 */
package com.bratarex.picturebackgroundchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: starts the launcher activity of the manifest in Robolectric, lets
 * the splash delay pass, prints the activity in front and writes a PNG of its screen to
 * target/screens/. Its name keeps it out of the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity front = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next;
		// Each started intent is built and set up in turn and given its own three seconds, so a
		// splash that opens another screen ends on that screen.
		while ((next = shadowOf(front).getNextStartedActivity()) != null) {
			front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		}
		System.out.println("Activity in front: " + front.getClass().getName());
		View screen = front.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/screens/" + front.getClass().getSimpleName() + ".png");
		// mkdirs creates target/screens when needed, so the stream below can create the file.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 does not change the output.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + file.getPath());
	}
}
