package com.easy.bg.changer.editor.main;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Builds a new filter of its own class for each type.
 */
class FilterFactory {

	static GPUImageFilter create(Context context, FilterType type) {
		switch (type) {
			case SEPIA: return new bz();
			case HUE: return new ay();
			case PIXELATION: return new bn();
			case GRAYSCALE: return new GPUImageGrayscaleFilter();
			case GAMMA: return new ap();
			case POSTERIZE: return new bo();
			case EMBOSS: return new ad();
			case HIGHLIGHT_SHADOW: return new aw();
			case RGB: return new bq();
			case MONOCHROME: return new bh();
			case WHITE_BALANCE: return new cw();
			case VIGNETTE: return new cu();
			case TONE_CURVE: return new GPUImageToneCurveFilter();
			case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
			case GAUSSIAN_BLUR: return new aq();
			case DILATION: return new GPUImageDilationFilter();
			case KUWAHARA: return new GPUImageKuwaharaFilter();
			case RGB_DILATION: return new GPUImageRGBDilationFilter();
			case TOON: return new h();
			case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
			case EXPOSURE: return new af();
			case SWIRL: return new ci();
			case FALSE_COLOR: return new GPUImageFalseColorFilter();
			case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
			case LEVELS_FILTER_MIN: return new bb();
			case BRIGHTNESS: return new GPUImageBrightnessFilter();
			case CONTRAST: return new GPUImageContrastFilter();
			case SATURATION: return new bx();
			case SHARPEN: return new ca();
			default: throw new IllegalArgumentException(type.name());
		}
	}
}
