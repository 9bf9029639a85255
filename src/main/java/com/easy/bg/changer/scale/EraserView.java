/*
 * ImageView that stores erasing as a list of strokes, not as changed pixels: each Stroke is a Path
 * plus a width in bitmap pixels. render rebuilds result by copying the source and clearing every
 * kept stroke in order. Touch events grow the current stroke and draw it straight into result.
 * Lifting the finger files the stroke in history, empties the redo list and fires the callback.
 * setSourceBitmap must be called first, since touches are refused while result is null.
 */
package com.easy.bg.changer.scale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows a bitmap and erases it along the finger's path with a round brush. Each stroke can be
 * undone and redone; the source bitmap itself is never changed.
 */
public class EraserView extends ImageView {

	/** Brush diameter on screen. */
	private static final int BRUSH_DP = 30;

	private static class Stroke {
		final Path path = new Path();
		float width;
	}

	private Bitmap source, result;
	private final ArrayList<Stroke> strokes = new ArrayList<Stroke>();
	/**
	 * Strokes removed by undo, with the most recently undone at the end, so redo restores them in
	 * reverse order of undoing.
	 */
	private final ArrayList<Stroke> undone = new ArrayList<Stroke>();
	private Stroke current;
	/**
	 * CLEAR makes every pixel the path covers fully transparent instead of painting it; round caps
	 * and joins give the brush a round tip.
	 */
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Runnable onHistoryChange;

	public EraserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraser.setStyle(Paint.Style.STROKE);
		eraser.setStrokeCap(Paint.Cap.ROUND);
		eraser.setStrokeJoin(Paint.Join.ROUND);
	}

	/**
	 * Empties both histories without calling onHistoryChange. The bitmap must not be null, because
	 * render copies it at once.
	 */
	public void setSourceBitmap(Bitmap bitmap) {
		source = bitmap;
		strokes.clear();
		undone.clear();
		render();
	}

	/** Called after every change of what can be undone or redone. */
	public void setOnHistoryChange(Runnable onHistoryChange) {
		this.onHistoryChange = onHistoryChange;
	}

	/** The source with every stroke that is not undone erased. */
	public Bitmap getResult() {
		return result;
	}

	public boolean canUndo() {
		return !strokes.isEmpty();
	}

	public boolean canRedo() {
		return !undone.isEmpty();
	}

	/**
	 * Cleared pixels cannot be restored in place, so undo moves the newest stroke to undone and
	 * rebuilds everything from the source.
	 */
	public void undo() {
		if (canUndo()) {
			undone.add(strokes.remove(strokes.size() - 1));
			render();
			historyChanged();
		}
	}

	public void redo() {
		if (canRedo()) {
			strokes.add(undone.remove(undone.size() - 1));
			render();
			historyChanged();
		}
	}

	private void historyChanged() {
		if (onHistoryChange != null) {
			onHistoryChange.run();
		}
	}

	private void render() {
		// A fresh mutable copy each time keeps source unchanged; a result object handed out
		// earlier is no longer updated afterwards.
		result = source.copy(Bitmap.Config.ARGB_8888, true);
		for (Stroke stroke : strokes) {
			draw(stroke);
		}
		setImageBitmap(result);
	}

	private void draw(Stroke stroke) {
		// The paint is shared by all strokes, so each stroke's own width is set just before its
		// path is drawn.
		eraser.setStrokeWidth(stroke.width);
		new Canvas(result).drawPath(stroke.path, eraser);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (result == null) {
			return false;
		}
		// touch points are mapped from the view into the bitmap
		Matrix toBitmap = new Matrix();
		getImageMatrix().invert(toBitmap);
		float[] point = { event.getX() - getPaddingLeft(), event.getY() - getPaddingTop() };
		toBitmap.mapPoints(point);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				current = new Stroke();
				// The brush is 30 dp on screen. mapRadius through the inverse image matrix
				// converts it to bitmap pixels: 30 dp at density 2 is 60 screen px, and 120 bitmap
				// px when the picture is shown at half size.
				current.width = toBitmap.mapRadius(BRUSH_DP * getResources().getDisplayMetrics().density);
				current.path.moveTo(point[0], point[1]);
				// a touch without a move still erases a dot
				current.path.lineTo(point[0], point[1]);
				break;
			case MotionEvent.ACTION_MOVE:
				// A move or up that arrives with no stroke started in this view is consumed and
				// ignored.
				if (current == null) {
					return true;
				}
				current.path.lineTo(point[0], point[1]);
				break;
			case MotionEvent.ACTION_UP:
				if (current == null) {
					return true;
				}
				current.path.lineTo(point[0], point[1]);
				strokes.add(current);
				// Redo is dropped once a new stroke exists, so a redone stroke never lands on top
				// of newer ones.
				undone.clear();
				draw(current);
				current = null;
				invalidate();
				historyChanged();
				return true;
			// Other actions are consumed without drawing. After a cancel the stroke stays in
			// current, never enters history, and is replaced by the next down.
			default:
				return true;
		}
		// The whole path so far is cleared again on every down and move, not only its newest
		// segment.
		draw(current);
		invalidate();
		return true;
	}
}
