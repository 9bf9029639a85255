// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

import android.content.Context;

// A native banner ad: it loads, and fails to load, as the native ad does.
public class NativeBannerAd extends NativeAd {
	public NativeBannerAd(Context context, String placementId) {
		super(context, placementId);
	}
}
