/*
 * In debuggable builds, checks that each class named in DependencyList can be loaded, logs every
 * failure, and then throws DependencyException once. Other builds return at once.
 */
package com.bratarex.picturebackgroundchanger;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class DependencyValidator {
   public static void validate(Context context) {

      //Only validate in debug
      if (!isDebuggable(context)) {
         return;
      }

      boolean valid = true;

      // The loop keeps going after a failure so that every class that cannot be loaded is logged
      // before the single throw.
      for (String className : DependencyList.dependencyClassNames) {
         try {
            Class.forName(className);
         } catch (ClassNotFoundException ce) {
            Log.e("AN Validation", "Dependency not found: " + className);
            valid = false;
         } catch (Exception e) {
            Log.e("AN Validation", "Exception validating " + className);
            valid = false;
         }
      }

      if (!valid) {
         throw new DependencyException();
      }

      Log.d("AN Validation", "Success");
   }

   private static boolean isDebuggable(Context context) {
      // Tests the bit with value 2 in the app's ApplicationInfo flags. Below API level 4 there is
      // no test, and the build counts as debuggable.
      if (Build.VERSION.SDK_INT >= 4) {
         return (0 != (context.getApplicationInfo().flags & 2));
      } else {
         return true;
      }
   }

}
