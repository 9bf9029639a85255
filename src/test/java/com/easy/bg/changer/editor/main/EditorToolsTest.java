/*
 * Drives each photo-editor tool through the static Action_Editor_Main.sourceBitmap, which a tool
 * reads when it starts and replaces only when saved. The tools checked are rotate, frames,
 * overlays, colour border and crop, plus the hub that opens them and the compare button. A green
 * marker pixel in a red and blue picture makes every turn, flip and border offset visible.
 */
package com.easy.bg.changer.editor.main;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;
import com.easy.bg.changer.scale.Action_Crop_Editor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

	private Bitmap source;

	@Before
	public void setUp() {
		// 40x20, red left and blue right, with a green marker at (0, 0) to trace turns and flips.
		source = picture(40, 20, Color.RED, Color.BLUE);
		source.setPixel(0, 0, Color.GREEN);
		Action_Editor_Main.sourceBitmap = source;
	}

	/**
	 * The check runs between down and up, while the button is held.
	 */
	private static void press(View view, Runnable whilePressed) {
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
		whilePressed.run();
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
	}

	@Test
	public void hubOpensEachToolComparesSavesNothingOnBack() {
		Action_Crop_Editor.snapshot = source;
		Action_Editor_Main main = start(Action_Editor_Main.class, new Intent());
		assertSame(source, shown(main.editorImage));
		Class<?>[] tools = { Action_Editor_Enhance.class, Action_Editor_Crop.class, Action_Editor_Rotate.class, Action_Editor_Filter.class,
				Action_Editor_Overlays.class, Action_Editor_Frames.class, Action_Editor_Color_Border.class };
		View[] buttons = { main.enhanceButton, main.cropButton, main.orientationButton, main.filtersButton, main.overlaysButton, main.framesButton, main.bordersButton };
		// Each hub button starts the matching tool class, in this order.
		for (int i = 0; i < tools.length; i++) {
			buttons[i].performClick();
			assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// a tool hands back an edited picture: compare shows the one that came in while held
		Bitmap edited = picture(40, 20, Color.CYAN, Color.CYAN);
		// The static is replaced as a tool's save would replace it. While compare is held the hub
		// shows the picture it started with; after release it shows the new one.
		Action_Editor_Main.sourceBitmap = edited;
		press(main.compareButton, () -> assertSame(source, shown(main.editorImage)));
		assertSame(edited, shown(main.editorImage));
		main.findViewById(R.id.imgMainBack).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void rotateTurnsAndFlipsAndSaveHandsItBack() {
		Action_Editor_Rotate rotate = start(Action_Editor_Rotate.class, new Intent());
		// Turning the 40x20 picture right gives 20 wide, and the marker moves from top-left to
		// (19, 0), the top-right corner, so the turn is clockwise. A left turn brings it back to
		// (0, 0).
		rotate.rotateRightButton.performClick();
		assertEquals(20, rotate.sourceBitmap.getWidth());
		assertEquals(Color.GREEN, rotate.sourceBitmap.getPixel(19, 0));
		rotate.rotateLeftButton.performClick();
		assertEquals(Color.GREEN, rotate.sourceBitmap.getPixel(0, 0));
		rotate.horizontalFlipButton.performClick();
		assertEquals(Color.GREEN, rotate.sourceBitmap.getPixel(39, 0));
		rotate.verticalFlipButton.performClick();
		// After a horizontal flip (39, 0) and a vertical flip (39, 19), the marker sits in the
		// bottom-right; this is checked on the displayed image, which follows sourceBitmap.
		assertEquals(Color.GREEN, shown(rotate.editorImage).getPixel(39, 19));

		// Back leaves the static untouched; only save writes the rotated bitmap object and
		// finishes.
		rotate.findViewById(R.id.imgMainBack).performClick();
		assertSame(source, Action_Editor_Main.sourceBitmap);
		rotate.saveButton.performClick();
		assertSame(rotate.sourceBitmap, Action_Editor_Main.sourceBitmap);
		assertTrue(rotate.isFinishing());
	}

	@Test
	public void aFrameIsDrawnOverThePictureAndDoneHandsItBack() {
		Action_Editor_Frames frames = start(Action_Editor_Frames.class, new Intent());
		frames.frameButton1.performClick();
		Bitmap frame = BitmapFactory.decodeResource(frames.getResources(), R.drawable.easy_frame_01);
		Bitmap framed = shown(frames.editorImage);
		assertEquals(40, framed.getWidth());
		// The picture keeps its 40-pixel width. The frame resource's pixel at (0, 48) appears at
		// (0, 10), while (10, 10) still shows the red picture.
		assertEquals(frame.getPixel(0, 48), framed.getPixel(0, 10));
		assertEquals(Color.RED, framed.getPixel(10, 10));
		press(frames.compareButton, () -> assertSame(source, shown(frames.editorImage)));
		assertSame(framed, shown(frames.editorImage));
		frames.saveButton.performClick();
		assertSame(framed, Action_Editor_Main.sourceBitmap);
	}

	@Test
	public void overlaysLoadTheirThumbnailsBlendAtTheSlidersStrength() {
		Action_Editor_Overlays overlays = start(Action_Editor_Overlays.class, new Intent());
		// Thumbnails arrive asynchronously, so the test waits for the last button's. The slider
		// stays hidden until an overlay is chosen.
		waitFor(() -> overlays.overlayButton10.getBackground() instanceof BitmapDrawable);
		assertEquals(206, ((BitmapDrawable) overlays.overlayButton1.getBackground()).getBitmap().getWidth());
		assertEquals(View.INVISIBLE, overlays.intensitySeekBar.getVisibility());

		overlays.overlayButton1.performClick();
		int overlay = BitmapFactory.decodeResource(overlays.getResources(), R.drawable.easy_ovarlap_01).getPixel(1, 1);
		int weak = shown(overlays.editorImage).getPixel(10, 10);
		// The default strength is 80 of 255: each channel is overlay * 80/255 plus picture *
		// 175/255. With the picture's red at 255, an overlay red of 0 would give 175. A tolerance
		// of 2 covers rounding.
		assertEquals(Color.red(overlay) * 80 / 255 + 255 * 175 / 255, Color.red(weak), 2);
		assertEquals(View.VISIBLE, overlays.intensitySeekBar.getVisibility());
		overlays.intensitySeekBar.setProgress(255);
		// At 255 the overlay replaces the picture completely.
		assertEquals(overlay, shown(overlays.editorImage).getPixel(10, 10));
		overlays.saveButton.performClick();
		assertSame(shown(overlays.editorImage), Action_Editor_Main.sourceBitmap);
	}

	@Test
	public void colourBorderOpensBorderedAndTheSliderAndColourChangeIt() {
		Action_Editor_Color_Border border = start(Action_Editor_Color_Border.class, new Intent());
		// The tool opens with a border already applied: 50 = 40 + 2 * 5, in grey 0xFFB7B3B3.
		// Slider 20 gives 80 = 40 + 2 * 20, and (20, 20) is the picture's green (0, 0), so the
		// border is 20 on top as well.
		assertEquals(50, shown(border.editorImage).getWidth());
		assertEquals(0xFFB7B3B3, shown(border.editorImage).getPixel(0, 0));
		border.colorSeekBar.setProgress(20);
		assertEquals(80, shown(border.editorImage).getWidth());
		assertEquals(Color.GREEN, shown(border.editorImage).getPixel(20, 20));

		// The colour is set on the field before the picker opens; its positive button applies that
		// colour. The looper is then idled for the redraw, and the width stays 80.
		border.borderColor = Color.MAGENTA;
		border.colorButton.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.MAGENTA, shown(border.editorImage).getPixel(0, 0));
		assertEquals(80, shown(border.editorImage).getWidth());
		border.saveButton.performClick();
		assertSame(shown(border.editorImage), Action_Editor_Main.sourceBitmap);
	}

	@Test
	public void cropRatioButtonsFixTheWindowAndDoneHandsTheCropBack() {
		Action_Editor_Crop crop = start(Action_Editor_Crop.class, new Intent());
		crop.cropRatio16x9Button.performClick();
		Bitmap wide = crop.cropImageView.getCroppedImage();
		// 16:9 is checked within 0.02, since whole-pixel sizes cannot hit the ratio exactly.
		assertEquals(16f / 9, (float) wide.getWidth() / wide.getHeight(), 0.02);
		crop.cropSquareButton.performClick();
		assertEquals(crop.cropImageView.getCroppedImage().getWidth(), crop.cropImageView.getCroppedImage().getHeight());
		// Custom frees the window, which then covers the whole currentBitmap.
		crop.cropCustomButton.performClick();
		assertEquals(crop.currentBitmap.getWidth(), crop.cropImageView.getCroppedImage().getWidth());
		assertEquals(crop.currentBitmap.getHeight(), crop.cropImageView.getCroppedImage().getHeight());

		crop.cropRatio1x2Button.performClick();
		crop.saveButton.performClick();
		assertSame(crop.croppedBitmap, Action_Editor_Main.sourceBitmap);
		// The 1:2 crop is handed back as the same croppedBitmap object, with a height of twice the
		// width, give or take one pixel.
		assertEquals(2 * crop.croppedBitmap.getWidth(), crop.croppedBitmap.getHeight(), 1);
		assertTrue(crop.isFinishing());
	}
}
