package com.easy.bg.changer.scale;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Every callback with a body closes the progress dialog; the two empty ones leave it open.
 */
class AdDismissListener implements InterstitialAdListener {
	final Action_Crop_Editor editor;

	 AdDismissListener(Action_Crop_Editor editor) {
		this.editor = editor;
    }

	@Override
	public void onAdLoaded(Ad ad) {
		if (editor.adProgressDialog.isShowing())
			editor.adProgressDialog.dismiss();
		// The null check matters because onInterstitialDismissed sets the field to null; callbacks
		// for other ads skip the call.
		if (ad == editor.interstitialAd && editor.interstitialAd != null && editor.interstitialAd.isAdLoaded()) {
			editor.interstitialAd.show();
		}
	}

	@Override
	public void onError(Ad ad, AdError cError) {

		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

		// Only the held ad is destroyed and cleared, so later callbacks find null.
		if (ad == editor.interstitialAd && editor.interstitialAd != null) {
			editor.interstitialAd.destroy();
			editor.interstitialAd = null;
		}
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
}
