/*
 * Covers the home flow: the splash screen moves on to Action_Slash after a delay, and the pick
 * button sends a chosen photo to Action_Crop. Back leads to Action_Finish, the help dialog can be
 * closed, and the store button opens this package's page. Results are checked as started intents
 * read from Robolectric shadows and as the static AppState fields.
 */
package com.bratarex.picturebackgroundchanger;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void splashOpensHomeAfterItsDelay() {
		Action_Splash splash = start(Action_Splash.class, new Intent());
		// start runs only what is due now, so nothing has started yet; nextStarted then moves the
		// clock on until the delayed start happens.
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent home = nextStarted(splash);
		assertEquals(Action_Slash.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// The splash screen leaves this static flag set for later screens.
		assertTrue(AppState.fromSplash);
	}

	@Test
	public void pickedPhotoOpensCropAndCancelledPickNothing() {
		Action_Slash home = start(Action_Slash.class, new Intent());
		home.findViewById(R.id.btnSlashPick).performClick();
		// The pick button starts a chooser wrapping a GET_CONTENT request for any image; results
		// are fed back against the chooser intent itself.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		// A cancelled pick starts nothing.
		shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());

		Uri photo = Uri.parse("content://media/external/images/media/7");
		shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
		Intent crop = shadowOf(home).getNextStartedActivity();
		assertEquals(Action_Crop.class.getName(), crop.getComponent().getClassName());
		// The picked Uri travels as the intent data together with homecrop 1, which is the same
		// extra CropTest sends to Action_Crop.
		assertEquals(photo, crop.getData());
		assertEquals(1, crop.getIntExtra("homecrop", 0));
	}

	@Test
	public void backOpensExitScreenWhoseButtonsGoHomeOrClose() throws Exception {
		Action_Slash home = start(Action_Slash.class, new Intent());
		// Back does not simply close home; it starts the exit screen.
		home.onBackPressed();
		Intent exit = shadowOf(home).getNextStartedActivity();
		assertEquals(Action_Finish.class.getName(), exit.getComponent().getClassName());

		// The exit intent is followed twice, so each button is pressed on a fresh Action_Finish.
		Action_Finish finish = (Action_Finish) follow(exit);
		finish.forwardButton.performClick();
		assertEquals(Action_Slash.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
		Action_Finish other = (Action_Finish) follow(exit);
		other.closeButton.performClick();
		assertTrue(other.isFinishing());
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void helpDialogClosesAndStoreButtonOpensThisAppsPage() {
		Action_Slash home = start(Action_Slash.class, new Intent());
		home.findViewById(R.id.btnSlashHelp).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		// secondImageView in the home activity dismisses the help dialog.
		home.secondImageView.performClick();
		assertFalse(help.isShowing());

		home.findViewById(R.id.btnSlashMarket).performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		// The store link is built from the package name, and the same string is kept in
		// AppState.storeUrl.
		assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
		assertEquals(AppState.storeUrl, store.getDataString());
	}
}
