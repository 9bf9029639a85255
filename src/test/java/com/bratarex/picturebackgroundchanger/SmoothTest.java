/*
 * Checks the edge-smoothing screen. Action_Smooth starts on the static Action_Erasor.erasedBitmap.
 * A slider release produces a new, softened bitmap, which is also kept in
 * Action_Smooth.sourceBitmap, and Done hands it on as Action_Erasor.erasorBitmap to the background
 * editor. The help dialog shows on the first start only.
 */
package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.easy.bg.changer.scale.Action_Crop_Editor;
import com.easy.bg.changer.scale.Action_Erasor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmoothTest {

	@Before
	public void setUp() {
		// a red 20x20 square in the middle of a transparent 60x60 cut-out
		Bitmap cutOut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		for (int x = 20; x < 40; x++) {
			for (int y = 20; y < 40; y++) {
				cutOut.setPixel(x, y, Color.RED);
			}
		}
		// Action_Smooth reads this static when it starts, so it must be set before each start.
		Action_Erasor.erasedBitmap = cutOut;
	}

	/**
	 * setProgress alone is not enough: the listener's onStopTrackingTouch is called explicitly,
	 * and the wait lasts until a different bitmap object is shown. At zero there is no wait,
	 * because the original object is expected back at once.
	 */
	private Bitmap slideTo(Action_Smooth smooth, int progress) {
		SeekBar bar = (SeekBar) smooth.findViewById(R.id.smoothSeekBar);
		Bitmap before = shown(smooth.smoothedImageView);
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		if (progress > 0) {
			waitFor(() -> shown(smooth.smoothedImageView) != before);
		}
		return shown(smooth.smoothedImageView);
	}

	@Test
	public void theSliderSoftensTheEdgesByItsAmountAndZeroUndoesIt() {
		Action_Smooth smooth = start(Action_Smooth.class, new Intent());
		assertSame(Action_Erasor.erasedBitmap, shown(smooth.smoothedImageView));
		Bitmap little = slideTo(smooth, 2);
		Bitmap much = slideTo(smooth, 6);
		// The latest smoothed result is also kept as the static sourceBitmap.
		assertSame(much, Action_Smooth.sourceBitmap);
		// At both amounts the centre stays opaque red, and everything outside, including column 19
		// just left of the square, stays transparent. The square's first column, 20, keeps its red
		// colour with partial alpha, so smoothing lowers alpha only inside the shape.
		for (Bitmap soft : new Bitmap[] { little, much }) {
			assertEquals(Color.RED, soft.getPixel(30, 30));
			assertEquals(0, Color.alpha(soft.getPixel(10, 30)));
			assertEquals(0, Color.alpha(soft.getPixel(19, 30)));
			int edge = Color.alpha(soft.getPixel(20, 30));
			assertTrue(edge > 0 && edge < 255);
			assertEquals(0xFF0000, soft.getPixel(20, 30) & 0xFFFFFF);
		}
		// Column 23 is three pixels inside the square: amount 2 leaves it opaque, while amount 6
		// reaches it.
		assertEquals(255, Color.alpha(little.getPixel(23, 30)));
		assertTrue(Color.alpha(much.getPixel(23, 30)) < 255);

		// Zero hands back the very erasedBitmap object, not a copy.
		assertSame(Action_Erasor.erasedBitmap, slideTo(smooth, 0));
		assertSame(Action_Erasor.erasedBitmap, Action_Smooth.sourceBitmap);
	}

	@Test
	public void doneOpensTheBackgroundEditorWithTheSmoothedCutOut() {
		Action_Smooth smooth = start(Action_Smooth.class, new Intent());
		Bitmap soft = slideTo(smooth, 3);
		// Done starts the background editor with the soft result as Action_Erasor.erasorBitmap,
		// and later hides bottomEditorLayout.
		smooth.findViewById(R.id.smoothDone).performClick();
		assertEquals(Action_Crop_Editor.class.getName(), shadowOf(smooth).getNextStartedActivity().getComponent().getClassName());
		assertSame(soft, Action_Erasor.erasorBitmap);
		waitFor(() -> smooth.bottomEditorLayout.getVisibility() == View.GONE);
	}

	@Test
	public void theHelpShowsUntilItIsClosed() {
		start(Action_Smooth.class, new Intent());
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		View next = help.findViewById(R.id.imgSubmitTotorials);
		next.performClick();
		assertTrue(help.isShowing());
		// The help needs two presses of imgSubmitTotorials before it closes.
		next.performClick();
		assertFalse(help.isShowing());

		// After the help has been closed once, a new Action_Smooth in the same test shows no
		// dialog, so its seen state outlives the activity.
		ShadowDialog.reset();
		start(Action_Smooth.class, new Intent());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
