package com.rensano.telnotor.utils;

import android.app.Activity;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ParamsUtils {
	/**
	 * 设备通用参数.
	 */
	public static HashMap<String, String> getGeneralParams(Activity activity) throws Throwable
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("unique_id", HardwareUtils.getUniqueID(activity));
		params.put("model", HardwareUtils.getPhoneModel(activity));
		params.put("brand", HardwareUtils.getPhoneBrand(activity));
		params.put("net_type", HardwareUtils.getCurrentNetType(activity));
		params.put("screen", HardwareUtils.getWidthAndHeightString(activity));
		params.put("package_name", activity.getPackageName());
		params.put("version", activity.getPackageManager()
				.getPackageInfo(activity.getPackageName(), 0).versionName);
		return params;
	}

	/**
	 * 签名: url 与按键名排序的参数的 md5.
	 */
	public static String initGeneralKey(String url, HashMap<String, String> params) throws Throwable
	{
		StringBuilder sb = new StringBuilder(url);
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet())
		{
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, digest));
	}

	public static String encodeParams(HashMap<String, String> params) throws Throwable
	{
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet())
		{
			if (sb.length() > 0)
			{
				sb.append('&');
			}
			sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}
