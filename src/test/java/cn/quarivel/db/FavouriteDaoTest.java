package cn.quarivel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import cn.obritor.com.ListItem;

import java.util.Dictionary;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Favourites store (J36) and the place queries the pickers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouriteDaoTest {

	private FavouriteDao dao() {
		return new FavouriteDao(RuntimeEnvironment.getApplication());
	}

	@Test
	public void cargoIsStoredListedAndDeleted() {
		dao().addFavourite("12", "110000", "310000", "钢材 20吨", "v", "2014-01-02", "张三", "src", "0");
		dao().addFavourite("15", "120000", "440000", "煤", "", "2014-01-03", "李四", "src", "1");
		List rows = dao().queryHuoYuan(null);
		assertEquals(2, rows.size());
		Dictionary first = (Dictionary) rows.get(0);
		assertEquals("15", first.get("_id"));
		assertEquals("李四", first.get("Linkman"));
		assertTrue(dao().isFavourite("12"));

		dao().removeFavourite("huoyuanshouchang", "12");
		assertFalse(dao().isFavourite("12"));
		assertEquals(1, dao().findHuoYuanFavourites(null).size());
	}

	@Test
	public void truckAndLineKeepTheirColumns() {
		dao().addTruckFavourite("7", "110000", "310000", "13800000000", "王五", "2014-02-01", "急", "京A12345",
				"北京", "10", "9.6", "面议", "厢式", "回程车", "13900000000");
		Dictionary truck = (Dictionary) dao().queryCheYuan(null).get(0);
		assertEquals("13800000000", truck.get("_Tel"));
		assertEquals("王五", truck.get("_Linkman"));
		assertEquals("急", truck.get("_remark"));
		assertEquals("13900000000", truck.get("_Phone"));

		dao().addFavourite("L1", "110000", "310000", "赵六", "010-1234567", "快运公司", "中转", "100", "80", "备注",
				"2014-03-01", "地址", "13700000000", "4.5", "116.4", "39.9", "c9");
		Dictionary line = (Dictionary) dao().queryFavourites(null).get(0);
		assertEquals("快运公司", line.get("companyName"));
		assertEquals("c9", line.get("companyId"));
		assertFalse(dao().isFavourite("L1")); // isFavourite asks the cargo favourites only

		dao().delete("zhuanxianshoucang", "L1");
		dao().deleteFavourite("cheyuanshouchang", "7");
		assertEquals(0, dao().queryZhuanXian(null).size());
		assertEquals(0, dao().queryCheYuan(null).size());
	}

	@Test
	public void placeQueriesReturnChildrenAndKeepTheDatabaseOpen() {
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("create table place(Id text, Name text, ParentId text, Deep text)");
		db.execSQL("insert into place values('110000','北京','0','1'),('110100','北京市','110000','2'),"
				+ "('110101','东城区','110100','3'),('110102','西城区','110100','3')");
		List cities = PlaceQuery.getCities("110000", db);
		assertEquals(1, cities.size());
		assertEquals("110100", ((ListItem) cities.get(0)).getLabel());
		List districts = PlaceQuery.queryCounties("110100", db);
		assertEquals(2, districts.size());
		assertEquals("东城区", ((ListItem) districts.get(0)).getValue());
		assertEquals(0, PlaceQuery.queryCities("0", db).size());
		assertTrue(db.isOpen());
		db.close();
	}
}
