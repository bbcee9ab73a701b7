package com.rensano.telnotor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rensano.telnotor.activity.StaWelcomeActivity;
import com.rensano.telnotor.bean.AssertsConfig;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final AssertsConfig config = new AssertsConfig();
	private HttpsServer server;
	private String json;
	private String query;

	@Before
	public void startServer() throws Exception {
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/ad/update.php", exchange -> {
			query = exchange.getRequestURI().getQuery();
			byte[] body = json.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("telnotor.update.host", "127.0.0.1:" + server.getAddress().getPort());
		config.setTelnotor_game_tag("demo");
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("telnotor.update.host");
	}

	@Test
	public void loadConfigStoresUpdatePathAndMd5OrEmpty() {
		json = "{\"updatePath\":\"http://127.0.0.1/sta.jar\",\"md5_val\":\"abc\"}";
		HttpUtils.loadConfig(activity, config);

		assertEquals("http://127.0.0.1/sta.jar", StaWelcomeActivity.updatePath);
		assertEquals("abc", StaWelcomeActivity.updateFileMd5);
		assertTrue(query.contains("telnotor_game_tag=demo"));
		assertTrue(query.matches(".*\\bkey=[0-9a-f]{32}\\b.*"));

		json = "{}";
		HttpUtils.loadConfig(activity, config);
		assertEquals("", StaWelcomeActivity.updatePath);
		assertEquals("", StaWelcomeActivity.updateFileMd5);
	}

	@Test
	public void unreachableServerLeavesFieldsUnset() {
		server.stop(0);
		StaWelcomeActivity.updatePath = StaWelcomeActivity.updateFileMd5 = null;
		HttpUtils.loadConfig(activity, config);

		assertNull(StaWelcomeActivity.updatePath);
		assertNull(StaWelcomeActivity.updateFileMd5);
	}

	@Test
	public void wifiIsEnabledOnlyOnAWifiNetwork() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService("connectivity");
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(HttpUtils.isWifiEnable(activity));

		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(HttpUtils.isWifiEnable(activity));
	}
}
