package com.rensano.telnotor.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.rensano.telnotor.service.IStaInitCallBack;
import com.rensano.telnotor.service.IStaService;
import com.rensano.telnotor.service.StaService;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaTelnoTorManagerTest {

	private static final String REAL_MAIN = "com.telnotor.sdktest.TestPageChangeActivity";

	private final AtomicInteger calls = new AtomicInteger();

	private final IStaInitCallBack callBack = new IStaInitCallBack.Stub() {

		@Override
		public void onInitFinish() {
			calls.incrementAndGet();
		}
	};

	@Test
	public void initBindsPluginServiceWhichOpensRealMainPage() {
		Activity game = Robolectric.setupActivity(Activity.class);

		StaTelnoTorManager.getInstance().init(game, StaTelnoTorManager.ORIENTATION_VERTICAL, REAL_MAIN, callBack);

		assertEquals(1, calls.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		assertEquals(REAL_MAIN, shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		StaTelnoTorManager.getInstance().doDestory();
	}

	@Test
	public void doDestoryBeforeTheServiceConnectsDoesNothing() throws Exception {
		Field service = StaTelnoTorManager.class.getDeclaredField("staService");
		service.setAccessible(true);
		service.set(null, null);

		StaTelnoTorManager.getInstance().doDestory();
	}

	@Test
	public void callsCrossABinderThroughTheProxies() throws RemoteException {
		Activity game = Robolectric.setupActivity(Activity.class);
		StaTelnoTorManager.getInstance().setGameActivity(game);
		final IBinder service = Robolectric.buildService(StaService.class).create().get().onBind(null);
		// A binder with no local interface, as a service in another process looks.
		IBinder remote = new Binder() {

			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return service.transact(code, data, reply, flags);
			}
		};

		IStaService proxy = IStaService.Stub.asInterface(remote);
		proxy.doInit(StaTelnoTorManager.ORIENTATION_HORIZONTAL, REAL_MAIN, callBack);
		proxy.doDestory();

		assertSame(remote, proxy.asBinder());
		assertEquals(1, calls.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
		assertEquals(REAL_MAIN, shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
