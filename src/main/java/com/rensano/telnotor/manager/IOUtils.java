package com.rensano.telnotor.manager;

import android.content.Context;
import android.text.TextUtils;

import com.rensano.telnotor.listeners.SDKObbCopyListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * io utils.
 */
public class IOUtils {

	public static String CORE_NAME = "telnotor_core";

	public static void in2out(InputStream ins, OutputStream os) throws IOException {
		try {
			byte[] buff = new byte[1024];
			int len;
			while ((len = ins.read(buff)) != -1) {
				os.write(buff, 0, len);
			}
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ins != null) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void in2out(InputStream ins, OutputStream os,
			SDKObbCopyListener listener) {
		listener.onStart();
		try {
			int maxSize = ins.available();

			byte[] buff = new byte[1024];
			int len, currentProgress = 0;
			while ((len = ins.read(buff)) != -1) {
				currentProgress += len;
				os.write(buff, 0, len);
				listener.onProgress(currentProgress, maxSize);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			listener.onError();
		} finally {
			listener.onComplete();
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ins != null) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void writeToFile(String inFile, String outFile)
			throws Throwable {
		InputStream ins = null;
		try {
			ins = new FileInputStream(inFile);
			File file = new File(outFile);
			File dir = file.getParentFile();
			if (!dir.exists())
				dir.mkdirs();
			FileOutputStream os = new FileOutputStream(outFile);
			in2out(ins, os);
		} catch (Throwable e) {
			closeCloseable(ins);
			throw e;
		}
	}

	public static void copyCore(Context context) {
		InputStream ins = null;
		try {
			ins = context.getAssets().open(CORE_NAME);
		} catch (Throwable e1) {
			try {
				int id = context
						.getResources()
						.getIdentifier(CORE_NAME, "raw",
								context.getPackageName());
				ins = context.getResources().openRawResource(id);
			} catch (Throwable e) {
				e.printStackTrace();
				return;
			}
		}
		try {
			String path = getDestPath(context);

			File file = new File(path);
			File dir = file.getParentFile();
			if (!dir.exists())
				dir.mkdirs();

			FileOutputStream os = new FileOutputStream(path);
			in2out(ins, os);
		} catch (Throwable e) {
			e.printStackTrace();
			closeCloseable(ins);
			return;
		}
	}

	public static String getDownloadPath(Context context) {
		File fakeFile = new File(context.getFilesDir().getAbsolutePath()
				+ "/dbgj/download");
		if (!fakeFile.getParentFile().exists()) {
			fakeFile.mkdirs();
		}
		return context.getFilesDir().getAbsolutePath()
				+ "/dbgj/download/dbgj.apk";
	}

	public static String getTempPath(Context context) {
		File fakeFile = new File(context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/temp");
		if (!fakeFile.getParentFile().exists()) {
			fakeFile.mkdirs();
		}
		return context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/temp.patch";
	}

	public static String getDestPath(Context context) {
		File fakeFile = new File(context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/temp");
		if (!fakeFile.getParentFile().exists()) {
			fakeFile.mkdirs();
		}

		return context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/sta.jar";
	}

	public static String getLoadPath(Context context) {
		File fakeFile = new File(context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/temp");
		if (!fakeFile.getParentFile().exists()) {
			fakeFile.mkdirs();
		}

		return context.getFilesDir().getAbsolutePath()
				+ "/stares/updates/dexes";
	}

	public static void closeCloseable(Closeable stream) {
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 删除文件或文件夹
	 * 
	 * @param filePath
	 * @return
	 */
	public static boolean deleteFile(String filePath) {
		boolean b = false;
		try {
			if (!TextUtils.isEmpty(filePath)) {
				File f = new File(filePath);
				if (!f.exists()) {
					b = true;
				} else {
					if (f.isFile()) {
						b = deleteFileSafely(f);
					} else {
						File[] files = f.listFiles();
						boolean delsuc = true;
						for (File file : files) {
							if (!deleteFile(file.getAbsolutePath())) {
								delsuc = false;
								break;
							}
						}
						if (delsuc) {
							b = deleteFileSafely(f);
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return b;
	}

	/**
	 * 安全删除文件.
	 * 
	 * @param file
	 * @return
	 */
	public static boolean deleteFileSafely(File file) {
		if (file != null) {
			String tmpPath = file.getAbsolutePath()
					+ System.currentTimeMillis();
			File tmp = new File(tmpPath);
			file.renameTo(tmp);
			if (tmp != null) {
				return tmp.delete();
			}
		}
		return true;
	}
}
