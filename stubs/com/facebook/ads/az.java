// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

import android.content.Context;

// A native ad: a(listener) sets its listener, i() loads it, j() tells if it loaded.
public class az implements a_2 {
	private av listener;

	public az(Context context, String placementId) {
	}

	public void a(av listener) {
		this.listener = listener;
	}

	public void i() {
		if (listener != null) {
			listener.a(this, new c());
		}
	}

	public boolean j() {
		return false;
	}
}
