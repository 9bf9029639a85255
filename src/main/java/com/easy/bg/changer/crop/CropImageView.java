/*
 * Draws the bitmap fitted and centred in the view, shades the area outside the crop window and
 * outlines it, and turns touches into window moves or corner drags. Touches are mapped to bitmap
 * pixels through the inverse of the fit matrix that onDraw uses, which updateMatrix rebuilds on
 * every draw and touch. A new bitmap, ratio or ratio mode resets the window.
 */
package com.easy.bg.changer.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap with a crop window. A finger inside the window moves it, a finger near a corner
 * drags that corner; with a fixed ratio the window keeps aspectX:aspectY. The window is held in
 * bitmap pixels, so getCroppedImage() is at the bitmap's own resolution.
 */
public class CropImageView extends View {

	/** How near a corner a finger must land to drag it, on screen. */
	private static final int CORNER_DP = 24;
	/**
	 * The smallest side, in bitmap pixels, that a corner drag can leave.
	 */
	private static final int MIN_SIDE = 8;

	private Bitmap bitmap;
	private final RectF window = new RectF();
	private boolean fixedAspectRatio;
	private int aspectX = 1, aspectY = 1;
	private final Matrix toScreen = new Matrix();
	private final Paint shade = new Paint(), border = new Paint();
	// the corner being dragged (0 top left, 1 top right, 2 bottom right, 3 bottom left), 4 moves
	private int grip = -1;
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		shade.setColor(0x99000000);
		border.setColor(Color.WHITE);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		resetWindow();
	}

	public void setFixedAspectRatio(boolean fixed) {
		fixedAspectRatio = fixed;
		resetWindow();
	}

	/** Sets the ratio aspectX:aspectY that a fixed window keeps. */
	public void setAspectRatio(int aspectX, int aspectY) {
		this.aspectX = aspectX;
		this.aspectY = aspectY;
		resetWindow();
	}

	public void rotateImage90() {
		rotate(90);
	}

	public void rotateImage180() {
		rotate(180);
	}

	private void rotate(int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// A 90 degree turn swaps width and height, so the new bitmap gets a fresh window through
		// setImageBitmap.
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
	}

	public Bitmap getCroppedImage() {
		int left = Math.round(window.left), top = Math.round(window.top);
		// Edges are rounded and the size is clamped to what is left of the bitmap, at least 1: a
		// left of 99.6 with width 300.4 on a 400-wide bitmap crops 300 pixels from x 100.
		return Bitmap.createBitmap(bitmap, left, top, Math.max(1, Math.min(Math.round(window.width()), bitmap.getWidth() - left)),
				Math.max(1, Math.min(Math.round(window.height()), bitmap.getHeight() - top)));
	}

	/** The whole bitmap, or with a fixed ratio the largest centred window of that ratio. */
	private void resetWindow() {
		if (bitmap == null) {
			return;
		}
		float w = bitmap.getWidth(), h = bitmap.getHeight();
		if (fixedAspectRatio) {
			// Largest scale at which both sides fit: a 400 x 300 bitmap at 1:1 gets scale 300 and
			// window (50, 0, 350, 300).
			float scale = Math.min(w / aspectX, h / aspectY);
			window.set((w - aspectX * scale) / 2, (h - aspectY * scale) / 2, (w + aspectX * scale) / 2, (h + aspectY * scale) / 2);
		} else {
			window.set(0, 0, w, h);
		}
		invalidate();
	}

	private void updateMatrix() {
		// Fit-centre: a 400 x 400 bitmap in an 800 x 600 view gets scale 1.5 and is shifted 100
		// pixels right.
		float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		toScreen.setScale(scale, scale);
		toScreen.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		updateMatrix();
		canvas.drawBitmap(bitmap, toScreen, null);
		RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF frame = new RectF();
		toScreen.mapRect(image);
		toScreen.mapRect(frame, window);
		// Full-width bands go above and below the frame, then left and right pieces between its
		// top and bottom, so no area is shaded twice.
		canvas.drawRect(image.left, image.top, image.right, frame.top, shade);
		canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, shade);
		canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, shade);
		canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, shade);
		canvas.drawRect(frame, border);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			// Declining the down means the rest of the gesture isn't delivered here.
			return false;
		}
		updateMatrix();
		Matrix toBitmap = new Matrix();
		toScreen.invert(toBitmap);
		float[] p = { event.getX(), event.getY() };
		toBitmap.mapPoints(p);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Grab distance in bitmap units: at density 2 and fit scale 1.5, 48 screen pixels
				// become 32.
				float reach = toBitmap.mapRadius(CORNER_DP * getResources().getDisplayMetrics().density);
				float[][] corners = { { window.left, window.top }, { window.right, window.top }, { window.right, window.bottom }, { window.left, window.bottom } };
				grip = -1;
				// Corners are tried in order and the first in reach wins, so a corner grip takes
				// priority over moving the window.
				for (int i = 0; i < 4; i++) {
					if (Math.abs(p[0] - corners[i][0]) <= reach && Math.abs(p[1] - corners[i][1]) <= reach) {
						grip = i;
						break;
					}
				}
				if (grip < 0 && window.contains(p[0], p[1])) {
					grip = 4;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (grip == 4) {
					// The step is clamped so the window can't leave the bitmap on either side.
					float dx = Math.max(-window.left, Math.min(p[0] - lastX, bitmap.getWidth() - window.right));
					float dy = Math.max(-window.top, Math.min(p[1] - lastY, bitmap.getHeight() - window.bottom));
					window.offset(dx, dy);
				} else if (grip >= 0) {
					dragCorner(p[0], p[1]);
				}
				invalidate();
				break;
			default:
				grip = -1;
		}
		// Saved on every event, down included, so the first move measures from the touch-down
		// point.
		lastX = p[0];
		lastY = p[1];
		// Returning true claims the gesture, which is needed to receive the moves that follow a
		// down.
		return true;
	}

	/** Moves the gripped corner to (x, y) inside the bitmap; the opposite corner stays. */
	private void dragCorner(float x, float y) {
		boolean right = grip == 1 || grip == 2, bottom = grip == 2 || grip == 3;
		float anchorX = right ? window.left : window.right, anchorY = bottom ? window.top : window.bottom;
		float w = Math.max(MIN_SIDE, right ? Math.min(x, bitmap.getWidth()) - anchorX : anchorX - Math.max(x, 0));
		float h = Math.max(MIN_SIDE, bottom ? Math.min(y, bitmap.getHeight()) - anchorY : anchorY - Math.max(y, 0));
		if (fixedAspectRatio) {
			// the window takes the larger size that either side asks for, within the room left
			float roomW = right ? bitmap.getWidth() - anchorX : anchorX, roomH = bottom ? bitmap.getHeight() - anchorY : anchorY;
			// Example: anchor (100, 100), bottom-right grip, 400 x 300 bitmap, ratio 4:3, finger
			// at (300, 200). Then w is 200, h is 100, scale is min(max(50, 33.3), min(75, 66.7)) =
			// 50, and the window becomes (100, 100, 300, 250).
			float scale = Math.min(Math.max(w / aspectX, h / aspectY), Math.min(roomW / aspectX, roomH / aspectY));
			w = aspectX * scale;
			h = aspectY * scale;
		}
		window.set(right ? anchorX : anchorX - w, bottom ? anchorY : anchorY - h, right ? anchorX + w : anchorX, bottom ? anchorY + h : anchorY);
	}
}
