// Stand-in for a filter class of the GPUImage library, which renders with OpenGL and can't run here.
// It keeps the values set on it; the image is shown and returned without the filter's effect.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
	/**
	 * Public here; the library's fields are private.
	 */
	public float min, mid, max;

	public void setMin(float min, float mid, float max) {
		this.min = min;
		this.mid = mid;
		this.max = max;
	}
}
