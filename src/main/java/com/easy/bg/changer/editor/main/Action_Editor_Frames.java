/*
 * Overlays a chosen frame on the shared editor bitmap. onCreate points both sourceBitmap and
 * currentBitmap at Action_Editor_Main.sourceBitmap, shows it and slides in the frame panel. It
 * then wires fifteen frame buttons, save, close and compare to listener objects that each receive
 * this activity. combineBitmaps is the compositing step reachable through that reference: it
 * stacks two bitmaps into a new ARGB_8888 bitmap the size of its first argument. The two fields
 * start as the same object, so a handler that reassigns currentBitmap still finds the unframed
 * image in sourceBitmap.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratarex.picturebackgroundchanger.R;

/**
 * Lint's ClickableViewAccessibility check is silenced because the compare button takes a raw touch
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
public class Action_Editor_Frames extends Activity{

	RelativeLayout headerLayout;
	RelativeLayout imageLayout;
	RelativeLayout colorLayout;

	Bitmap sourceBitmap;
	Bitmap currentBitmap;
	TextView headerText;
	Button saveButton;
	Button frameButton1;
	Button frameButton2;
	Button frameButton3;
	Button frameButton4;
	Button frameButton5;
	Button frameButton6;
	Button frameButton7;
	Button frameButton8;
	Button frameButton9;
	Button frameButton10;
	Button frameButton11;
	Button frameButton12;
	Button frameButton13;
	Button frameButton14;
	Button frameButton15;
	Button compareButton;
	ImageView editorImage;
	SeekBar colorSeekBar;
	Animation bottomUpAnimation;
	Animation bottomDownAnimation;

    //Combine background and frame bitmap.
    final Bitmap combineBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        // The output size comes from the first argument, so the second is stretched or shrunk to
        // match: a 500x400 frame over a 1000x800 picture is drawn at 1000x800.
        Bitmap combinedBitmap = Bitmap.createBitmap(topBitmap.
        getWidth(), topBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // LayerDrawable draws layers in array order. Index 0, the first argument despite its name,
        // ends up underneath and index 1 covers it, so wherever the second bitmap is transparent
        // the first shows through.
        Drawable[] layers = new Drawable[2];
        layers[0]= new BitmapDrawable(topBitmap);
        layers[1]= new BitmapDrawable(bottomBitmap);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(combinedBitmap);
        // Both layers get the full canvas bounds; a drawable's bounds start empty, so without this
        // call nothing would be drawn.
        layerDrawable.setBounds(0, 0,
   		canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return combinedBitmap;
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.action_editor_frame);

        //Getting Views
		headerLayout = (RelativeLayout) findViewById(R.id.relativeMainHeaders);
		imageLayout = (RelativeLayout) findViewById(R.id.relativeEditorImage);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeEditorColor);
		colorLayout.setVisibility(View.INVISIBLE);

		editorImage = (ImageView) findViewById(R.id.imgEditorBitmap);
		saveButton = (Button) findViewById(R.id.btnEditorSave);
		colorSeekBar = (SeekBar) findViewById(R.id.seekBarEditorColor);
		headerText = (TextView) findViewById(R.id.txtMainHeaders);
		compareButton = (Button) findViewById(R.id.buttonCompare);
        frameButton1 = (Button) findViewById(R.id.buttonFrame1);
        frameButton2 = (Button) findViewById(R.id.buttonFrame2);
        frameButton3 = (Button) findViewById(R.id.buttonFrame3);
        frameButton4 = (Button) findViewById(R.id.buttonFrame4);
        frameButton5 = (Button) findViewById(R.id.buttonFrame5);
        frameButton6 = (Button) findViewById(R.id.buttonFrame6);
        frameButton7 = (Button) findViewById(R.id.buttonFrame7);
        frameButton8 = (Button) findViewById(R.id.buttonFrame8);
        frameButton9 = (Button) findViewById(R.id.buttonFrame9);
        frameButton10 = (Button) findViewById(R.id.buttonFrame10);
        frameButton11 = (Button) findViewById(R.id.buttonFrame11);
        frameButton12 = (Button) findViewById(R.id.buttonFrame12);
        frameButton13 = (Button) findViewById(R.id.buttonFrame13);
        frameButton14 = (Button) findViewById(R.id.buttonFrame14);
        frameButton15 = (Button) findViewById(R.id.buttonFrame15);

        //Initializing Animation
        bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_name_act_bottom_down);
		// Hidden a few lines above and shown only here, just as the slide-up animation starts, so
		// the panel appears by animating in.
		colorLayout.setVisibility(View.VISIBLE);
		colorLayout.startAnimation(bottomUpAnimation);

        // Both fields hold the shared bitmap object itself, not a copy; assigning a new bitmap to
        // currentBitmap leaves sourceBitmap on the original.
        currentBitmap = com.easy.bg.changer.editor.main.Action_Editor_Main.sourceBitmap;
		sourceBitmap = com.easy.bg.changer.editor.main.Action_Editor_Main.sourceBitmap;
		editorImage.setImageBitmap(currentBitmap);

		//Close Button
		findViewById(R.id.imgMainBack).setOnClickListener(new FramesCloseClickListener(this));

		//Effect Button
        frameButton1.setOnClickListener(new Frame01ClickListener(this));
        // Frame buttons 1 to 15 each get their own listener instance; the listener class decides
        // which frame is overlaid.
        frameButton2.setOnClickListener(new Frame02ClickListener(this));
        frameButton3.setOnClickListener(new Frame03ClickListener(this));
        frameButton4.setOnClickListener(new Frame04ClickListener(this));
        frameButton5.setOnClickListener(new Frame05ClickListener(this));
        frameButton6.setOnClickListener(new Frame06ClickListener(this));
        frameButton7.setOnClickListener(new Frame07ClickListener(this));
        frameButton8.setOnClickListener(new Frame08ClickListener(this));
        frameButton9.setOnClickListener(new Frame09ClickListener(this));
        frameButton10.setOnClickListener(new Frame10ClickListener(this));
        frameButton11.setOnClickListener(new Frame11ClickListener(this));
        frameButton12.setOnClickListener(new Frame12ClickListener(this));
        frameButton13.setOnClickListener(new Frame13ClickListener(this));
        frameButton14.setOnClickListener(new Frame14ClickListener(this));
        frameButton15.setOnClickListener(new Frame15ClickListener(this));

        //Save Button
        saveButton.setOnClickListener(new FrameDoneClickListener(this));

        //Image Compare between source and changed
        compareButton.setOnTouchListener(new FramePreviewTouchListener(this));
    }
}
