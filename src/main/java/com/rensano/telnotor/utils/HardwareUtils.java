/*
 * Gathers device and network readings: connection type, IPv4 address, memory, screen size,
 * telephony identifiers, CPU platform and installed packages. The CPU platform is cached in shared
 * preferences and the unique ID is saved to a file through FileUtils, so both can stay the same
 * across runs once stored. The per-field getters build a full array and take one index from it, so
 * each call repeats the whole query. testSystemUtils joins many of these readings into one
 * multi-line text.
 */
package com.rensano.telnotor.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class HardwareUtils {
	public static String getCurrentNetType(Context context)
	{
		// Returns the string "null" when there is no active network. Other connection types, and
		// mobile subtypes not listed below, yield an empty string.
		String type = "";
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null)
		{
			type = "null";
		}
		else if (info.getType() == ConnectivityManager.TYPE_WIFI)
		{
			type = "wifi";
		}
		else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			int subType = info.getSubtype();
			if ((subType == TelephonyManager.NETWORK_TYPE_CDMA) || (subType == TelephonyManager.NETWORK_TYPE_GPRS) || (subType == TelephonyManager.NETWORK_TYPE_EDGE))
				type = "2g";
			else if ((subType == TelephonyManager.NETWORK_TYPE_UMTS) || (subType == TelephonyManager.NETWORK_TYPE_HSDPA) || (subType == TelephonyManager.NETWORK_TYPE_EVDO_A) || (subType == TelephonyManager.NETWORK_TYPE_EVDO_0) || (subType == TelephonyManager.NETWORK_TYPE_EVDO_B))
				type = "3g";
			else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
				type = "4g";
			}
		}

		return type;
	}

	public static String getPhoneIp()
	{
		String ipInfo = "";
		try
		{
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) {
				NetworkInterface intf = en.nextElement();
				Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
				while (enumIpAddr.hasMoreElements()) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// The last non-loopback IPv4 address found across all interfaces wins, because
					// later matches overwrite earlier ones. An exception returns whatever was
					// collected before it.
					if ((!(inetAddress.isLoopbackAddress())) && ((inetAddress instanceof Inet4Address)))
						ipInfo = inetAddress.getHostAddress();
				}
			}
		}
		catch (Exception e) {
		}
		return ipInfo;
	}

	public static String getAvailMemory(Context context)
	{
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		return Formatter.formatFileSize(context, mi.availMem);
	}

	public static String getTotalMemory(Context context)
	{
		String memoryFilePath = "/proc/meminfo";
		String[] parts;
		long totalMemory = 0L;
		try
		{
			FileReader fileReader = new FileReader(memoryFilePath);
			BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
			String firstLine = bufferedReader.readLine();
			// Splitting "MemTotal: 2048000 kB" on whitespace puts the number at index 1.
			// Multiplying 2048000 by 1024 gives 2097152000 bytes, which Formatter then turns into
			// readable text.
			parts = firstLine.split("\\s+");

			// First line of meminfo is the total in kB.
			totalMemory = Integer.parseInt(parts[1]) * 1024L;
			bufferedReader.close();
		}
		catch (IOException e) {
		}
		// If the file cannot be read, totalMemory stays 0 and is formatted as zero bytes.
		return Formatter.formatFileSize(context, totalMemory);
	}

	private static int[] getWidthAndHeightAndDensityArray(Context context)
	{
		DisplayMetrics display = context.getResources().getDisplayMetrics();
		int width = display.widthPixels;
		int height = display.heightPixels;
		int dpi = display.densityDpi;

		// The index order is width, height, density, and the getters below rely on it.
		return new int[] { width, height, dpi };
	}

	public static String getWidthAndHeightString(Context context)
	{
		return getWidthAndHeightAndDensityArray(context)[0] + " X " + getWidthAndHeightAndDensityArray(context)[1];
	}

	public static int getWidth(Context context)
	{
		return getWidthAndHeightAndDensityArray(context)[0];
	}

	public static int getHeight(Context context)
	{
		return getWidthAndHeightAndDensityArray(context)[1];
	}

	public static int getDensity(Context context)
	{
		return getWidthAndHeightAndDensityArray(context)[2];
	}

	public static String[] getInfo(Context context)
	{
		TelephonyManager mtm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = mtm.getDeviceId();
		String imsi = mtm.getSubscriberId();

		String phoneNum = mtm.getLine1Number();

		String phoneModel = Build.MODEL;
		String phoneBrand = Build.BRAND;
		// The index order is IMEI, IMSI, phone number, model, brand, matching the getters below.
		// The three telephony values can be null.
		return new String[] { imei, imsi, phoneNum, phoneModel, phoneBrand };
	}

	public static String getIMEI(Context context)
	{
		return getInfo(context)[0];
	}

	public static String getIMSI(Context context)
	{
		return getInfo(context)[1];
	}

	public static String getPhoneNum(Context context)
	{
		return getInfo(context)[2];
	}

	public static String getPhoneModel(Context context)
	{
		return getInfo(context)[3];
	}

	public static String getPhoneBrand(Context context)
	{
		return getInfo(context)[4];
	}

	public static String getUniqueID(Context context)
	{
		String uniqueIDsavePath = FileUtils.getUniqueIDSavePath(context);

		String uniqueIDcontent = FileUtils.readFile(uniqueIDsavePath);

		// A random UUID is generated and written only when no stored ID could be read, so later
		// calls can return the saved value.
		if (TextUtils.isEmpty(uniqueIDcontent))
		{
			uniqueIDcontent = UUID.randomUUID().toString();
			FileUtils.writeFile(uniqueIDsavePath, uniqueIDcontent);
		}

		return uniqueIDcontent;
	}

	public static String getCpuType(Context context)
	{
		String cpu_key = "cpu_key";

		// The cached result from earlier runs, with an empty default. An empty value triggers the
		// property lookup below.
		String cpuType = LocalSpfUtils.getStringShared(context, "sta_sdk", cpu_key, "");

		if (TextUtils.isEmpty(cpuType))
		{
			BufferedReader reader = null;
			InputStream is = null;
			try
			{
				Process process = Runtime.getRuntime().exec("getprop ro.board.platform");
				is = process.getInputStream();

				reader = new BufferedReader(new InputStreamReader(is));

				// Only the first line of the command output is used. An empty line falls through
				// to the second platform property.
				String result = reader.readLine();
				if (!(TextUtils.isEmpty(result)))
				{
					cpuType = result;
				}
				else
				{
					// Fall back to the MediaTek platform property.
					cpuType = getMtkType();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeCloseable(reader);
				closeCloseable(is);
			}

			// Only a non-empty result is cached, so a failed lookup is tried again on the next
			// call.
			if (!(TextUtils.isEmpty(cpuType)))
			{
				LocalSpfUtils.putStringShared(context, "sta_sdk", cpu_key, cpuType);
			}
		}

		return cpuType;
	}

	private static String getMtkType() {
		String str;
		BufferedReader reader = null;
		InputStream is = null;
		try
		{
			Process process = Runtime.getRuntime().exec("getprop ro.mediatek.platform");
			is = process.getInputStream();

			reader = new BufferedReader(new InputStreamReader(is));

			String result = reader.readLine();
			if (!(TextUtils.isEmpty(result)))
			{
				str = result;
			}
			else
			{
				// A missing property or any exception gives an empty string, which getCpuType does
				// not cache.
				str = "";
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			str = "";
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
				}
		}
		return str;
	}

	/**
	 * Closes quietly: null is ignored and an IOException is swallowed.
	 */
	public static void closeCloseable(Closeable obj)
	{
		try {
			if (obj != null) {
				obj.close();
			}
		} catch (IOException e) {
		}
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		boolean isInstall = false;

		PackageManager manager = context.getPackageManager();

		List<PackageInfo> pinfo = manager.getInstalledPackages(0);

		List<String> pName = new ArrayList<String>();
		// Collects every package name and then checks membership. With a null list, the result
		// stays false.
		if (pinfo != null)
		{
			int i = 0;
			while (i < pinfo.size())
			{
				String pn = pinfo.get(i).packageName;
				pName.add(pn);

				++i;
			}
			isInstall = pName.contains(packageName);
		}

		return isInstall;
	}

	public static String testSystemUtils(Context context)
    {
        // Each labelled line calls a getter, so building this text repeats every system query,
        // including the telephony and CPU lookups.
        String testResult = "信息如下:";
        testResult = testResult + "\n可用内存大小为:" + getAvailMemory(context);
        testResult = testResult + "\n总内存大小为:" + getTotalMemory(context);
        testResult = testResult + "\n当前网络类型为:" + getCurrentNetType(context);
        testResult = testResult + "\n当前ip为:" + getPhoneIp();
        testResult = testResult + "\n当前宽高为:" + getWidthAndHeightString(context);
        testResult = testResult + "\n当前imei为:" + getIMEI(context);
        testResult = testResult + "\n当前imsi为:" + getIMSI(context);
        testResult = testResult + "\n当前电话号码为:" + getPhoneNum(context);
        testResult = testResult + "\n当前设备型号为:" + getPhoneModel(context);
        testResult = testResult + "\n当前设备品牌为:" + getPhoneBrand(context);
        testResult = testResult + "\n当前cpu型号为:" + getCpuType(context);
        return testResult;
    }
}
