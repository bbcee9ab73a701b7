package com.rensano.telnotor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.rensano.telnotor.bean.AssertsConfig;
import com.rensano.telnotor.listeners.SDKObbCopyListener;
import com.rensano.telnotor.listeners.SDKPluginUpdateListener;
import com.rensano.telnotor.manager.IOUtils;
import com.rensano.telnotor.manager.StaTelnoTorManager;
import com.rensano.telnotor.service.IStaInitCallBack;
import com.rensano.telnotor.utils.HttpUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Properties;

/**
 * 启动页: 解压插件核心, 检查并下载更新, 然后初始化 SDK.
 */
public class StaWelcomeActivity extends Activity {

	private static final String CONFIG_NAME = "telnotor_config.properties";

	public static String updatePath;

	public static String updateFileMd5;

	private AssertsConfig config;

	private Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				initSdk();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Thread(new Runnable() {

			@Override
			public void run() {
				prepare();
			}
		}).start();
	}

	private void prepare() {
		SDKObbCopyListener copyListener = new SDKObbCopyListener(this, handler);
		try {
			config = readConfig();
			IOUtils.in2out(getAssets().open(IOUtils.CORE_NAME),
					new FileOutputStream(IOUtils.getDestPath(this)), copyListener);
		} catch (IOException e) {
			e.printStackTrace();
			copyListener.onError();
			return;
		}

		HttpUtils.loadConfig(this, config);
		if (TextUtils.isEmpty(updatePath)) {
			handler.sendEmptyMessage(1);
		} else {
			downloadUpdate();
		}
	}

	private AssertsConfig readConfig() throws IOException {
		Properties properties = new Properties();
		InputStream ins = getAssets().open(CONFIG_NAME);
		properties.load(ins);
		IOUtils.closeCloseable(ins);

		AssertsConfig assertsConfig = new AssertsConfig();
		assertsConfig.setTelnotor_screen_ori(Integer.parseInt(properties
				.getProperty("telnotor_screen_ori", "1")));
		assertsConfig.setTelnotor_real_main_page(properties
				.getProperty("telnotor_real_main_page"));
		assertsConfig.setTelnotor_game_tag(properties
				.getProperty("telnotor_game_tag"));
		return assertsConfig;
	}

	private void downloadUpdate() {
		SDKPluginUpdateListener updateListener = new SDKPluginUpdateListener(this, handler);
		updateListener.onStart();
		String tempPath = IOUtils.getTempPath(this);
		InputStream ins = null;
		FileOutputStream os = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(updatePath).openConnection();
			conn.setConnectTimeout(3000);
			long total = conn.getContentLength();
			ins = conn.getInputStream();
			os = new FileOutputStream(tempPath);
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] buff = new byte[1024];
			long current = 0;
			int len;
			while ((len = ins.read(buff)) != -1) {
				os.write(buff, 0, len);
				md5.update(buff, 0, len);
				current += len;
				updateListener.onProgress(current, total);
			}
			os.close();
			if (!String.format("%032x", new BigInteger(1, md5.digest()))
					.equalsIgnoreCase(updateFileMd5)) {
				throw new IOException("md5 mismatch: " + updatePath);
			}
			IOUtils.writeToFile(tempPath, IOUtils.getDestPath(this));
			IOUtils.deleteFile(tempPath);
			updateListener.onComplete();
		} catch (Throwable e) {
			e.printStackTrace();
			updateListener.onError();
		} finally {
			IOUtils.closeCloseable(ins);
			IOUtils.closeCloseable(os);
		}
	}

	private void initSdk() {
		StaTelnoTorManager.getInstance().init(this,
				config.getTelnotor_screen_ori(),
				config.getTelnotor_real_main_page(), new IStaInitCallBack.Stub() {

					@Override
					public void onInitFinish() {
						finish();
					}
				});
	}
}
