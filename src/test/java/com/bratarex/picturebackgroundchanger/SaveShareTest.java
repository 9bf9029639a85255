/*
 * Saving from Action_Crop_Editor and from Action_Editor_Main must write a new JPEG next to an
 * older one in the DCIM folder named by AppState.folderName. It must also record that path in
 * AppState.savedImagePath and open Action_Share_Bitmap on it. setUp seeds the static state each
 * save rewrites, so a passing check proves the save changed it. A folder that cannot be written
 * must give one toast and no share screen.
 */
package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import com.easy.bg.changer.editor.main.Action_Editor_Main;
import com.easy.bg.changer.scale.Action_Crop_Editor;
import com.easy.bg.changer.scale.Action_Erasor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Saving from either editor opens the share screen on the file just written. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	/**
	 * A picture that already exists in the save folder; a new save must produce a different file
	 * beside it.
	 */
	private File older;

	@Before
	public void setUp() throws Exception {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppState.folderName);
		older = writePng(picture(10, 10, Color.BLACK, Color.BLACK), new File(folder, "Photo_1.jpg"));
		AppState.savedImagePath = older.getPath();
		// Set to 2 so that saveWith's check for 1 proves the save path wrote it.
		AppState.launchMode = 2;
	}

	/**
	 * Presses the given save button, waits for the share intent and opens the share screen as the
	 * system would. It then checks that the file is the recorded path, is new, lies in the same
	 * folder and decodes as JPEG; only the header is read. It also checks that the screen shows
	 * the very Action_Crop_Editor.snapshot bitmap object.
	 */
	private Action_Share_Bitmap saveWith(Activity editor, int button) throws Exception {
		editor.findViewById(button).performClick();
		Intent share = nextStarted(editor);
		assertEquals(Action_Share_Bitmap.class.getName(), share.getComponent().getClassName());
		assertEquals(1, AppState.launchMode);
		Action_Share_Bitmap screen = (Action_Share_Bitmap) follow(share);
		File saved = screen.imageFile;
		assertEquals(AppState.savedImagePath, saved.getPath());
		assertNotEquals(older, saved);
		assertEquals(older.getParentFile(), saved.getParentFile());
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), options);
		assertEquals("image/jpeg", options.outMimeType);
		assertSame(Action_Crop_Editor.snapshot, shown(screen.backgroundImage));
		return screen;
	}

	@Test
	public void aSaveThatCannotWriteIsNeitherReportedNorShared() throws Exception {
		// a file stands where the pictures' folder should be
		File folder = older.getParentFile();
		older.delete();
		folder.delete();
		// A one-byte file now stands at the folder's path, so the folder cannot be created and the
		// write must fail.
		Files.write(folder.toPath(), new byte[1]);
		Action_Erasor.erasorBitmap = picture(40, 20, Color.RED, Color.RED);
		Action_Crop_Editor.snapshot = picture(30, 30, Color.BLUE, Color.BLUE);
		// Both editors are built before the loop, and each is saved with its own button.
		Activity[] editors = { start(Action_Crop_Editor.class, new Intent()), start(Action_Editor_Main.class, new Intent()) };
		int[] buttons = { R.id.ibSaveandShare, R.id.btnEditorSave };
		for (int i = 0; i < editors.length; i++) {
			ShadowToast.reset();
			editors[i].findViewById(buttons[i]).performClick();
			// The wait ends once a toast has shown and the latest dialog is no longer showing.
			// Three more seconds then let any late second toast or share start surface before the
			// checks.
			waitFor(() -> ShadowToast.shownToastCount() > 0 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertEquals(editors[i].getString(R.string.support_name_9), ShadowToast.getTextOfLatestToast());
			assertEquals(1, ShadowToast.shownToastCount());
			// Only the support_name_9 toast, shown exactly once, and no share screen.
			assertNull(shadowOf(editors[i]).getNextStartedActivity());
		}
	}

	@Test
	public void saveAndShareInTheBackgroundEditorWritesWhatIsOnScreen() throws Exception {
		Action_Erasor.erasorBitmap = picture(40, 20, Color.RED, Color.RED);
		Action_Crop_Editor editor = start(Action_Crop_Editor.class, new Intent());
		Action_Share_Bitmap screen = saveWith(editor, R.id.ibSaveandShare);
		Bitmap written = BitmapFactory.decodeFile(screen.imageFile.getPath());
		// The written width equals relativeEditor2's on-screen width, not the 40-pixel
		// erasorBitmap, so the layout is saved as drawn. The colour check allows for JPEG loss.
		assertEquals(editor.findViewById(R.id.relativeEditor2).getWidth(), written.getWidth());
		int middle = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
		assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60);
	}

	@Test
	public void saveInTheEditorWritesTheEditedPicture() throws Exception {
		Action_Crop_Editor.snapshot = picture(30, 30, Color.BLUE, Color.BLUE);
		Activity editor = start(Action_Editor_Main.class, new Intent());
		Action_Share_Bitmap screen = saveWith(editor, R.id.btnEditorSave);
		// Bytes read back through the share intent's content Uri match the file on disk exactly.
		assertArrayEquals(Files.readAllBytes(screen.imageFile.toPath()), sharedBytes(screen));
		int middle = BitmapFactory.decodeFile(AppState.savedImagePath).getPixel(15, 15);
		// A range test rather than equality, because JPEG does not keep blue exact.
		assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 60);
	}
}
