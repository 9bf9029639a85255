/*
 * Activity that shows a finished or existing image and offers sharing, deleting and two links,
 * with a native ad when online. AppState.launchMode picks the source: mode 2 opens the file named
 * by the intent's data and shows the delete row. Other modes show Action_Crop_Editor.snapshot for
 * the addBack way and point imageFile at AppState.savedImagePath. Sharing turns imageFile into a
 * content uri through getMediaStoreUri, and the static decryptString is also used by
 * Action_Finish.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easy.bg.changer.scale.Action_Crop_Editor;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Action_Share_Bitmap extends Activity {

	// extra layout
	Button shareButton, moreAppsButton,deleteButton, rateMeButton;
	private LinearLayout nativeAdContainer;
	TextView headerText;
	ImageButton homeButton;
	RelativeLayout deleteLayout ;
	// text view
	TextView editorBackgroundText;
	// the bitmap to share with facebook, instragram and other.. by user choice
	Bitmap bitmap;
	// the image to be shown on the image view
	ImageView backgroundImage;
	AlertDialog.Builder alertBuilder;
	String imagePath;
	NativeAd nativeAd;
	/**
	 * Banner colours, assigned in initNativeAd before the ad is created and read by showNativeAd.
	 */
	private int backgroundColor;
	private int titleTextColor;
	private int descriptionTextColor;
	private int buttonColor;
	private int buttonTextColor;
	private NativeAdView.Type adSize = NativeAdView.Type.HEIGHT_300;
	
	/**
	 * Finds the MediaStore row whose DATA equals the file's absolute path. If there is none and
	 * the file exists, a row holding only the path is inserted; where the media store refuses the
	 * path (as it does from Android 11 on), the file's FileProvider uri is returned instead. If
	 * there is no row and no file, null is returned.
	 */
	public static Uri getMediaStoreUri(Context c, File file) {
		Uri mediaStoreUri = null;

		String filePath = file.getAbsolutePath();
		// Matches rows by exact DATA path and fetches only the _ID column.
		Cursor cursor = c.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ", new String[] { filePath }, null);
		if (cursor != null && cursor.moveToFirst()) {
			// If several rows share the path, only the first is used; the cursor is closed before
			// the uri is built from the id.
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			mediaStoreUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
			// A null cursor is treated like no match.
			if (cursor != null) {
				cursor.close();
			}
			if (file.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				try {
					// The new row holds only DATA; insert can also return null, which is then
					// returned as is.
					mediaStoreUri = c.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				} catch (IllegalArgumentException e) {
					// The authority is the package name plus .fileprovider, which must match a
					// provider declared for the app, or getUriForFile throws.
					mediaStoreUri = FileProvider.getUriForFile(c, c.getPackageName() + ".fileprovider", file);
				}
			}
		}
		return mediaStoreUri;
	}

	// Decrypt String; returns the input unchanged when decryption fails
	public static String decryptString(String str) {
		// Only the listed checked exceptions are caught, each leaving str as the original input;
		// unchecked ones, such as Base64.decode rejecting malformed text, reach the caller.
		try {
			DESKeySpec keySpec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF8"));
			SecretKey skeyD = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
			// The input must be Base64; its bytes are decrypted with DES using the provider's
			// default mode and padding.
			byte[] bufm = Base64.decode(str, Base64.DEFAULT);
			Cipher dcipher = Cipher.getInstance("DES");
			dcipher.init(Cipher.DECRYPT_MODE, skeyD);
			byte[] buf = dcipher.doFinal(bufm);
			// The plaintext bytes become a String in the platform default charset.
			str = new String(buf);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	
	final void showNativeAd() {
		if (nativeAd != null) {
			// The container is only replaced once nativeAd.isAdLoaded() returns true.
			if (nativeAd.isAdLoaded()) {
				// Clearing first keeps repeated calls from stacking banners.
				nativeAdContainer.removeAllViews();
				NativeAdViewAttributes attributes = new NativeAdViewAttributes();
				attributes.setBackgroundColor(backgroundColor);
				attributes.setTitleTextColor(titleTextColor);
				attributes.setDescriptionTextColor(descriptionTextColor);
				attributes.setButtonBorderColor(buttonTextColor);
				attributes.setButtonTextColor(buttonTextColor);
				attributes.setButtonColor(buttonColor);
				View adView = NativeAdView.render(this, nativeAd, adSize, attributes);
				nativeAdContainer.addView(adView, 0);
				nativeAdContainer.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}
	
	protected void initNativeAd() {

        backgroundColor = Color.WHITE;
        titleTextColor =0xFF4E5665;
        buttonTextColor = Color.WHITE;
        descriptionTextColor =0xFF4E5665;
        buttonColor = 0xFF4080FF;        
        // Only called from the online branch of onCreate, right after nativeAdContainer is
        // assigned, so a loaded ad always has a container to go into.
        nativeAd = new NativeAd(this, getResources().getString(R.string.FB_nativeAd2));
        nativeAd.setAdListener(new ShareAdListener(this));
        nativeAd.loadAd();						
       
    }

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature and fullscreen flags are set before setContentView, which the
		// no-title request requires.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.action_share_bitmap);
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
			initNativeAd();
		} else {
			View nativeAdContainerlayout =findViewById(R.id.native_ad_container123);
			android.view.ViewGroup.LayoutParams params = nativeAdContainerlayout.getLayoutParams();
			// Set during onCreate, before layout, so the zero height applies without
			// setLayoutParams; nativeAd stays null, which makes showNativeAd a no-op.
			params.height = 0;

		}
		backgroundImage = (ImageView) findViewById(R.id.imgEditorBackground);
		editorBackgroundText = (TextView) findViewById(R.id.txtEditorBackground);
		// The text set later from the path extra never shows, since the view is hidden here.
		editorBackgroundText.setVisibility(View.GONE);
		homeButton = (ImageButton)findViewById(R.id.home);
		shareButton = (Button)findViewById(R.id.buttonShareImage);
		deleteButton = (Button)findViewById(R.id.buttonDeleteImage);
		moreAppsButton = (Button)findViewById(R.id.buttonMoreApps);
		rateMeButton = (Button)findViewById(R.id.buttonRateMe);
		headerText = (TextView)findViewById(R.id.txtHeaderTop);
	
		Intent getIntent = getIntent();
		// mode 2: an existing image opened from the intent's data
		if(AppState.launchMode == 2)
		{
			// The uri's path is used as a filesystem path, and the same path is both loaded for
			// display and kept as imageFile for sharing and deleting.
			imagePath = (new File(getIntent.getData().getPath())).getAbsolutePath();
			bitmap = BitmapLoader.loadBitmap(imagePath, 720, false);
			imageFile = new File(imagePath);
		} else {
			editorBackgroundText.setText(getIntent.getStringExtra("path"));
			
			
			// Only the addBack way sets a bitmap; any other value leaves bitmap null and the image
			// view empty.
			if(getIntent.getStringExtra("way").equals("addBack")){
				bitmap = Action_Crop_Editor.snapshot;
			}
			// Share and delete act on imageFile, so in these modes they use the last saved image
			// rather than the displayed bitmap.
			imageFile = new File(AppState.savedImagePath);
		}
		
		backgroundImage.setImageBitmap(bitmap);
		
		
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Can be null when the file has no media row and no longer exists; the chooser
				// then gets a share intent with a null stream.
				Uri uri = getMediaStoreUri(Action_Share_Bitmap.this, imageFile);
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				// The read grant is what lets the receiving app open a FileProvider uri.
				shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
				// The type is always image/jpeg, whatever the file's real format.
				shareIntent.setType("image/jpeg");
				startActivity(Intent.createChooser(shareIntent, "Share Image"));
				
			}
		});
		
		
		deleteLayout = (RelativeLayout)findViewById(R.id.relDeleteBitmap);
		// Delete is offered only for an existing image opened in mode 2.
		if(AppState.launchMode == 2)
		{
			deleteLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			deleteLayout.setVisibility(View.GONE);
		}
		deleteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alertBuilder = new AlertDialog.Builder(Action_Share_Bitmap.this);
				
				alertBuilder.setTitle("Delete Images");
				alertBuilder.setMessage("Do you really want to Delete Images ?");
				alertBuilder.setPositiveButton("Yes",new  DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						File f = imageFile;
						// delete returns false without throwing when the file is missing or cannot
						// be removed, which leads to the failure toast.
						boolean check = f.delete();
						if(check)
	    	    		{
	    	    			 Toast.makeText(getApplicationContext(), "Image deleted", Toast.LENGTH_LONG).show();
	    	    			 // The saved path is cleared because the file it named is gone; the
	    	    			 // screen then finishes and Action_Slash is started.
	    	    			 AppState.savedImagePath="";
	    	    			 finish();
	    	    			 Intent home = new Intent(Action_Share_Bitmap.this,Action_Slash.class);
	 						 startActivity(home);
	    	    			 
	    	    		}
	    	    		else
	    	    		{
	    	    			Toast.makeText(getApplicationContext(), "Image not deleted", Toast.LENGTH_LONG).show();	
	    	    		}
						
					}
				});
				
				alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				
				AlertDialog alert = alertBuilder.create();
				alert.show();
				
			}
		});
		
		moreAppsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertBuilder = new AlertDialog.Builder(Action_Share_Bitmap.this);
					
	    		alertBuilder.setTitle("Go to Play Store");
	    		alertBuilder.setMessage("Are you sure you want to Go to Play Store ?");
	    		alertBuilder.setPositiveButton("Yes",new  DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Uri.parse does not validate the link from R.string.MoreApps, and
						// startActivity throws if no app can handle the view intent.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(getString(R.string.MoreApps)));
						startActivity(intent);
					}
				});
	    		
	    		alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
	    		
	    		AlertDialog alert = alertBuilder.create();
	    		alert.show();
				
			}
		});
		
		rateMeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertBuilder = new AlertDialog.Builder(Action_Share_Bitmap.this);
				alertBuilder.setTitle("Go to Play Store");
				alertBuilder.setMessage("Are you sure you want to Go to Play Store ?");
				alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Same flow as the more-apps button, using R.string.RateApp.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(getString(R.string.RateApp)));
						startActivity(intent);
					}
				});

				alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

				AlertDialog alert = alertBuilder.create();
				alert.show();

			}
		});
		
		
	}

	/**
	 * Declared at the end but set in both branches of onCreate before any button can use it.
	 */
	File imageFile;
}
