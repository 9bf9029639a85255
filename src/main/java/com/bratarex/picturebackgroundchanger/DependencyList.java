/*
 * Holds the fully qualified names of the platform and support-library classes that
 * DependencyValidator tries to load one by one.
 */
package com.bratarex.picturebackgroundchanger;

public class DependencyList {
   /**
    * The array is public, static and not final, so it or its entries can be changed at run time,
    * and the validator checks whatever it holds at that moment. Adding a name makes debuggable
    * builds fail when that class cannot be loaded. An empty array passes and only logs success.
    */
   public static String[] dependencyClassNames =
      {
       "android.annotation.SuppressLint",
       "android.annotation.TargetApi",
       "android.security.NetworkSecurityPolicy",
       "android.support.annotation.AnyThread",
       "android.support.annotation.FloatRange",
       "android.support.annotation.IntRange",
       "android.support.annotation.Keep",
       "android.support.annotation.NonNull",
       "android.support.annotation.Nullable",
       "android.support.annotation.RequiresApi",
       "android.support.annotation.UiThread",
       "android.support.annotation.VisibleForTesting",
       "android.support.annotation.WorkerThread",
       "android.support.v4.content.LocalBroadcastManager",
       "android.support.v4.graphics.ColorUtils",
       "android.support.v4.view.MotionEventCompat",
       "android.support.v4.view.PagerAdapter",
       "android.support.v4.view.ViewPager",
       "android.support.v7.widget.LinearLayoutManager",
       "android.support.v7.widget.LinearSmoothScroller",
       "android.support.v7.widget.PagerSnapHelper",
       "android.support.v7.widget.RecyclerView",
       "android.support.v7.widget.SnapHelper"
      };
}
