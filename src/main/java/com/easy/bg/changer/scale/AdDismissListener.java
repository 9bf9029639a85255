package com.easy.bg.changer.scale;

import com.facebook.ads.a_2;

/**
 * Every callback with a body closes the progress dialog; the two empty ones leave it open.
 */
class AdDismissListener implements com.facebook.ads.y {
	final Action_Crop_Editor editor;

	 AdDismissListener(Action_Crop_Editor editor) {
		this.editor = editor;
    }

	@Override
	public void b(a_2 ad) {
		if (editor.adProgressDialog.isShowing())
			editor.adProgressDialog.dismiss();
		// The null check matters because d() sets the field to null; callbacks for other ads skip
		// the call.
		if (ad == editor.interstitialAd && editor.interstitialAd != null && editor.interstitialAd.b()) {
			editor.interstitialAd.c();
		}
	}

	@Override
	public void a(a_2 ad, com.facebook.ads.c cError) {

		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

	}

	@Override
	public void d(a_2 ad) {
		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

		// Only the held ad is destroyed and cleared, so later callbacks find null.
		if (ad == editor.interstitialAd && editor.interstitialAd != null) {
			editor.interstitialAd.a();
			editor.interstitialAd = null;
		}
	}

	@Override
	public void e(a_2 ad) {
		if (editor.adProgressDialog.isShowing()) {
			editor.adProgressDialog.dismiss();
		}

	}

	@Override
	public void c(a_2 ad) {
	}

	@Override
	public void a(a_2 ad) {
	}
}
