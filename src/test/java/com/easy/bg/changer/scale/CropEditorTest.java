/*
 * Drives Action_Crop_Editor under Robolectric and checks what its views and static fields hold
 * after clicks, a dialog, a picked picture and touch gestures. Each test starts from setUp, which
 * stores a 40 by 20 bitmap in the static Action_Erasor.erasorBitmap before the activity starts,
 * because the editor is expected to show that very object. assertBackground is the shared check
 * for a background picture: the same centre colour as the resource, fitted to the canvas, and
 * matching the layout's width. The flip and go-to-editor tests also read statics afterwards,
 * Action_Erasor.erasorBitmap and Action_Crop_Editor.snapshot, because those carry pictures between
 * screens.
 */
package com.easy.bg.changer.scale;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.editor.main.Action_Editor_Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropEditorTest {

	/**
	 * The picture handed to the editor; opensOnBackgroundOneUnderTheCutOut compares it by
	 * identity, so the editor must show this object and not a copy.
	 */
	private Bitmap cutOut;
	private Action_Crop_Editor editor;

	@Before
	public void setUp() {
		cutOut = picture(40, 20, Color.RED, Color.BLUE);
		// One green corner pixel marks the orientation: a horizontal flip of the 40 by 20 picture
		// moves it from (0,0) to (39,0), and a vertical flip after that moves it to (39,19).
		cutOut.setPixel(0, 0, Color.GREEN);
		// Assigned before start, as the editor gets its cut-out from this static field and not
		// from the intent, which is empty.
		Action_Erasor.erasorBitmap = cutOut;
		editor = start(Action_Crop_Editor.class, new Intent());
	}

	/**
	 * Checks a background by its centre pixel and its shape rather than pixel by pixel, so scaling
	 * the picture to the canvas does not break the comparison.
	 */
	private void assertBackground(int drawable) {
		Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), drawable);
		Bitmap shown = shown(editor.backgroundView);
		assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
		// fitted into the canvas with the picture's proportions
		assertTrue(shown.getWidth() == editor.canvasWidth || shown.getHeight() == editor.canvasHeight);
		// Compares the aspect ratios by cross-multiplying, with a slack of the shown height: a 300
		// by 200 picture shown at 451 by 300 gives 90000 against 90200, a gap of 200 that passes,
		// so a width rounded by one pixel is accepted.
		assertEquals(expected.getWidth() * shown.getHeight(), expected.getHeight() * shown.getWidth(), shown.getHeight());
		// The editor layout is expected to take the fitted picture's width, so the two are sized
		// together.
		assertEquals(shown.getWidth(), editor.editorLayout.getLayoutParams().width);
	}

	@Test
	public void opensOnBackgroundOneUnderTheCutOut() {
		assertBackground(R.drawable.easy_bg_01);
		assertSame(cutOut, shown(editor.cropImageView));
	}

	@Test
	public void eachBackgroundButtonPutsItsPictureBehind() {
		// Counts down so that each click changes the background: the editor opens on picture 1, so
		// clicking button 1 first would pass even if that button did nothing.
		for (int i = 20; i >= 1; i--) {
			editor.findViewById(editor.getResources().getIdentifier("editorBackground" + i, "id", editor.getPackageName())).performClick();
			// Ids are unpadded and drawable names two-digit: i = 7 looks up editorBackground7 and
			// easy_bg_07.
			assertBackground(editor.getResources().getIdentifier(String.format("easy_bg_%02d", i), "drawable", editor.getPackageName()));
		}
	}

	@Test
	public void colourOkFillsTheBackgroundWithTheChosenColour() {
		// selectedIndex is given a colour value, not a position, and the OK button is expected to
		// fill with exactly that value.
		editor.selectedIndex = Color.BLUE;
		editor.findViewById(R.id.editorColor).performClick();
		// The dialog is the one the colour button just opened; idling the main looper afterwards
		// runs any work the OK handler posted before the checks read the layout.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLUE, ((ColorDrawable) editor.editorLayout.getBackground()).getColor());
		// The picture view is cleared, so the colour fill is not hidden behind an earlier
		// background.
		assertNull(shown(editor.backgroundView));
	}

	@Test
	public void albumShowsThePickedPictureAsBackground() throws Exception {
		File file = writePng(picture(50, 50, Color.MAGENTA, Color.MAGENTA), new File(editor.getCacheDir(), "album.png"));
		editor.findViewById(R.id.editorALbum).performClick();
		// The album button starts an activity for a result; the test takes that intent and answers
		// it with RESULT_OK and a file Uri of the written PNG, as a picker would.
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Bitmap shown = shown(editor.backgroundView);
		assertEquals(Color.MAGENTA, shown.getPixel(10, 10));
		// A square picture fills the whole canvas width, which holds only when the canvas is at
		// least as tall as it is wide.
		assertEquals(editor.canvasWidth, shown.getWidth());
	}

	@Test
	public void theFlipButtonsMirrorTheCutOut() {
		editor.findViewById(R.id.editorFlipHorizontal).performClick();
		// Both the static field and the shown bitmap change, so the flip writes its result back to
		// Action_Erasor.erasorBitmap as well as to the view.
		assertEquals(Color.GREEN, Action_Erasor.erasorBitmap.getPixel(39, 0));
		assertEquals(Color.GREEN, shown(editor.cropImageView).getPixel(39, 0));
		editor.findViewById(R.id.edtiorFlipVerticle).performClick();
		// The vertical flip applies to the already mirrored picture, so the marker ends in the
		// opposite corner, (39,19), not at (0,19).
		assertEquals(Color.GREEN, Action_Erasor.erasorBitmap.getPixel(39, 19));
		assertEquals(Color.GREEN, shown(editor.cropImageView).getPixel(39, 19));
	}

	@Test
	public void oneFingerMovesTheCutOutAndTwoScaleAndTurnIt() {
		ImageView view = editor.cropImageView;
		// A one-finger drag from (100,100) to (130,110) must move the view by exactly the finger's
		// travel, 30 across and 10 down.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 110));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 110));
		assertEquals(30, view.getTranslationX(), 0.01);
		assertEquals(10, view.getTranslationY(), 0.01);

		// Second finger down: ACTION_POINTER_DOWN with pointer index 1 packed into the action bits
		// above ACTION_POINTER_INDEX_SHIFT.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		// A fresh ACTION_DOWN starts a new gesture with the first finger at (0,0).
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
		view.dispatchTouchEvent(touch(secondDown, 0, 0, 10, 0));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 20, 0));
		// sensitivity .1: the spread doubled, so the scale grows by a tenth
		assertEquals(1.1f, view.getScaleX(), 0.001);
		assertEquals(1.1f, view.getScaleY(), 0.001);
		// The second finger swings from (20,0) to (0,20) at the same distance of 20, so the spread
		// is unchanged while the line between the fingers turns 90 degrees, which at the
		// sensitivity of .1 gives 9 degrees.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 0, 20));
		assertEquals(9f, view.getRotation(), 0.01);
		// The pinch and the turn leave the translation from the first drag where it was.
		assertEquals(30, view.getTranslationX(), 0.01);
	}

	@Test
	public void goToEditorOpensTheEditorOnTheSamePicture() throws Exception {
		editor.findViewById(R.id.ibGotoEditor).performClick();
		Intent next = nextStarted(editor);
		assertEquals(Action_Editor_Main.class.getName(), next.getComponent().getClassName());
		// snapshot is a static field, the route by which the picture reaches Action_Editor_Main;
		// it is expected to span the whole editor layout's width.
		Bitmap snapshot = Action_Crop_Editor.snapshot;
		assertEquals(editor.editorLayout.getWidth(), snapshot.getWidth());
		Activity main = follow(next);
		// The next screen must show the same bitmap object, not a decoded copy.
		assertSame(snapshot, shown((ImageView) main.findViewById(R.id.imgEditorBitmap)));
	}
}
