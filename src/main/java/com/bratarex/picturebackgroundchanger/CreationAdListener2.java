package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.a_2;

/**
 * Keeps adProgressDialog in step with the interstitial. Every non-empty callback closes the dialog
 * if it is still showing.
 */
class CreationAdListener2 implements com.facebook.ads.y {
    final Action_Creation activity;

    CreationAdListener2(Action_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.c error) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
        // Acts only when the callback is for the activity's current interstitial and that field is
        // not null.
        if (ad == this.activity.interstitialAd && this.activity.interstitialAd != null && this.activity.interstitialAd.b()) {
            this.activity.interstitialAd.c();
        }
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
        // The field is cleared after this call, so later callbacks depend on b's null check.
        this.activity.interstitialAd.a();
        this.activity.interstitialAd = null;
    }

    @Override
    public void e(a_2 ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }
}
