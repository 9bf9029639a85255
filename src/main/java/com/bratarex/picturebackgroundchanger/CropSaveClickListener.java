/*
 * On a click, sets the crop activity's fromHome flag and shows its loading view, then after two
 * seconds runs CropDelayRunnable to finish cropping.
 */
package com.bratarex.picturebackgroundchanger;

import android.os.Handler;
import android.view.View;

class CropSaveClickListener implements View.OnClickListener {
    final Action_Crop activity;

    CropSaveClickListener(Action_Crop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.fromHome = true;
        this.activity.showLoading();
        new Handler().postDelayed(new CropDelayRunnable(this), 2000L);
    }
}
