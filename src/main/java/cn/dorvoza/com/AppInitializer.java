package cn.dorvoza.com;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.quarivel.db.PlaceDatabaseLoader;

/**
 * 首次运行的初始化：把随程序附带的地区数据库复制到数据库目录。
 */
public class AppInitializer {

	public static void initialize(Context context) {
		SQLiteDatabase db = new PlaceDatabaseLoader(context).getDatabase();
		if (db != null)
			db.close();
	}
}
