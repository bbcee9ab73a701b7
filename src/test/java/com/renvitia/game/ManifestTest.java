package com.renvitia.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

	@Test
	public void c2dMessagePermissionIsDeclaredAndRequested() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();

		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
		assertEquals(PackageManager.PERMISSION_GRANTED,
				pm.checkPermission(Manifest.permission.C2D_MESSAGE, context.getPackageName()));
	}
}
