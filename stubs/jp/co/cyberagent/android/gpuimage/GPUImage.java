// Stand-in for the GPUImage library's off-screen renderer, which needs OpenGL and can't run
// here: it returns the image as given, without the filter's effect.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
	public GPUImage(Context context) {
	}

	public void setFilter(GPUImageFilter filter) {
	}

	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap.copy(Bitmap.Config.ARGB_8888, true);
	}
}
