package com.rensano.telnotor.utils;

import android.content.Context;

public class LocalSpfUtils {
	public static String getStringShared(Context context, String spName, String key, String def)
	{
		return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, def);
	}

	public static void putStringShared(Context context, String spName, String key, String value)
	{
		context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
