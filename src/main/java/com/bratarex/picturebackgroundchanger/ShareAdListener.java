/*
 * Receives native ad callbacks for the share screen. Only a successful load does anything; the
 * other callbacks are empty.
 */
package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ShareAdListener implements NativeAdListener {
    final Action_Share_Bitmap activity;

    ShareAdListener(Action_Share_Bitmap activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores a load for any ad other than the one held in nativeAd. Otherwise it collapses
        // the textads view to zero height and shows the ad.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.findViewById(R.id.textads).getLayoutParams().height = 0;
            this.activity.showNativeAd();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
