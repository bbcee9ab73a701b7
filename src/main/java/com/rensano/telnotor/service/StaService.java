package com.rensano.telnotor.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.rensano.telnotor.manager.StaTelnoTorManager;

/**
 * 插件核心服务: 按用户页面的屏幕方向打开游戏真正的主页面.
 */
public class StaService extends Service {

	private IStaInitCallBack callBack;

	private final IStaService.Stub binder = new IStaService.Stub() {

		@Override
		public void doInit(int screenOrientation, String realMain,
				IStaInitCallBack initCallBack) throws RemoteException {
			callBack = initCallBack;
			Activity game = StaTelnoTorManager.getInstance().getGameActivity();
			game.setRequestedOrientation(screenOrientation == StaTelnoTorManager.ORIENTATION_HORIZONTAL
					? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			game.startActivity(new Intent().setClassName(game, realMain));
			if (callBack != null) {
				callBack.onInitFinish();
			}
		}

		@Override
		public void doDestory() {
			callBack = null;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
