/*
 * Sends each slider position to the filter screen's current adjuster and redraws. Touch start and
 * stop do nothing, so unlike the enhance sliders, no capture happens here.
 */
package com.easy.bg.changer.editor.main;

import android.widget.SeekBar;

// called when user adjusts the filter intensity seek bar
class FilterIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Editor_Filter filter;

    FilterIntensitySeekListener(Action_Editor_Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // When no adjuster is set, a slider move only causes a redraw.
        if (filter.filterAdjustHost != null) {
            filter.filterAdjustHost.adjust(progress);
        }

        filter.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
