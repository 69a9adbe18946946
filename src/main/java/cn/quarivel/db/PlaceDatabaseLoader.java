/*
 * Copies a bundled place database out of a raw resource into the app's database folder the first
 * time it is needed, then opens that file. The constructor works out the target path and keeps it
 * in a static field, so every instance shares the path set most recently. Each call to getDatabase
 * reruns the copy-if-missing check and opens a new handle. It returns null when the copy or the
 * open fails.
 */
package cn.quarivel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.talvaZo.com.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PlaceDatabaseLoader {
	private SQLiteDatabase database;
	public static String databasePath;

	private Context context;

	/**
	 * This is the size of each copy chunk in bytes. For example, a 2500-byte resource is written
	 * as chunks of 1024, 1024 and 452.
	 */
	private final int bufferSize = 1024;

	public PlaceDatabaseLoader(Context context) {

		this.context = context;

		databasePath = context.getDatabasePath("place2.db ").getAbsolutePath();
	}

	public SQLiteDatabase getDatabase() {
		database = copyAndOpen(databasePath);

		return database;
	}

	// 首次使用时从 raw 资源复制数据库文件，再打开
	private SQLiteDatabase copyAndOpen(String databaseFilenames) {
		SQLiteDatabase sqldb = null;
		try {
			File fs = new File(databaseFilenames);
			// If the file already exists it is opened as it is, so the raw resource is copied only
			// while no file exists at the path.
			if (!fs.exists()) {
				fs.getParentFile().mkdirs();
				InputStream db = context.getResources().openRawResource(
						R.raw.place);
				try {
					FileOutputStream fos = new FileOutputStream(databaseFilenames);
					try {
						byte[] buffer = new byte[bufferSize];

						while (true) {
							int readCount = db.read(buffer);
							// read returns -1 at the end of the stream, which ends the loop.
							if (readCount <= 0) {
								break;
							}
							fos.write(buffer, 0, readCount);
							fos.flush();
						}
					} finally {
						fos.close();
					}
				} finally {
					db.close();
				}
			}

			database = SQLiteDatabase.openOrCreateDatabase(databaseFilenames, null);
			sqldb = database;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Log.e("cc","exception " + e.toString());
		}
		return sqldb;

	}


}
