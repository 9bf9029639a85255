package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.easy.bg.changer.editor.main.Action_Editor_Main;
import com.easy.bg.changer.scale.Action_Crop_Editor;
import com.easy.bg.changer.scale.Action_Erasor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Saving from either editor opens the share screen on the file just written. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	private File older;

	@Before
	public void setUp() throws Exception {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppState.folderName);
		older = writePng(picture(10, 10, Color.BLACK, Color.BLACK), new File(folder, "Photo_1.jpg"));
		AppState.savedImagePath = older.getPath();
		AppState.launchMode = 2;
	}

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
	public void saveAndShareInTheBackgroundEditorWritesWhatIsOnScreen() throws Exception {
		Action_Erasor.erasorBitmap = picture(40, 20, Color.RED, Color.RED);
		Action_Crop_Editor editor = start(Action_Crop_Editor.class, new Intent());
		Action_Share_Bitmap screen = saveWith(editor, R.id.ibSaveandShare);
		Bitmap written = BitmapFactory.decodeFile(screen.imageFile.getPath());
		assertEquals(editor.findViewById(R.id.relativeEditor2).getWidth(), written.getWidth());
		int middle = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
		assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60);
	}

	@Test
	public void saveInTheEditorWritesTheEditedPicture() throws Exception {
		Action_Crop_Editor.snapshot = picture(30, 30, Color.BLUE, Color.BLUE);
		Activity editor = start(Action_Editor_Main.class, new Intent());
		Action_Share_Bitmap screen = saveWith(editor, R.id.btnEditorSave);
		assertArrayEquals(Files.readAllBytes(screen.imageFile.toPath()), sharedBytes(screen));
		int middle = BitmapFactory.decodeFile(AppState.savedImagePath).getPixel(15, 15);
		assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 60);
	}
}
