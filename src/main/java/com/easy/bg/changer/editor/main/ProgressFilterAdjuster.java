/*
 * Base of the slider adjusters: a subclass fetches the host's filter through getFilter, converts
 * progress with a mapProgress overload and applies it in applyProgress. getFilter reads
 * host.filter on every call, so the next applyProgress sees a filter replaced on the host.
 */
package com.easy.bg.changer.editor.main;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Maps slider progress, 0 to 100, onto a setting of the host's filter.
 */
abstract class ProgressFilterAdjuster {
	private final FilterAdjustHost host;

	ProgressFilterAdjuster(FilterAdjustHost host) {
		this.host = host;
	}

	GPUImageFilter getFilter() {
		return host.filter;
	}

	/** Progress 0 gives start, 100 gives end, and the values between lie on a straight line. */
	float mapProgress(int progress, float start, float end) {
		return (end - start) * progress / 100.0f + start;
	}

	/**
	 * Multiplies before dividing and truncates toward zero: progress 33 from 1 to 50 gives 1617 /
	 * 100 = 16, plus 1, which is 17.
	 */
	int mapProgress(int progress, int start, int end) {
		return (end - start) * progress / 100 + start;
	}

	public abstract void applyProgress(int progress);
}
