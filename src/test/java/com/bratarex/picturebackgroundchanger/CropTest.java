/*
 * Checks the crop step: a picked picture opens in Action_Crop, is turned and mirrored, and is
 * handed to Action_Erasor through the static Action_Crop.croppedResult. A file that is not a
 * picture must close the screen with a toast. Other tests build a CropImageView laid out at
 * exactly the bitmap's size and feed it synthetic touch sequences, so touch coordinates are
 * picture pixels. Each test checks the crop window only through getCroppedImage.
 */
package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;

import com.easy.bg.changer.crop.CropImageView;
import com.easy.bg.changer.scale.Action_Erasor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	@Test
	public void pickedPhotoIsShownRotatedAndHandedToTheEraser() throws Exception {
		// A 200x100 picture, red on the left and blue on the right, written as a real PNG into the
		// cache folder so that Action_Crop decodes it from a file Uri, with the same homecrop
		// extra the home screen sends.
		File file = writePng(picture(200, 100, Color.RED, Color.BLUE), new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));
		Action_Crop crop = start(Action_Crop.class, new Intent().setData(Uri.fromFile(file)).putExtra("homecrop", 1));
		// scaled to the 320 pixel wide screen, and the window starts on the whole picture
		Bitmap whole = crop.cropImageView.getCroppedImage();
		// The picture is scaled to fit the width: 320/200 is 1.6, so 100 rows become 160, and (10,
		// 80) lies in the red half.
		assertEquals(320, whole.getWidth());
		assertEquals(160, whole.getHeight());
		assertEquals(Color.RED, whole.getPixel(10, 80));

		// The vertical-flip button turns the picture a quarter: the sizes swap to 160x320 and the
		// red half ends up on top, so (80, 10) is red. The horizontal flip then mirrors it, so the
		// same point becomes blue.
		crop.verticalFlipButton.performClick();
		Bitmap turned = crop.cropImageView.getCroppedImage();
		assertEquals(160, turned.getWidth());
		assertEquals(320, turned.getHeight());
		assertEquals(Color.RED, turned.getPixel(80, 10));
		crop.horizontalFlipButton.performClick();
		assertEquals(Color.BLUE, crop.cropImageView.getCroppedImage().getPixel(80, 10));

		// The Done click starts the eraser through nextStarted, and the static result keeps both
		// the turn and the mirror.
		crop.doneButton.performClick();
		assertEquals(Action_Erasor.class.getName(), nextStarted(crop).getComponent().getClassName());
		assertEquals(160, Action_Crop.croppedResult.getWidth());
		assertEquals(Color.BLUE, Action_Crop.croppedResult.getPixel(80, 10));
	}

	@Test
	public void aFileThatIsNoPictureClosesTheCropAndSaysSo() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
		Files.write(file.toPath(), "no picture".getBytes());
		Action_Crop crop = start(Action_Crop.class, new Intent().setData(Uri.fromFile(file)).putExtra("homecrop", 1));
		// Decoding fails on plain text, so the screen finishes at once and shows only the
		// picture_not_opened toast.
		assertTrue(crop.isFinishing());
		assertEquals(crop.getString(R.string.picture_not_opened), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The view is laid out at the bitmap's own size, so the picture is drawn at scale 1 and view
	 * coordinates equal picture pixels.
	 */
	private static CropImageView cropView(Bitmap bitmap) {
		CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);
		view.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
		view.setImageBitmap(bitmap);
		return view;
	}

	/**
	 * One down, a single move and an up: the window must follow from the end point alone.
	 */
	private static void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
	}

	@Test
	public void aFixedWindowKeepsItsRatioAndAFreeOneFollowsTheCorner() {
		CropImageView view = cropView(picture(200, 100, Color.RED, Color.BLUE));
		view.setFixedAspectRatio(true);
		// On 200x100 the largest 1:1 window is 100x100, centred over picture columns 50 to 149, so
		// its column 10 is red and its column 90 is blue.
		view.setAspectRatio(1, 1);
		Bitmap square = view.getCroppedImage();
		assertEquals(100, square.getWidth());
		assertEquals(100, square.getHeight());
		assertEquals(Color.RED, square.getPixel(10, 50));
		assertEquals(Color.BLUE, square.getPixel(90, 50));

		// The bottom-right corner at (150, 100) is dragged to (100, 80); the window stays square,
		// at 80 on each side.
		drag(view, 150, 100, 100, 80);
		assertEquals(80, view.getCroppedImage().getWidth());
		assertEquals(80, view.getCroppedImage().getHeight());

		// Releasing the ratio puts the window back over the whole 200-pixel width. A free corner
		// drag from (200, 100) to (120, 70) then gives exactly 120x70.
		view.setFixedAspectRatio(false);
		assertEquals(200, view.getCroppedImage().getWidth());
		drag(view, 200, 100, 120, 70);
		assertEquals(120, view.getCroppedImage().getWidth());
		assertEquals(70, view.getCroppedImage().getHeight());
	}

	@Test
	public void movingTheWindowStopsAtTheEdgeOfThePicture() {
		CropImageView view = cropView(picture(200, 100, Color.RED, Color.BLUE));
		view.setFixedAspectRatio(true);
		view.setAspectRatio(1, 1);
		// A drag from the centre by +90 would push the square's left edge from 50 to 140. The
		// window stops at 100 instead, so its first column is picture column 100, the first blue
		// one.
		drag(view, 100, 50, 190, 60);
		Bitmap moved = view.getCroppedImage();
		assertEquals(100, moved.getWidth());
		assertEquals(Color.BLUE, moved.getPixel(0, 50));
		// a touch outside the window moves nothing
		drag(view, 20, 50, 0, 50);
		assertEquals(Color.BLUE, view.getCroppedImage().getPixel(0, 50));
	}
}
