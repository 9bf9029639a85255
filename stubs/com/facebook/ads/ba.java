// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

// Builds the view of a loaded native ad; as none loads, it is never called here.
public class ba {
	public static View a(Context context, az ad, bb type, ay attributes) {
		throw new IllegalStateException("no ad is loaded");
	}
}
