// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

// Listener of an interstitial; a(ad, error) is told of a failed load.
public interface y {
	void a(a_2 ad);

	void a(a_2 ad, c error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);

	void e(a_2 ad);
}
