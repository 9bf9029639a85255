/*
 * Holds static fields that screens read and write directly, plus a connectivity check. Values last
 * only as long as the process, since nothing here saves them.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens share while the app runs.
 */
public class AppState {
	/** The folder under DCIM that saves go to and My creations lists. */
	public static String folderName = "PhotoBackgrounds";
	/** The picture saved last. */
	public static String savedImagePath = "";
	/** 2 when the share screen is opened from My creations, 1 when from an editor. */
	public static int launchMode;
	/** Set when Action_Creation is opened, so it requests its interstitial once. */
	public static boolean showInterstitial;
	/** The hidden web address, read through Action_Share_Bitmap.decryptString; left empty. */
	public static String encryptedUrl = "";
	/** This app's store page. */
	public static String storeUrl = "market://details?id=" + AppState.class.getPackage().getName();
	/** Set when the splash screen opens the home screen. */
	public static boolean fromSplash;

	/**
	 * True only when there is an active network and it reports connected; getActiveNetworkInfo
	 * gives null with no default network, which reads as false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
