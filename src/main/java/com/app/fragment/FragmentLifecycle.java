/*
 * Three callbacks set two flags: onStart and onStop turn started on and off, and onDestroy sets
 * destroyed with nothing resetting it.
 */
package com.app.fragment;

/**
 * The lifecycle of a RequestManagerFragment: started between onStart and onStop, destroyed after
 * onDestroy.
 */
public class FragmentLifecycle {
	private boolean started;
	private boolean destroyed;

	public void onStart() {
		started = true;
	}

	public void onStop() {
		started = false;
	}

	public void onDestroy() {
		destroyed = true;
	}
}
