/*
 * Click handler that loads bundled background easy_bg_04, scales it within canvasWidth x
 * canvasHeight and fits the editor layout to it.
 */
package com.easy.bg.changer.scale;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratarex.picturebackgroundchanger.R;

    class PresetBackground4Listener implements View.OnClickListener {
        final Action_Crop_Editor editor;

        PresetBackground4Listener(Action_Crop_Editor someLauncher) {
            editor = someLauncher;
        }

        @Override
        public void onClick(View v) {
            editor.selectedBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.easy_bg_04);
            editor.selectedBitmap = BitmapUtils.scaleToFit(editor.selectedBitmap, editor.canvasWidth, editor.canvasHeight);
            editor.backgroundView.setImageBitmap(editor.selectedBitmap);
            // The layout's size follows the scaled bitmap, so captureLayout later renders exactly
            // that width and height.
            editor.editorLayout.setLayoutParams(new RelativeLayout.LayoutParams(editor.selectedBitmap.getWidth(), editor.selectedBitmap.getHeight()));
            // A colour set earlier is cleared so the new image is what shows.
            editor.editorLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
