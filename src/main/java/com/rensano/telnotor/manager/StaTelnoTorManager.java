package com.rensano.telnotor.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.rensano.plugin.LPluginOpener;
import com.rensano.telnotor.service.IStaInitCallBack;
import com.rensano.telnotor.service.IStaService;

/**
 * apk 插件加载管理工具类.
 * 
 */
public class StaTelnoTorManager {

	private static StaTelnoTorManager manager;

	private static String TAG = StaTelnoTorManager.class.getSimpleName();
	public static final int ORIENTATION_VERTICAL = 1;

	public static final int ORIENTATION_HORIZONTAL = 2;

	private static IStaService staService;

	private Activity gameActivity;

	public static StaTelnoTorManager getInstance() {
		if (null == manager) {
			manager = new StaTelnoTorManager();
		}
		return manager;
	}

	private ServiceConnection serviceConnection;

	public Activity getGameActivity() {
		return gameActivity;
	}

	private int fromUserScreen;// 从用户页面拿到的屏幕方向

	private String realMainActivity;// 真正的主Activity

	public void setGameActivity(Activity activity) {
		this.gameActivity = activity;
	}

	private IStaInitCallBack callback;

	/**
	 * SDK初始化入口.
	 * 
	 * @param game
	 *            宿主
	 * @param ori
	 *            屏幕方向.
	 * @param realMainPage
	 *            应用真正的主页面
	 */
	public void init(Activity game, int ori, String realMainPage,
			IStaInitCallBack callback) {
		this.fromUserScreen = ori;
		this.callback = callback;
		this.realMainActivity = realMainPage;
		setGameActivity(game);
		bindService();
	}

	/**
	 * 释放.
	 */
	public void doDestory() {
		try {
			if (staService != null) {
				staService.doDestory();
			}
		} catch (RemoteException e) {
		}
	}

	private void bindService() {
		Intent bindIntent = new Intent();
		bindIntent.setAction("com.rensano.telnotor.service.StaService");
		bindIntent.setPackage(gameActivity.getPackageName());

		if (serviceConnection == null) {
			serviceConnection = new ServiceConnection() {

				@Override
				public void onServiceDisconnected(ComponentName name) {
					Log.e(TAG, "client service disconnected...");
				}

				@Override
				public void onServiceConnected(ComponentName name,
						IBinder service) {

					staService = IStaService.Stub.asInterface(service);
					Log.i(TAG, "client service connected...");
					try {
						staService.doInit(fromUserScreen, realMainActivity,
								callback);
					} catch (RemoteException e) {
					}
				}
			};
		}
		LPluginOpener.bindService(gameActivity,
				IOUtils.getDestPath(gameActivity),
				"com.rensano.telnotor.service.StaService", bindIntent,
				serviceConnection, Context.BIND_AUTO_CREATE);

	}
}
