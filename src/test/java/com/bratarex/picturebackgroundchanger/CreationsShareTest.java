/*
 * Robolectric tests for My creations and the share screen. Each test writes PNGs into the app
 * folder under the public DCIM directory with TestSupport helpers, then starts screens with a
 * chosen AppState.launchMode. The tests pair mode 2 with a saved file, where delete shows, and
 * mode 1 with the editor's snapshot, where it does not. Dialog answers are given through the
 * newest AlertDialog.
 */
package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.easy.bg.changer.scale.Action_Crop_Editor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CreationsShareTest {

	private File folder;

	@Before
	public void setUp() {
		folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppState.folderName);
		// launchMode is static and outlives a single test, so it is reset to 0 before each one.
		AppState.launchMode = 0;
	}

	/** The share screen as My creations opens it, on a new saved picture. */
	private Action_Share_Bitmap openSavedPicture(String name) throws Exception {
		// A 20×20 red PNG is written first, and launchMode 2 is set before the screen starts, with
		// the file's path as the intent data.
		File file = writePng(picture(20, 20, Color.RED, Color.RED), new File(folder, name));
		AppState.launchMode = 2;
		return start(Action_Share_Bitmap.class, new Intent().setData(Uri.parse(file.getAbsolutePath())));
	}

	/**
	 * After the click the main looper is idled, so the work the button posted there has run before
	 * any assertion.
	 */
	private void answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void myCreationsListsTheFolderAndATapOpensTheShareScreenOnIt() throws Exception {
		// The grid is first checked before this test writes any picture, and must be empty.
		Action_Creation empty = start(Action_Creation.class, new Intent());
		assertEquals(0, ((GridView) empty.findViewById(R.id.gvCreation)).getAdapter().getCount());

		File first = writePng(picture(40, 30, Color.RED, Color.RED), new File(folder, "a.png"));
		writePng(picture(40, 30, Color.BLUE, Color.BLUE), new File(folder, "b.png"));
		Action_Creation creations = start(Action_Creation.class, new Intent());
		GridView grid = (GridView) creations.findViewById(R.id.gvCreation);
		GridAdapter adapter = (GridAdapter) grid.getAdapter();
		assertEquals(2, adapter.getCount());
		// The cell is looked up by the file's index in adapter.items, and waitFor is given the
		// condition that the cell has a drawable.
		ImageView cell = (ImageView) grid.getChildAt(adapter.items.indexOf(first.getAbsolutePath()));
		waitFor(() -> cell.getDrawable() != null);

		cell.performClick();
		Intent share = nextStarted(creations);
		assertEquals(Action_Share_Bitmap.class.getName(), share.getComponent().getClassName());
		// The tap itself must have set launchMode to 2 before the share screen is followed.
		assertEquals(2, AppState.launchMode);
		Action_Share_Bitmap screen = (Action_Share_Bitmap) follow(share);
		assertEquals(first.getAbsolutePath(), screen.imageFile.getAbsolutePath());
		assertEquals(Color.RED, shown(screen.backgroundImage).getPixel(5, 5));
		assertEquals(View.VISIBLE, screen.deleteLayout.getVisibility());

		// Home-as-up must be enabled, and choosing home must finish the creations screen.
		assertTrue((creations.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(creations).clickMenuItem(android.R.id.home);
		assertTrue(creations.isFinishing());
	}

	@Test
	public void shareSendsThePictureThroughTheChooser() throws Exception {
		Action_Share_Bitmap screen = openSavedPicture("s.png");
		// The bytes from sharedBytes must equal the file's bytes exactly, so the share carries the
		// picture unchanged.
		assertArrayEquals(Files.readAllBytes(screen.imageFile.toPath()), sharedBytes(screen));
	}

	@Test
	public void deleteAsksAndOnlyYesDeletesAndGoesHome() throws Exception {
		Action_Share_Bitmap screen = openSavedPicture("d.png");
		File file = screen.imageFile;
		screen.deleteButton.performClick();
		// No keeps both the file and the screen. Only after Yes is the file gone, the screen
		// finishing and Action_Slash started.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(file.exists());
		assertFalse(screen.isFinishing());

		screen.deleteButton.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(file.exists());
		assertTrue(screen.isFinishing());
		assertEquals(Action_Slash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreAppsAndRateMeOpenTheirStoreAddressesAfterYes() throws Exception {
		Action_Share_Bitmap screen = openSavedPicture("m.png");
		screen.moreAppsButton.performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		// No starts nothing. Yes starts an intent whose data string is the MoreApps resource, and
		// rate me is checked only with Yes.
		assertNull(shadowOf(screen).getNextStartedActivity());
		screen.moreAppsButton.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(screen.getString(R.string.MoreApps), shadowOf(screen).getNextStartedActivity().getDataString());
		screen.rateMeButton.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(screen.getString(R.string.RateApp), shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void fromAnEditorTheScreenShowsTheSnapshotWithoutDelete() {
		Bitmap snapshot = picture(30, 20, Color.GREEN, Color.GREEN);
		Action_Crop_Editor.snapshot = snapshot;
		AppState.launchMode = 1;
		// The extras way and path come together with launchMode 1. The shown bitmap must be the
		// very snapshot object, not a copy.
		Action_Share_Bitmap screen = start(Action_Share_Bitmap.class, new Intent().putExtra("way", "addBack").putExtra("path", "x"));
		assertSame(snapshot, shown(screen.backgroundImage));
		assertEquals(View.GONE, screen.deleteLayout.getVisibility());
	}

	@Test
	public void loadBitmapHalvesUntilTheLongerSideFits() throws Exception {
		File file = writePng(picture(2000, 500, Color.RED, Color.BLUE), new File(folder, "big.png"));
		// The 2000×500 file with limit 720: halving once leaves 1000, which is still over 720, and
		// halving twice gives 500, so 500×125. With true it is then scaled to 720×180, keeping
		// 4:1. A missing file gives null.
		Bitmap fitted = BitmapLoader.loadBitmap(file.getPath(), 720, false);
		assertEquals(500, fitted.getWidth());
		assertEquals(125, fitted.getHeight());
		Bitmap exact = BitmapLoader.loadBitmap(file.getPath(), 720, true);
		assertEquals(720, exact.getWidth());
		assertEquals(180, exact.getHeight());
		assertNull(BitmapLoader.loadBitmap(new File(folder, "none.png").getPath(), 720, false));
	}
}
