package universal.tools.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GcmNotificationRegistrarTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void runStartedService() {
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(GcmInstanceIDListenerService.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildIntentService(GcmInstanceIDListenerService.class, intent).create().handleIntent();
	}

	@Test
	public void enableRegistersAndDisableUnregisters() {
		GcmNotificationRegistrar registrar = new GcmNotificationRegistrar(app, "1234567890");
		SharedPreferences prefs = app.getSharedPreferences(GcmInstanceIDListenerService.PREFS, 0);

		registrar.enable();
		runStartedService();
		assertTrue(prefs.getString(GcmInstanceIDListenerService.TOKEN, "").endsWith("1234567890"));

		registrar.disable();
		runStartedService();
		assertNull(prefs.getString(GcmInstanceIDListenerService.TOKEN, null));
	}

	@Test
	public void playServicesAnswerComesFromGoogleApiAvailability() {
		assertEquals(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == 0,
				GcmNotificationRegistrar.isPlayServicesAvailable(app));
		assertFalse(GcmNotificationRegistrar.isPlayServicesAvailable(app));
	}
}
