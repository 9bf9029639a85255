// Stand-in for the GPUImage library's filter base class; the real one is an OpenGL shader, which
// can't run here. Its subclasses keep the values set on them and change no pixels.
package jp.co.cyberagent.android.gpuimage;

/**
 * Empty, unlike the library's base class, which has methods such as destroy.
 */
public class GPUImageFilter {
}
