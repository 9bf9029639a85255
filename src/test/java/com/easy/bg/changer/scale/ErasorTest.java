/*
 * Drives Action_Erasor under Robolectric: setUp stores a fully red 100 by 100 picture in the
 * static Action_Crop.croppedResult, which the eraser starts from, and then starts the activity.
 * stroke turns bitmap coordinates into touches on the view, and alphaAt reads the erased result,
 * so the tests can check which pixels a stroke cleared and how undo and redo restore them. Other
 * tests follow the Done button to Action_Smooth through the static Action_Erasor.erasedBitmap, and
 * follow the back dialog and the guide through the needForTut preference, which a second start of
 * the activity reads.
 */
package com.easy.bg.changer.scale;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bratarex.picturebackgroundchanger.Action_Crop;
import com.bratarex.picturebackgroundchanger.Action_Smooth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErasorTest {

	private Action_Erasor erasor;

	@Before
	public void setUp() {
		// Fully opaque, so every untouched pixel reads alpha 255 and every erased one reads 0.
		Action_Crop.croppedResult = picture(100, 100, Color.RED, Color.RED);
		erasor = start(Action_Erasor.class, new Intent());
	}

	/** Drags a finger over the view between two points of the bitmap. */
	private void stroke(float fromX, float fromY, float toX, float toY) {
		// Three points, start, middle and end, become one DOWN, one MOVE and one UP; for (10,50)
		// to (90,50) the move lands at (50,50).
		float[] points = { fromX, fromY, (fromX + toX) / 2, (fromY + toY) / 2, toX, toY };
		// mapPoints rewrites the array in place from bitmap to view coordinates, so the touches
		// hit the intended bitmap pixels whatever scale and offset the view uses to show the
		// picture.
		erasor.eraserView.getImageMatrix().mapPoints(points);
		erasor.eraserView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, points[0], points[1]));
		erasor.eraserView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, points[2], points[3]));
		erasor.eraserView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, points[4], points[5]));
	}

	private int alphaAt(int x, int y) {
		// Reads the view's result bitmap, not croppedResult, which the strokes must leave alone.
		return Color.alpha(erasor.eraserView.getResult().getPixel(x, y));
	}

	@Test
	public void aStrokeErasesAlongItsPathOnly() {
		stroke(10, 50, 90, 50);
		// Samples every tenth pixel along the stroke's line, both ends included.
		for (int x = 10; x <= 90; x += 10) {
			assertEquals(0, alphaAt(x, 50));
		}
		// Pixels 30 rows above and below the line stay opaque, so the brush must reach less than
		// 30 pixels from the path.
		assertEquals(255, alphaAt(50, 20));
		assertEquals(255, alphaAt(50, 80));
		// The input picture keeps its colour, so erasing works on a separate bitmap.
		assertEquals(Color.RED, Action_Crop.croppedResult.getPixel(50, 50));
	}

	@Test
	public void undoAndRedoStepThroughStrokesAndTheButtonsFollow() {
		assertFalse(erasor.undoButton.isEnabled());
		stroke(10, 50, 90, 50);
		assertTrue(erasor.undoButton.isEnabled());
		assertFalse(erasor.redoButton.isEnabled());

		erasor.undoButton.performClick();
		// Pixels are read only once canUndo has changed, as the test does not assume the undo is
		// done when performClick returns.
		waitFor(() -> !erasor.eraserView.canUndo());
		assertEquals(255, alphaAt(50, 50));
		assertFalse(erasor.undoButton.isEnabled());
		assertTrue(erasor.redoButton.isEnabled());

		erasor.redoButton.performClick();
		// Redo is likewise awaited, by canUndo turning true again, before the erased pixel is
		// checked.
		waitFor(() -> erasor.eraserView.canUndo());
		assertEquals(0, alphaAt(50, 50));
		assertFalse(erasor.redoButton.isEnabled());
	}

	@Test
	public void doneHandsTheErasedPictureToSmoothing() {
		stroke(10, 50, 90, 50);
		erasor.findViewById(com.bratarex.picturebackgroundchanger.R.id.erasorDone).performClick();
		assertEquals(Action_Smooth.class.getName(), shadowOf(erasor).getNextStartedActivity().getComponent().getClassName());
		// The erased picture reaches the next screen through the static
		// Action_Erasor.erasedBitmap, with the stroke still in it.
		assertEquals(0, Color.alpha(Action_Erasor.erasedBitmap.getPixel(50, 50)));
	}

	@Test
	public void backAsksAndYesLeavesWithoutTheGuideNextTime() {
		erasor.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No keeps the activity open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs what the button's handler posted, so isFinishing is read
		// after that work.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(erasor.isFinishing());

		erasor.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(erasor.isFinishing());
		// Yes also stores needForTut as false; the default of true passed here makes the check
		// fail if the key was never written.
		assertFalse(erasor.preferences.getBoolean("needForTut", true));
		// A second instance reads the same stored preference and starts with its guide hidden.
		Action_Erasor again = start(Action_Erasor.class, new Intent());
		assertEquals(View.GONE, again.tutorialLayout.getVisibility());
	}

	@Test
	public void theGuideRunsItsStepsInTheOrderOneTwoFiveThreeFourAndItsLastOkClosesIt() {
		assertEquals(View.VISIBLE, erasor.tutorialLayout.getVisibility());
		// The first button opens step 1 and is disabled afterwards.
		erasor.initialButton.performClick();
		assertEquals(View.VISIBLE, erasor.step1Layout.getVisibility());
		assertFalse(erasor.initialButton.isEnabled());
		erasor.step1Button.performClick();
		assertEquals(View.VISIBLE, erasor.step2Layout.getVisibility());
		erasor.step2Button.performClick();
		// After step 2 comes step 5, not step 3, and the hint row is hidden while step 5 shows.
		assertEquals(View.VISIBLE, erasor.step5Layout.getVisibility());
		assertEquals(View.GONE, erasor.hintLayout.getVisibility());
		// Step 5 is closed by its second button, after which step 3 shows.
		erasor.step5SecondButton.performClick();
		assertEquals(View.GONE, erasor.step5Layout.getVisibility());
		assertEquals(View.VISIBLE, erasor.step3Layout.getVisibility());
		erasor.step3Button.performClick();
		assertEquals(View.VISIBLE, erasor.step4Layout.getVisibility());
		// Step 4's button must be enabled, as it is the one that ends the guide.
		assertTrue(erasor.step4Button.isEnabled());

		erasor.step4Button.performClick();
		for (View row : new View[] { erasor.tutorialLayout, erasor.hintLayout, erasor.step1Layout, erasor.step2Layout,
				erasor.step3Layout, erasor.step4Layout, erasor.step5Layout }) {
			assertEquals(View.GONE, row.getVisibility());
		}
		// A fresh start hides the guide too, so ending it through step 4 is remembered, just as
		// the Yes button's choice is.
		Action_Erasor again = start(Action_Erasor.class, new Intent());
		assertEquals(View.GONE, again.tutorialLayout.getVisibility());
	}
}
