package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.quarivel.db.WuLiuOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {
	@Test
	public void favouritesDatabaseHasItsTables() {
		SQLiteDatabase db = new WuLiuOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name in (?,?,?,?)",
				new String[] { "huoyuanshouchang", "cheyuanshouchang", "zhuanxianshoucang", "gps" });
		c.moveToFirst();
		assertEquals(4, c.getInt(0));
		c.close();
		db.close();
	}
}
