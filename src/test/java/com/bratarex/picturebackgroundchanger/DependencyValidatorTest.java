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
	public void aMissingClassFailsOnlyADebuggableApp() {
		Context context = RuntimeEnvironment.getApplication();
		ApplicationInfo info = context.getApplicationInfo();
		info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
		DependencyValidator.validate(context);

		info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		// the v7 RecyclerView on the list is not part of this app
		assertThrows(DependencyException.class, () -> DependencyValidator.validate(context));
	}
}
