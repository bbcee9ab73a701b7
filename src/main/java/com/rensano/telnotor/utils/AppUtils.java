package com.rensano.telnotor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
	public static boolean hasPermission(Context context, String permission)
	{
		return context.getPackageManager().checkPermission(permission,
				context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
	}
}
