package com.renvitia.game.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {

	@Test
	public void vibratesByStyle() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
		Vibration vibration = new Vibration();
		vibration.setContext(context);

		assertTrue(vibration.isSupported());
		vibration.vibrate(1);
		assertEquals(25, vibrator.getMilliseconds());
		vibration.vibrate(2);
		assertEquals(100, vibrator.getMilliseconds());
		vibration.vibrate(3);
		assertEquals(1000, vibrator.getMilliseconds());
	}

	@Test
	public void doesNothingWithoutContextOrVibrator() {
		Vibration vibration = new Vibration();
		assertFalse(vibration.isSupported());
		vibration.vibrate(1);

		Context context = RuntimeEnvironment.getApplication();
		ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
		vibrator.setHasVibrator(false);
		vibration.setContext(context);
		vibration.vibrate(2);
		assertFalse(vibrator.isVibrating());
	}
}
