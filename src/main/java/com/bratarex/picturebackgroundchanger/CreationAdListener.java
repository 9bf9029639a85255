package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.a_2;
import com.facebook.ads.av;

class CreationAdListener implements av {
    final Action_Creation activity;

    CreationAdListener(Action_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.c adError) {
    }

    @Override
    public void b(a_2 ad) {
        // Acts only for the activity's current banner.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.showNativeAd();
        }
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
