/*
 * Exit screen whose close button finishes, while its forward button opens Action_Slash and then
 * finishes. When the network is available it shows a web page at the decrypted
 * AppState.encryptedUrl followed by frame_exit.html, with JavaScript on and the page fitted to the
 * view's width. Offline, the web view is removed from the layout.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class Action_Finish extends Activity {

	private WebView webView;
	ImageView closeButton, forwardButton;
	private int screenWidth;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.action_exit);
		
		
		closeButton = (ImageView)findViewById(R.id.img_close);
		forwardButton = (ImageView)findViewById(R.id.img_forwards);
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		forwardButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homeIntent = new Intent(Action_Finish.this,Action_Slash.class);
				startActivity(homeIntent);
				finish();
			}
		});
		// Any failure while setting up the web view is swallowed; both buttons are wired before
		// this, so the screen stays usable.
		try {
			webView = (WebView) findViewById(R.id.webview1);
			screenWidth=getWindowManager().getDefaultDisplay().getWidth();
			
			
			if (AppState.isNetworkAvailable(getApplicationContext()))
				
			{
				android.view.ViewGroup.LayoutParams params = webView.getLayoutParams();
			    webView.setLayoutParams(params);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				// If decryption fails, decryptString returns its input, so the request then goes
				// to the encrypted text with the suffix appended.
				webView.loadUrl(Action_Share_Bitmap.decryptString(AppState.encryptedUrl) + "frame_exit.html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
						
			}
			else 
			{
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}
}
