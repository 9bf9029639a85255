/*
 * Pairs a GPUImage filter with the adjuster for its class, chosen once in the constructor, so
 * callers can ask canAdjust and pass progress to adjust. Each adjuster gets this host, through
 * which it reaches the filter.
 */
package com.easy.bg.changer.editor.main;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Holds a filter and the adjuster that maps slider progress onto it, if its class has one.
 */
class FilterAdjustHost {
	final GPUImageFilter filter;
	private final ProgressFilterAdjuster adjuster;

	FilterAdjustHost(GPUImageFilter filter) {
		this.filter = filter;
		// An instanceof chain where the first match wins, so a filter that subclasses an earlier
		// listed class gets that earlier adjuster. Classes not listed, such as the grayscale, tone
		// curve or lookup filters that FilterFactory makes, get null.
		if (filter instanceof GPUImageSepiaFilter) adjuster = new SepiaAdjuster(this);
		else if (filter instanceof GPUImageHueFilter) adjuster = new HueAdjuster(this);
		else if (filter instanceof GPUImagePixelationFilter) adjuster = new PixelationAdjuster(this);
		else if (filter instanceof GPUImageGammaFilter) adjuster = new GammaAdjuster(this);
		else if (filter instanceof GPUImagePosterizeFilter) adjuster = new PosterizeAdjuster(this);
		else if (filter instanceof GPUImageEmbossFilter) adjuster = new EmbossAdjuster(this);
		else if (filter instanceof GPUImageHighlightShadowFilter) adjuster = new HighlightShadowAdjuster(this);
		else if (filter instanceof GPUImageRGBFilter) adjuster = new RgbAdjuster(this);
		else if (filter instanceof GPUImageMonochromeFilter) adjuster = new MonochromeAdjuster(this);
		else if (filter instanceof GPUImageWhiteBalanceFilter) adjuster = new WhiteBalanceAdjuster(this);
		else if (filter instanceof GPUImageVignetteFilter) adjuster = new VignetteAdjuster(this);
		else if (filter instanceof GPUImageGaussianBlurFilter) adjuster = new GaussianBlurAdjuster(this);
		else if (filter instanceof GPUImageToonFilter) adjuster = new ToonAdjuster(this);
		else if (filter instanceof GPUImageExposureFilter) adjuster = new ExposureAdjuster(this);
		else if (filter instanceof GPUImageSwirlFilter) adjuster = new SwirlAdjuster(this);
		else if (filter instanceof GPUImageLevelsFilter) adjuster = new LevelsAdjuster(this);
		else if (filter instanceof GPUImageSaturationFilter) adjuster = new SaturationAdjuster(this);
		else if (filter instanceof GPUImageSharpenFilter) adjuster = new SharpnessAdjuster(this);
		else if (filter instanceof GPUImageContrastFilter) adjuster = new ContrastAdjuster(this);
		else if (filter instanceof GPUImageBrightnessFilter) adjuster = new BrightnessAdjuster(this);
		else adjuster = null;
	}

	boolean canAdjust() {
		return adjuster != null;
	}

	/** Applies slider progress 0 to 100; does nothing for a filter without an adjuster. */
	void adjust(int progress) {
		// With a null adjuster the progress is dropped silently, so canAdjust is the only way to
		// tell.
		if (adjuster != null) {
			adjuster.applyProgress(progress);
		}
	}
}
