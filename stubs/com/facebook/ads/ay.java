// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

// Colours of a native ad view.
public class ay {
	public void a(int color) {
	}

	public void b(int color) {
	}

	public void c(int color) {
	}

	public void d(int color) {
	}

	public void e(int color) {
	}

	public void f(int color) {
	}
}
