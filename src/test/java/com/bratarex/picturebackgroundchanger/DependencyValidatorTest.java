/*
 * Exercises DependencyValidator.validate against the static DependencyList.dependencyClassNames.
 * The test switches FLAG_DEBUGGABLE on the shared application info to show that a missing class
 * fails only a debuggable app.
 */
package com.bratarex.picturebackgroundchanger;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DependencyValidatorTest {

	@Test
	public void theShippedListLoadsOnADebuggableApp() {
		Context context = RuntimeEnvironment.getApplication();
		// The debuggable flag is set so the shipped list is really checked; returning without an
		// exception is the pass.
		context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		DependencyValidator.validate(context);
	}

	@Test
	public void aMissingClassFailsOnlyADebuggableApp() {
		Context context = RuntimeEnvironment.getApplication();
		ApplicationInfo info = context.getApplicationInfo();
		// The list is static and shared by every test in the process, so it is restored in finally
		// even when an assertion fails.
		String[] shipped = DependencyList.dependencyClassNames;
		DependencyList.dependencyClassNames = new String[] {"android.support.v7.widget.NoSuchClass"};
		try {
			// Without the flag, the missing class goes unreported; with it, validate throws
			// DependencyException.
			info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
			DependencyValidator.validate(context);

			info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
			assertThrows(DependencyException.class, () -> DependencyValidator.validate(context));
		} finally {
			DependencyList.dependencyClassNames = shipped;
		}
	}
}
