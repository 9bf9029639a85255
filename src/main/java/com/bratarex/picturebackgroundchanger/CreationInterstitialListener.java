/*
 * Drives Action_Creation's interstitial: when the ad loads it is shown if it is still the
 * activity's current one, and when dismissed it is destroyed and the field cleared. It reads and
 * writes the activity's adProgressDialog and interstitialAd fields directly.
 */
package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps adProgressDialog in step with the interstitial. Every non-empty callback closes the dialog
 * if it is still showing.
 */
class CreationInterstitialListener implements InterstitialAdListener {
    final Action_Creation activity;

    CreationInterstitialListener(Action_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On error the ad is never shown; only the waiting dialog closes.
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
        // Acts only when the callback is for the activity's current interstitial and that field is
        // not null.
        if (ad == this.activity.interstitialAd && this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
        // The field is cleared after this call, so later callbacks depend on onAdLoaded's null check.
        this.activity.interstitialAd.destroy();
        this.activity.interstitialAd = null;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }
}
