package com.rensano.telnotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.rensano.telnotor.activity.StaWelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app from its launcher activity under Robolectric and prints what it shows
 * (see the README; its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		StaWelcomeActivity activity = Robolectric.setupActivity(StaWelcomeActivity.class);
		for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " " + shadowOf((AlertDialog) dialog).getMessage());
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("started: " + (next == null ? null : next.getComponent().getClassName())
				+ ", orientation " + activity.getRequestedOrientation() + ", init done: " + activity.isFinishing());
	}
}
