// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

// An interstitial: a(listener) sets its listener, a(flags) loads it, b() tells if it loaded,
// c() shows it, a() destroys it.
public class w implements a_2 {
	private y listener;

	public w(Context context, String placementId) {
	}

	public void a(y listener) {
		this.listener = listener;
	}

	public void a(EnumSet<s> flags) {
		if (listener != null) {
			listener.a(this, new c());
		}
	}

	public boolean b() {
		return false;
	}

	public void c() {
	}

	public void a() {
	}
}
