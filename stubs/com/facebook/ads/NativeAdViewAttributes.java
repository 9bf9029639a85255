// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

// Colours of a native ad view.
public class NativeAdViewAttributes {
	/**
	 * Each setter here drops its colour; the SDK's setters keep it for rendering.
	 */
	public void setBackgroundColor(int color) {
	}

	public void setTitleTextColor(int color) {
	}

	public void setDescriptionTextColor(int color) {
	}

	public void setButtonColor(int color) {
	}

	public void setButtonTextColor(int color) {
	}

	public void setButtonBorderColor(int color) {
	}
}
