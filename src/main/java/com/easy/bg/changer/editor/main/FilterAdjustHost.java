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
		if (filter instanceof bz) adjuster = new Range0To2SecondAdjuster(this);
		else if (filter instanceof ay) adjuster = new Range0To360Adjuster(this);
		else if (filter instanceof bn) adjuster = new Range1To100Adjuster(this);
		else if (filter instanceof ap) adjuster = new Range0To3Adjuster(this);
		else if (filter instanceof bo) adjuster = new Range1To50Adjuster(this);
		else if (filter instanceof ad) adjuster = new Range0To4Adjuster(this);
		else if (filter instanceof aw) adjuster = new UnitRangeDualAdjuster(this);
		else if (filter instanceof bq) adjuster = new UnitRangeSixthAdjuster(this);
		else if (filter instanceof bh) adjuster = new UnitRangeFourthAdjuster(this);
		else if (filter instanceof cw) adjuster = new Range2000To8000Adjuster(this);
		else if (filter instanceof cu) adjuster = new UnitRangeEighthAdjuster(this);
		else if (filter instanceof aq) adjuster = new UnitRangeSecondAdjuster(this);
		else if (filter instanceof h) adjuster = new Range0To5Adjuster(this);
		else if (filter instanceof af) adjuster = new SymmetricRange10Adjuster(this);
		else if (filter instanceof ci) adjuster = new Range0To2ThirdAdjuster(this);
		else if (filter instanceof bb) adjuster = new MidBrightnessAdjuster(this);
		else if (filter instanceof bx) adjuster = new Range0To2Adjuster(this);
		else if (filter instanceof ca) adjuster = new SymmetricRange4Adjuster(this);
		else if (filter instanceof GPUImageContrastFilter) adjuster = new Range0To2FourthAdjuster(this);
		else if (filter instanceof GPUImageBrightnessFilter) adjuster = new SymmetricRange1Adjuster(this);
		else adjuster = null;
	}

	boolean canAdjust() {
		return adjuster != null;
	}

	/** Applies slider progress 0 to 100; does nothing for a filter without an adjuster. */
	void adjust(int progress) {
		if (adjuster != null) {
			adjuster.applyProgress(progress);
		}
	}
}
