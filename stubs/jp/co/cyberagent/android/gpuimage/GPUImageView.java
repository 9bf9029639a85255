// Stand-in for the GPUImage library's OpenGL view, which can't run here: it shows and captures
// the image as given, without the filter's effect, at the width to height ratio set.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView here; the library's view is not.
 */
public class GPUImageView extends ImageView {
	private Bitmap image;
	private float ratio;

	public GPUImageView(Context context) {
		super(context);
	}

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
		requestLayout();
	}

	public void setImage(Bitmap bitmap) {
		image = bitmap;
		setImageBitmap(bitmap);
	}

	public void setFilter(GPUImageFilter filter) {
		requestRender();
	}

	public void requestRender() {
		invalidate();
	}

	/**
	 * Copies what setImage stored and fails if nothing was stored; the library reads back the
	 * rendered view.
	 */
	public Bitmap capture() throws InterruptedException {
		return image.copy(Bitmap.Config.ARGB_8888, true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (ratio > 0) {
			int width = getMeasuredWidth(), height = getMeasuredHeight();
			if (width / ratio <= height) {
				setMeasuredDimension(width, Math.round(width / ratio));
			} else {
				setMeasuredDimension(Math.round(height * ratio), height);
			}
		}
	}
}
