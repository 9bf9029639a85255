/*
 * Forwards the native banner's load to Action_Creation.showNativeAd after checking that the loaded
 * ad is the activity's current nativeBannerAd; every other callback does nothing.
 */
package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CreationAdListener implements NativeAdListener {
    final Action_Creation activity;

    CreationAdListener(Action_Creation activity) {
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
        // Acts only for the activity's current banner.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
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
