/*
 * Shows the splash layout, then after 1500 ms a handler on the main thread's looper runs
 * SplashStartRunnable with this activity.
 */
package com.bratarex.picturebackgroundchanger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher: shows the splash, then SplashStartRunnable opens the home screen.
 */
public class Action_Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_splash);
		new Handler().postDelayed(new SplashStartRunnable(this), 1500);
	}
}
