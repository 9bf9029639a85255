/*
 * Loads overlay 06 from resources and blends it over displayBitmap at the current overlayAlpha.
 * The result is kept as baseBitmap and shown.
 */
package com.easy.bg.changer.editor.main;

import android.graphics.BitmapFactory;
import android.view.View;

import com.bratarex.picturebackgroundchanger.R;

class Overlay06ClickListener implements View.OnClickListener {
    final Action_Editor_Overlays overlays;

    Overlay06ClickListener(Action_Editor_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View view) {
        this.overlays.overlayBitmap = BitmapFactory.decodeResource(this.overlays.getResources(), R.drawable.easy_ovarlap_06);
        // Blending starts from displayBitmap, not baseBitmap, so picking another overlay replaces
        // the previous one. overlayBitmap is kept so the opacity bar can blend it again.
        this.overlays.baseBitmap = this.overlays.blendOverlay(this.overlays.displayBitmap, this.overlays.overlayBitmap, this.overlays.overlayAlpha);
        this.overlays.editorImage.setImageBitmap(this.overlays.baseBitmap);
        // The intensity bar stays hidden until an overlay has been picked.
        this.overlays.intensitySeekBar.setVisibility(View.VISIBLE);
    }
}
