package com.rensano.telnotor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;

import com.rensano.telnotor.manager.IOUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void copiesAndDeletesFileTrees() throws Throwable {
		String dir = context.getFilesDir() + "/tree";
		assertTrue(FileUtils.writeFile(dir + "/a.txt", "core"));
		IOUtils.writeToFile(dir + "/a.txt", dir + "/sub/deeper/b.txt");
		assertEquals("core", FileUtils.readFile(dir + "/sub/deeper/b.txt"));

		assertTrue(IOUtils.deleteFile(dir));
		assertFalse(new File(dir).exists());
		assertTrue(IOUtils.deleteFile(dir));
		IOUtils.closeCloseable(null);
	}

	@Test
	public void writeFileOnlyFillsANewFile() {
		String path = FileUtils.getRootDirPath(context) + "data/note";
		assertTrue(FileUtils.writeFile(path, "first"));
		assertFalse(FileUtils.writeFile(path, "second"));
		assertEquals("first", FileUtils.readFile(path));
		assertEquals("", FileUtils.readFile(path + ".missing"));
	}

	@Test
	public void rootDirIsExternalStorageOnlyWithWritePermission() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", FileUtils.getRootDirPath(context));

		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.requestedPermissions = new String[0];
		assertEquals(context.getFilesDir().getAbsolutePath() + "/mzwsdk/", FileUtils.getRootDirPath(context));
	}
}
