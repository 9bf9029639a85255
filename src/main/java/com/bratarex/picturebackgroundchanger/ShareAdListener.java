package com.bratarex.picturebackgroundchanger;

import com.facebook.ads.a_2;
import com.facebook.ads.av;

class ShareAdListener implements av {
    final Action_Share_Bitmap activity;

    ShareAdListener(Action_Share_Bitmap activity) {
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
        // Acts only for the activity's current native ad. A height of 0 collapses the textads
        // view.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.findViewById(R.id.textads).getLayoutParams().height = 0;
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
