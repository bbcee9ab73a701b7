/*
 * Fetches a remote update configuration. getURL builds a query from general parameters plus a game
 * tag, loadConfig downloads the response, and parseConfig copies two fields into static fields of
 * StaWelcomeActivity. isWifiEnable is a separate check of the active connection type.
 */
package com.rensano.telnotor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rensano.telnotor.activity.StaWelcomeActivity;
import com.rensano.telnotor.bean.AssertsConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

public class HttpUtils {
	private static final String TAG = HttpUtils.class.getSimpleName(); 
	public static boolean isWifiEnable(Activity activity)
	{
		boolean isEnable = false;
		try
		{
			ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo nInfo = cm.getActiveNetworkInfo();
			// With no active network, nInfo is null, so this line throws NullPointerException and
			// the catch returns false.
			if (nInfo.getType() == ConnectivityManager.TYPE_WIFI)
			{
				isEnable = true;
			}
			else
			{	
				isEnable = false;
			}

		}
		catch (Exception e)
		{
			isEnable = false;
		}

		return isEnable;
	}
	
	public static void loadConfig(Activity activity, AssertsConfig config)
	{
		InputStream ins = null;
		ByteArrayOutputStream os = null;
		try
		{
			String url = getURL(activity, config);
			
			HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
			// Only the connect step has a 3-second limit; no read timeout is set. Any failure is
			// printed and swallowed, which leaves the static fields unchanged.
			conn.setConnectTimeout(3000);
			ins = conn.getInputStream();
			byte[] buff = new byte[1024];
			int len = -1;
			os = new ByteArrayOutputStream();
			while ((len = ins.read(buff)) != -1)
			{
				os.write(buff, 0, len);
			}
			buff = os.toByteArray();
			
			String json = new String(buff, "UTF-8");
			parseConfig(json);

		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (os != null)
			{
				try
				{
					os.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if (ins != null)
			{
				try
				{
					ins.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	public static void parseConfig(String json) throws Throwable
	{
		JSONObject jObj = new JSONObject(json);
		
		// optString yields an empty string for a missing key, so an absent field overwrites the
		// earlier value with an empty string.
		StaWelcomeActivity.updatePath = jObj.optString("updatePath");
		StaWelcomeActivity.updateFileMd5 = jObj.optString("md5_val");
	}
	
	private static String getURL(Activity activity, AssertsConfig config) throws Throwable
	{
		// The host comes from the telnotor.update.host system property, with a fixed default when
		// the property is unset.
		String url = "https://" + System.getProperty("telnotor.update.host", "stat.example") + "/ad/update.php";
		
		
		
		HashMap<String, String> params = ParamsUtils.getGeneralParams(activity);
		params.put("telnotor_game_tag", config.getTelnotor_game_tag());
		
		// The key is derived from the URL and the parameters before it is put into them, so its
		// own value never feeds into it.
		String key = ParamsUtils.initGeneralKey(url, params);
		
		params.put("key", key);
		
		String paramString = ParamsUtils.encodeParams(params);
		
		return url + "?" + paramString;
	}
}
