package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Puts the third frame drawable on the base image when tapped.
 */
class Frame03ClickListener implements View.OnClickListener {
    final Action_Editor_Frames frames;

    Frame03ClickListener(Action_Editor_Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        // The drawable is decoded again on every tap, so nothing is cached between taps.
        Bitmap frame = BitmapFactory.decodeResource(this.frames.getResources(), R.drawable.easy_frame_03);
        // The frame is always applied to sourceBitmap and never to currentBitmap, so a new frame
        // replaces the old one instead of stacking on it.
        this.frames.currentBitmap = this.frames.combineBitmaps(this.frames.sourceBitmap, frame);
        this.frames.editorImage.setImageBitmap(this.frames.currentBitmap);
    }
}
