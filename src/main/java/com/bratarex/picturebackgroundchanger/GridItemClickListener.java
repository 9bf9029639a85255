/*
 * On a grid cell click, shows the creation screen's loading dialog, then after two seconds runs
 * ShareDelayRunnable with this cell's position.
 */
package com.bratarex.picturebackgroundchanger;

import android.os.Handler;
import android.view.View;

class GridItemClickListener implements View.OnClickListener {
    final GridAdapter adapter;
    final int position;

    GridItemClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.showLoadingDialog();
        new Handler().postDelayed(new ShareDelayRunnable(this), 2000L);
    }
}
