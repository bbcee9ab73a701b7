/*
 * Builds storage paths under one root directory and reads or writes small UTF-8 files there. The
 * root is external storage when the app holds write permission and the media is mounted, and an
 * internal subfolder otherwise. Every named path is that root plus a relative child. Writes go
 * through getOutputStream, which only opens files it has just created.
 */
package com.rensano.telnotor.utils;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.rensano.telnotor.manager.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
	public static String getRootDirPath(Context context)
	{
		String rootPath;
		if ((AppUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) && 
				(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)))
		{
			rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
		}
		else
		{
			// Example: the child "data/.systemid" resolves to the internal files directory
			// followed by "/mzwsdk/data/.systemid".
			rootPath = context.getFilesDir().getAbsolutePath() + "/mzwsdk/";
		}
		return rootPath;
	}

	public static String getMacAddressSavePath(Context context)
	{
		return getChildPath(context, "data/.systemmac");
	}

	public static String getUniqueIDSavePath(Context context)
	{
		return getChildPath(context, "data/.systemid");
	}

	public static String getAppDownloadPath(Context context)
	{
		return getChildPath(context, "download/muzhiwan.apk");
	}

	public static boolean writeFile(String filePath, String content)
	{
		boolean isSuccess = false;
		FileOutputStream fos = null;
		try
		{
			File file = new File(filePath);
			fos = getOutputStream(file);
			if ((fos != null) && (!(TextUtils.isEmpty(content))))
			{
				fos.write(content.getBytes("UTF-8"));
			}
			// Success means a stream was opened, so null or empty content still creates an empty
			// file and returns true. An IOException thrown by write skips this line and leaves the
			// result false.
			isSuccess = fos != null;
		}
		catch (IOException e)
		{
		}
		finally
		{
			IOUtils.closeCloseable(fos);
		}
		return isSuccess;
	}

	public static boolean writeFile(String filePath, InputStream ins)
	{
		boolean isSuccess = false;
		FileOutputStream fos = null;
		try
		{
			File file = new File(filePath);
			fos = getOutputStream(file);
			// Copies in 1 KB chunks. The input stream is not closed here, so the caller keeps
			// ownership of it.
			if ((fos != null) && (ins != null))
			{
				byte[] buffers = new byte[1024];
				int len = -1;
				while ((len = ins.read(buffers)) != -1)
				{
					fos.write(buffers, 0, len);
				}
			}
			isSuccess = fos != null;
		}
		catch (Exception e)
		{
		}
		finally
		{
			IOUtils.closeCloseable(fos);
		}
		return isSuccess;
	}

	public static String readFile(String filePath)
	{
		// Returns an empty string when the file is missing or any error occurs while reading.
		String contentStr = "";
		FileInputStream ins = null;
		try
		{
			File file = new File(filePath);
			if (file.exists())
			{
				ins = new FileInputStream(file);
				// The buffer is sized to the whole file, so the file's entire contents are held in
				// memory at once.
				byte[] buff = new byte[(int)file.length()];
				ins.read(buff);
				contentStr = new String(buff, "UTF-8");
			}
		}
		catch (Throwable e)
		{
			contentStr = "";
		}
		if (ins != null)
		{
			try
			{
				ins.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return contentStr;
	}

	private static String getChildPath(Context context, String childPath)
	{
		return getRootDirPath(context) + childPath;
	}

	// Returns a stream only for a newly created file; an existing file yields null.
	private static FileOutputStream getOutputStream(File file)
	{
		FileOutputStream fos = null;
		File dir = file.getParentFile();
		// Parent directories are created first so that createNewFile does not fail on a missing
		// path.
		if (!(dir.exists())) {
			dir.mkdirs();
		}
		if (!(file.exists())) {
			try {
				file.createNewFile();
				fos = new FileOutputStream(file);
			} catch (IOException ee) {
			}
		}
		return fos;
	}
}
