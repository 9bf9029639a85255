// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

// Builds the view of a loaded native banner ad; as none loads, it is never called here.
public class NativeBannerAdView {
	public enum Type {
		HEIGHT_120
	}

	/**
	 * Always throws, where the SDK's render builds the banner view.
	 */
	public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
		throw new IllegalStateException("no ad is loaded");
	}
}
