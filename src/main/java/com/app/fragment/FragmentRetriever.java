/*
 * Finds a fragment manager's RequestManagerFragment by TAG, falls back to a pending map, and
 * otherwise creates one, records it as pending and commits the add. A post to the main looper
 * drops the pending entry after the commit has run.
 */
package com.app.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one RequestManagerFragment for each fragment manager, added to it under TAG.
 */
public class FragmentRetriever {
	static final String TAG = "com.app.fragment.RequestManagerFragment";
	private static final FragmentRetriever INSTANCE = new FragmentRetriever();
	// fragments whose adding is committed but not yet carried out
	private final Map<FragmentManager, RequestManagerFragment> pending = new HashMap<FragmentManager, RequestManagerFragment>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static FragmentRetriever getInstance() {
		return INSTANCE;
	}

	public RequestManagerFragment getFragment(final FragmentManager manager) {
		RequestManagerFragment fragment = (RequestManagerFragment) manager.findFragmentByTag(TAG);
		// Until the queued commit runs, the tag lookup can't see the new fragment, so the map
		// keeps a second call from adding a duplicate.
		if (fragment == null) {
			fragment = pending.get(manager);
		}
		if (fragment == null) {
			fragment = new RequestManagerFragment();
			pending.put(manager, fragment);
			manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
			// posted after the commit, so by then the manager finds the fragment itself
			handler.post(new Runnable() {
				@Override
				public void run() {
					pending.remove(manager);
				}
			});
		}
		return fragment;
	}
}
