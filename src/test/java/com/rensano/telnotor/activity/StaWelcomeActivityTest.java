package com.rensano.telnotor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.rensano.telnotor.manager.IOUtils;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaWelcomeActivityTest {

	private HttpsServer server;
	private byte[] update = "new core".getBytes();
	private String md5 = "ccb82b29345e20b1f3cf0814525a1b2f";

	@Before
	public void startServer() throws Exception {
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/ad/update.php", exchange -> {
			byte[] json = ("{\"updatePath\":\"https://127.0.0.1:" + server.getAddress().getPort()
					+ "/sta.jar\",\"md5_val\":\"" + md5 + "\"}").getBytes();
			exchange.sendResponseHeaders(200, json.length);
			exchange.getResponseBody().write(json);
			exchange.close();
		});
		server.createContext("/sta.jar", exchange -> {
			exchange.sendResponseHeaders(200, update.length);
			exchange.getResponseBody().write(update);
			exchange.close();
		});
		server.start();
		StaWelcomeActivity.updatePath = null;
		StaWelcomeActivity.updateFileMd5 = null;
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("telnotor.update.host");
		IOUtils.CORE_NAME = "telnotor_core";
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static AlertDialog errorDialog(String message) throws InterruptedException {
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& message.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void copiesCoreThenOpensRealMainPage() throws Exception {
		System.setProperty("telnotor.update.host", "127.0.0.1:1");
		StaWelcomeActivity activity = Robolectric.setupActivity(StaWelcomeActivity.class);

		waitFor(activity::isFinishing);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.telnotor.sdktest.TestPageChangeActivity", started.getComponent().getClassName());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals("数据解压中...", shadowOf(ShadowDialog.getShownDialogs().get(0)).getTitle());
		try (InputStream core = activity.getAssets().open("telnotor_core")) {
			assertArrayEquals(core.readAllBytes(), Files.readAllBytes(Paths.get(IOUtils.getDestPath(activity))));
		}
	}

	@Test
	public void downloadsUpdateIntoCore() throws Exception {
		System.setProperty("telnotor.update.host", "127.0.0.1:" + server.getAddress().getPort());
		StaWelcomeActivity activity = Robolectric.setupActivity(StaWelcomeActivity.class);

		waitFor(() -> "更新完成".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("数据更新中...", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		assertArrayEquals(update, Files.readAllBytes(Paths.get(IOUtils.getDestPath(activity))));
		waitFor(activity::isFinishing);
	}

	@Test
	public void updateWithWrongMd5ShowsDownloadError() throws Exception {
		md5 = "0";
		System.setProperty("telnotor.update.host", "127.0.0.1:" + server.getAddress().getPort());
		StaWelcomeActivity activity = Robolectric.setupActivity(StaWelcomeActivity.class);

		errorDialog("下载出错，请退出重试！");
		try (InputStream core = activity.getAssets().open("telnotor_core")) {
			assertArrayEquals(core.readAllBytes(), Files.readAllBytes(Paths.get(IOUtils.getDestPath(activity))));
		}
	}

	@Test
	public void missingCoreShowsErrorWhoseButtonFinishes() throws Exception {
		IOUtils.CORE_NAME = "missing_core";
		StaWelcomeActivity activity = Robolectric.setupActivity(StaWelcomeActivity.class);

		errorDialog("解压出错，请退出重试！").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(activity::isFinishing);
	}
}
