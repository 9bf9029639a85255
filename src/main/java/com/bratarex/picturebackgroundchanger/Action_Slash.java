/*
 * Home activity that wires four buttons. The pick button opens a system chooser for images, and
 * its result goes to Action_Crop. The other three buttons get listener classes built with this
 * activity. Back opens Action_Finish and closes this screen.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Home screen: pick a photo to cut out, open My creations, the help dialog or the store page.
 */
public class Action_Slash extends Activity {

	/**
	 * Request code checked in onActivityResult, so results for other requests are ignored.
	 */
	private static final int PICK_IMAGE = 1;
	// set by SlashHelpClickListener from the help dialog's views
	ImageView firstImageView, secondImageView;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_slash);
		findViewById(R.id.btnSlashPick).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, getString(R.string.support_name_55)), PICK_IMAGE);
			}
		});
		findViewById(R.id.btnSlashCreation).setOnClickListener(new SlashCreateClickListener(this));
		findViewById(R.id.btnSlashHelp).setOnClickListener(new SlashHelpClickListener(this));
		findViewById(R.id.btnSlashMarket).setOnClickListener(new SlashMarketClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick that carries a URI goes on; cancelling the chooser gives
		// RESULT_CANCELED and does nothing.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Intent crop = new Intent(this, Action_Crop.class);
			crop.setData(data.getData());
			// Action_Crop receives the picked URI as its data, plus the homecrop extra set to 1.
			crop.putExtra("homecrop", 1);
			startActivity(crop);
		}
	}

	@Override
	public void onBackPressed() {
		// The exit screen's forward button opens the home screen anew.
		startActivity(new Intent(this, Action_Finish.class));
		// finish takes this screen off the back stack, since Action_Finish opens a new one when
		// going forward.
		finish();
	}
}
