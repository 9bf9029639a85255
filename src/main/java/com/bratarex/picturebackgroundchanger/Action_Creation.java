/*
 * Activity that lists the images saved in the app's folder under the public DCIM directory in a
 * grid, with ads around them. onCreate may request a one-off interstitial when
 * AppState.showInterstitial is set, and loads a native banner only when the network is available;
 * otherwise it collapses the banner's container. It then fills the grid, and onResume fills it
 * again each time the screen returns. showNativeAd, showLoadingDialog and dismissLoadingDialog are
 * not called inside this class.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.io.File;
import java.util.EnumSet;

@SuppressLint("NewApi")
public class Action_Creation extends Activity {

	private ProgressDialog loadingDialog;
	private LinearLayout nativeAdContainer;
	
	
	private GridView creationGrid;
	private GridAdapter creationAdapter;
	//facebook ads
    private int backgroundColor;
    /**
     * These colour fields are assigned in initNativeAd before the banner is requested, so they are
     * set whenever showNativeAd gets past its null check.
     */
    private int titleTextColor;
    private int descriptionTextColor;
    private int buttonColor;
    private int buttonTextColor;
	NativeBannerAd nativeBannerAd;
	private NativeBannerAdView.Type adSize = NativeBannerAdView.Type.HEIGHT_120;
	
	InterstitialAd interstitialAd;
	Intent launchIntent;
	ProgressDialog adProgressDialog;
	
	final void showNativeAd() {
		if (nativeBannerAd != null) {
			// The container is only replaced once the banner has loaded; otherwise it is left as it
			// is.
			if (nativeBannerAd.isAdLoaded()) {
				// Clearing first means a second call replaces the banner instead of stacking
				// another view on top.
				nativeAdContainer.removeAllViews();
				NativeAdViewAttributes attributes = new NativeAdViewAttributes();
				attributes.setBackgroundColor(backgroundColor);
				attributes.setTitleTextColor(titleTextColor);
				attributes.setDescriptionTextColor(descriptionTextColor);
				attributes.setButtonBorderColor(buttonTextColor);
				attributes.setButtonTextColor(buttonTextColor);
				attributes.setButtonColor(buttonColor);
				View adView = NativeBannerAdView.render(this, nativeBannerAd, adSize, attributes);
				nativeAdContainer.addView(adView, 0);
				nativeAdContainer.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}
	
	private void showInterstitialAd() {
		try {
			// The dialog is not cancelable, so it stays up until some other code dismisses
			// adProgressDialog.
			adProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
			adProgressDialog.setMessage("Showing AD");
			adProgressDialog.setCancelable(false);
			adProgressDialog.show();
			// Any earlier interstitial is destroyed and dropped before a new one is built.
			if (interstitialAd != null) {
				interstitialAd.destroy();
				interstitialAd = null;
			}

			interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd2));
			interstitialAd.setAdListener(new CreationInterstitialListener(this));
			// Loading is asynchronous, and what follows when the ad arrives or fails is left to
			// CreationInterstitialListener. Any exception while building the dialog or the ad is
			// swallowed, so the screen still opens without an ad.
			interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
		} catch (Exception e) {
		}
	}

	final void showLoadingDialog() {
		loadingDialog = ProgressDialog.show(this, "Please wait", "loading...", true);
	}
	
	/**
	 * Does nothing unless showLoadingDialog ran since the last dismissal, so a second call is a
	 * no-op and does not start launchIntent twice.
	 */
	final void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
			startActivity(launchIntent);
		}
	}
	
	public void loadCreationImages() {
		// A fresh adapter on every call, so reloading from onResume rebuilds the list rather than
		// appending to the old one.
		creationAdapter = new GridAdapter(this,this);
		creationGrid.setAdapter(creationAdapter);// set adapter to creation grid
		try {
			File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"/" + AppState.folderName + "/");// creating a reference for folder
																													// where all the images are there
			File[] files = f.listFiles();// getting all the images from folder
			for (File inFile : files) {
				creationAdapter.addItem(inFile.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	protected void initNativeAd() {

        backgroundColor = Color.WHITE;
        titleTextColor =0xFF4E5665;
        buttonTextColor = Color.WHITE;
        descriptionTextColor =0xFF4E5665;
        buttonColor = 0xFF4080FF;  
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // nativeAdContainer is assigned just above, before the ad exists, so showNativeAd, which
        // needs a non-null ad, never reaches a null container.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_native_banner));
        nativeBannerAd.setAdListener(new CreationAdListener(this));
        nativeBannerAd.loadAd();
        
       
    } 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_creation);
		if (AppState.showInterstitial) {
			// Cleared before showing, so one interstitial is requested each time the flag is set
			// elsewhere, not on every creation.
			AppState.showInterstitial = false;
			showInterstitialAd();
		}
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			initNativeAd();
		} else {
			View nativeAdContainerlayout = findViewById(R.id.native_ad_container123);
			android.view.ViewGroup.LayoutParams params = nativeAdContainerlayout.getLayoutParams();
			// Done in onCreate before the first layout pass, so the zero height is used without a
			// setLayoutParams call; nativeBannerAd stays null and showNativeAd does nothing.
			params.height = 0;
		}
		creationGrid = (GridView) findViewById(R.id.gvCreation);
		// The grid must be looked up first because loadCreationImages sets its adapter; onResume
		// runs right after onCreate and loads once more.
		loadCreationImages();
		
	
	}

	@Override
	public void onDestroy() {
		// The null assignment keeps a later call from destroying the same ad twice.
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The action bar's home button acts like the back key.
	        case android.R.id.home:
	            super.onBackPressed();
	            return true;

	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	protected void onResume(){
		super.onResume();
		loadCreationImages();
	}

}
