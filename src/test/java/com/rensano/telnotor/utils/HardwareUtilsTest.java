package com.rensano.telnotor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HardwareUtilsTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void reportsTheDevice() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

		String report = HardwareUtils.testSystemUtils(activity);

		assertTrue(report.contains("当前宽高为:" + HardwareUtils.getWidth(activity) + " X " + HardwareUtils.getHeight(activity)));
		assertTrue(report.contains("当前设备型号为:" + android.os.Build.MODEL));
		assertEquals(HardwareUtils.getUniqueID(activity), HardwareUtils.getUniqueID(activity));
		assertTrue(HardwareUtils.isAppInstalled(activity, activity.getPackageName()));
		assertFalse(HardwareUtils.isAppInstalled(activity, "com.example.none"));
	}

	@Test
	public void cpuTypeComesFromThePropertyToolAndIsCached() {
		String cpuType = HardwareUtils.getCpuType(activity);

		assertFalse(cpuType.isEmpty());
		assertEquals(cpuType, LocalSpfUtils.getStringShared(activity, "sta_sdk", "cpu_key", ""));
	}
}
