/*
 * Keeps the context it was built with and uses it to reach Glide's shared instance when memory
 * runs low.
 */
package com.app.request;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Image requests of one screen; RequestManagerFragment hands it the low-memory event.
 */
public class RequestManager {
	private final Context context;

	public RequestManager(Context context) {
		this.context = context;
	}

	/** Frees Glide's memory cache and bitmap pool. */
	public void onLowMemory() {
		Glide.get(context).clearMemory();
	}
}
