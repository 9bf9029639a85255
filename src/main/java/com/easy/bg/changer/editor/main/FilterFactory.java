/*
 * Turns a FilterType into a freshly built GPUImage filter, one new instance on every call, so no
 * two callers share a filter's settings. Filters start with their no-argument constructor
 * defaults, and only some get a slider adjuster in FilterAdjustHost.
 */
package com.easy.bg.changer.editor.main;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Builds a new filter of its own class for each type.
 */
class FilterFactory {

	static GPUImageFilter create(Context context, FilterType type) {
		// A null type throws NullPointerException at the switch, and a constant without a case
		// throws IllegalArgumentException carrying the constant's name.
		switch (type) {
			case SEPIA: return new GPUImageSepiaFilter();
			case HUE: return new GPUImageHueFilter();
			case PIXELATION: return new GPUImagePixelationFilter();
			case GRAYSCALE: return new GPUImageGrayscaleFilter();
			case GAMMA: return new GPUImageGammaFilter();
			case POSTERIZE: return new GPUImagePosterizeFilter();
			case EMBOSS: return new GPUImageEmbossFilter();
			case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
			case RGB: return new GPUImageRGBFilter();
			case MONOCHROME: return new GPUImageMonochromeFilter();
			case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
			case VIGNETTE: return new GPUImageVignetteFilter();
			case TONE_CURVE: return new GPUImageToneCurveFilter();
			case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
			case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
			case DILATION: return new GPUImageDilationFilter();
			case KUWAHARA: return new GPUImageKuwaharaFilter();
			case RGB_DILATION: return new GPUImageRGBDilationFilter();
			case TOON: return new GPUImageToonFilter();
			case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
			case EXPOSURE: return new GPUImageExposureFilter();
			case SWIRL: return new GPUImageSwirlFilter();
			case FALSE_COLOR: return new GPUImageFalseColorFilter();
			case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
			// LEVELS_FILTER_MIN gives a plain levels filter, which FilterAdjustHost pairs with
			// LevelsAdjuster.
			case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
			case BRIGHTNESS: return new GPUImageBrightnessFilter();
			case CONTRAST: return new GPUImageContrastFilter();
			case SATURATION: return new GPUImageSaturationFilter();
			case SHARPEN: return new GPUImageSharpenFilter();
			default: throw new IllegalArgumentException(type.name());
		}
	}
}
