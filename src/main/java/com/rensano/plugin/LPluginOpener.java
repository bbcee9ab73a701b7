package com.rensano.plugin;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;

import com.rensano.telnotor.manager.IOUtils;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;

/**
 * 从插件 jar 中加载服务并绑定.
 */
public class LPluginOpener {

	public static void bindService(Context context, String jarPath,
			String serviceClass, Intent intent, ServiceConnection conn, int flags) {
		try {
			ClassLoader loader = new DexClassLoader(jarPath,
					IOUtils.getLoadPath(context), null, context.getClassLoader());
			Service service = (Service) loader.loadClass(serviceClass).newInstance();

			Method attach = ContextWrapper.class.getDeclaredMethod(
					"attachBaseContext", Context.class);
			attach.setAccessible(true);
			attach.invoke(service, context.getApplicationContext());
			service.onCreate();

			conn.onServiceConnected(new ComponentName(context, serviceClass),
					service.onBind(intent));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
