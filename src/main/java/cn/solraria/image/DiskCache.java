package cn.solraria.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 一个目录就是一个磁盘缓存：文件名为键（通常是图片 URL 的文件名）。
 * 写入后总大小超过上限时，先删最旧的文件。
 */
public class DiskCache {
	private final File cacheDir;
	private final long maxSize;

	private DiskCache(File dir, long maxSize) {
		this.cacheDir = dir;
		this.maxSize = maxSize;
	}

	/**
	 * 缓存目录：外部存储可用时在外部缓存目录下，否则在内部缓存目录下。
	 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		File base = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			base = context.getExternalCacheDir();
		if (base == null)
			base = context.getCacheDir();
		return new File(base, uniqueName);
	}

	public static File getCacheDir(Context context, String uniqueName) {
		return getDiskCacheDir(context, uniqueName);
	}

	public static DiskCache openCache(Context context, File dir, long maxSize) {
		dir.mkdirs();
		return new DiskCache(dir, maxSize);
	}

	public static DiskCache open(Context context, File dir, long maxSize) {
		return openCache(context, dir, maxSize);
	}

	public File getFile(String key) {
		return new File(cacheDir, key);
	}

	public String getFilePath(String key) {
		return getFile(key).getAbsolutePath();
	}

	public String getCachePath(String key) {
		return getFilePath(key);
	}

	public String getPath(String key) {
		return getFilePath(key);
	}

	public boolean containsKey(String key) {
		return getFile(key).exists();
	}

	public synchronized void put(String key, byte[] data) throws IOException {
		cacheDir.mkdirs();
		FileOutputStream out = new FileOutputStream(getFile(key));
		try {
			out.write(data);
		} finally {
			out.close();
		}
		trim();
	}

	private void trim() {
		File[] files = cacheDir.listFiles();
		if (files == null)
			return;
		long total = 0;
		for (File f : files)
			total += f.length();
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (int i = 0; i < files.length - 1 && total > maxSize; i++) {
			total -= files[i].length();
			files[i].delete();
		}
	}

	public synchronized void clearCache() {
		File[] files = cacheDir.listFiles();
		if (files == null)
			return;
		for (File f : files)
			f.delete();
	}
}
