// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

public interface NativeAdListener {
	void onAdClicked(Ad ad);

	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onLoggingImpression(Ad ad);

	void onMediaDownloaded(Ad ad);
}
