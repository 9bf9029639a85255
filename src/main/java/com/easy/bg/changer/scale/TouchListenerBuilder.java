/*
 * Touch listener that keeps per-gesture state: the last raw position for one-finger drags and the
 * last vector between the first two pointers. Each move adds only the change since the previous
 * event to the view's translation, scale and rotation, then stores the new reference. The setters
 * return this, so they can be chained before the listener is attached.
 */
package com.easy.bg.changer.scale;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that moves the view under one finger and, with two, scales it (when zoomable)
 * and turns it, through the view's translation, scale and rotation.
 */
public class TouchListenerBuilder implements View.OnTouchListener {

	private boolean zoomable;
	/**
	 * How strongly two fingers act: each move changes the scale by sensitivity times the relative
	 * change of the finger spread, and the rotation by sensitivity times the turn of the fingers.
	 * 1 follows the fingers exactly; dragging with one finger is not affected.
	 */
	private float sensitivity = 1f;
	/**
	 * Raw screen coordinates are used because view-relative ones would shift as the view itself is
	 * translated.
	 */
	private float lastRawX, lastRawY;
	private boolean anchorLost;
	private Vector2D lastDirection;

	public TouchListenerBuilder setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		return this;
	}

	public TouchListenerBuilder setSensitivity(float sensitivity) {
		this.sensitivity = sensitivity;
		return this;
	}

	/**
	 * The vector runs from pointer 0 to pointer 1; fingers beyond the first two play no part.
	 */
	private static Vector2D direction(MotionEvent event) {
		Vector2D v = new Vector2D();
		v.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
		return v;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastRawX = event.getRawX();
				lastRawY = event.getRawY();
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				lastDirection = direction(event);
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() == 1) {
					if (!anchorLost) {
						// A finger moving from raw x 100 to 130 adds 30 to translationX.
						view.setTranslationX(view.getTranslationX() + event.getRawX() - lastRawX);
						view.setTranslationY(view.getTranslationY() + event.getRawY() - lastRawY);
					}
					anchorLost = false;
					lastRawX = event.getRawX();
					lastRawY = event.getRawY();
				} else if (lastDirection != null) {
					Vector2D now = direction(event);
					float spread = now.length(), lastSpread = lastDirection.length();
					if (zoomable && lastSpread > 0) {
						// A spread going from 200 to 220 with sensitivity 0.5 gives a factor of 1
						// + 0.5 × 0.1 = 1.05. scaleY is set from scaleX, so both axes end up
						// equal.
						float scale = view.getScaleX() * (1 + sensitivity * (spread / lastSpread - 1));
						view.setScaleX(scale);
						view.setScaleY(scale);
					}
					Vector2D from = new Vector2D();
					from.set(lastDirection);
					Vector2D to = new Vector2D();
					to.set(now);
					// Turning is skipped when either vector has zero length, as when both fingers
					// are on the same point.
					if (spread > 0 && lastSpread > 0) {
						view.setRotation(view.getRotation() + sensitivity * Vector2D.angleBetween(from, to));
					}
					// The reference moves on every event, so changes add up step by step instead
					// of being measured from the start of the gesture.
					lastDirection = now;
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// the finger left behind may be another one: its next move only sets the anchor
				anchorLost = true;
				lastDirection = null;
				break;
		}
		return true;
	}
}
