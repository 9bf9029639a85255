/*
 * Robolectric test that adds two RequestManagerFragments to an activity. It checks that
 * FragmentRetriever adds one more under its TAG and returns that same one on later calls, making
 * three fragments. It then fills Glide's bitmap pool. onLowMemory must leave the pool alone while
 * the fragment has no RequestManager, and must empty it once one is set.
 */
package com.app.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.app.request.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerFragmentTest {

	@Test
	public void fragmentsShareTheOneKeptFragmentAndLowMemoryClearsGlide() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FragmentManager manager = activity.getSupportFragmentManager();
		RequestManagerFragment first = new RequestManagerFragment();
		RequestManagerFragment second = new RequestManagerFragment();
		manager.beginTransaction().add(first, "first").add(second, "second").commitNow();
		// Idling the main looper lets work posted during the commit finish before the retriever is
		// asked.
		shadowOf(Looper.getMainLooper()).idle();

		RequestManagerFragment kept = FragmentRetriever.getInstance().getFragment(manager);
		assertSame(kept, manager.findFragmentByTag(FragmentRetriever.TAG));
		assertNotSame(first, kept);
		assertSame(kept, FragmentRetriever.getInstance().getFragment(manager));
		assertEquals(3, manager.getFragments().size());

		BitmapPool pool = Glide.get(activity).getBitmapPool();
		pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		assertNotNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));
		// The earlier get took the first bitmap out, so a new one is put back for the low-memory
		// checks.
		pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		first.onLowMemory();
		assertNotNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));
		first.setRequestManager(new RequestManager(activity));
		first.onLowMemory();
		assertNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));
	}
}
