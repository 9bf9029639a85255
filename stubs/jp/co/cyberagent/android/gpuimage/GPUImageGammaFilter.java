// Stand-in for a filter class of the GPUImage library, which renders with OpenGL and can't run here.
// It keeps the values set on it; the image is shown and returned without the filter's effect.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
	/**
	 * Public here; the library's field is private.
	 */
	public float gamma;

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}
}
