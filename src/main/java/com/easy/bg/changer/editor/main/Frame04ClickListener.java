package com.easy.bg.changer.editor.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Puts the fourth frame drawable on the base image when tapped.
 */
class Frame04ClickListener implements View.OnClickListener {
    final Action_Editor_Frames frames;

    Frame04ClickListener(Action_Editor_Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        Bitmap frame = BitmapFactory.decodeResource(this.frames.getResources(), R.drawable.easy_frame_04);
        // Starts again from sourceBitmap, so tapping several frames in a row never stacks them; the
        // last tap wins.
        this.frames.currentBitmap = this.frames.combineBitmaps(this.frames.sourceBitmap, frame);
        this.frames.editorImage.setImageBitmap(this.frames.currentBitmap);
    }
}
