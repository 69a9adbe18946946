package cn.quarivel.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.List;

/**
 * 本地收藏：货源（huoyuanshouchang）、车源（cheyuanshouchang）、专线（zhuanxianshoucang）。
 * 写入和列表经 WuLiuDao；查找、删除按 _id 带参数执行。
 * 列表中每条是一个 Dictionary，键为下面的列名（与表的列顺序一致），最新的 _id 在前。
 */
public class FavouriteDao {
	private static final String HUOYUAN = "huoyuanshouchang";
	private static final String CHEYUAN = "cheyuanshouchang";
	private static final String ZHUANXIAN = "zhuanxianshoucang";

	private static final List<String> HUOYUAN_COLUMNS = Arrays.asList("_id", "StartIDr", "DestIDr", "info", "v_info",
			"time", "Linkman", "info_source", "phonestate");
	// 车源表的第 7 列建表时名为 _Remark，ItemMapper 按 _remark 读取（SQLite 列名不分大小写）
	private static final List<String> CHEYUAN_COLUMNS = Arrays.asList("_id", "_StartId", "_DestinatioIds", "_Tel",
			"_Createtime", "_Linkman", "_remark", "_Licenseplate", "_Position", "_Load", "_Length", "_Offer",
			"_Category", "_Info", "_Phone");
	private static final List<String> ZHUANXIAN_COLUMNS = Arrays.asList("_id", "StartIDr", "DestIDr", "Linkman", "tel",
			"companyName", "Transfer", "Price1", "Price2", "Remark", "Updatetime", "companyAddress", "phone", "level",
			"longitude", "latitude", "companyId");

	private Context context;

	public FavouriteDao(Context context) {
		this.context = context;
	}

	/** 收藏货源。 */
	public void addFavourite(String id, String startId, String destId, String info, String vInfo, String time,
			String linkman, String infoSource, String phoneState) {
		save(HUOYUAN, HUOYUAN_COLUMNS,
				Arrays.asList(id, startId, destId, info, vInfo, time, linkman, infoSource, phoneState));
	}

	/** 收藏专线，参数顺序同 zhuanxianshoucang 的列。 */
	public void addFavourite(String id, String startId, String destIds, String linkman, String tel,
			String companyName, String transfer, String price1, String price2, String remark, String updateTime,
			String companyAddress, String phone, String level, String longitude, String latitude, String companyId) {
		save(ZHUANXIAN, ZHUANXIAN_COLUMNS,
				Arrays.asList(id, startId, destIds, linkman, tel, companyName, transfer, price1, price2, remark,
						updateTime, companyAddress, phone, level, longitude, latitude, companyId));
	}

	/** 收藏车源，参数顺序同车源详情（电话、联系人、发布时间……）。 */
	public void addTruckFavourite(String id, String startId, String destIds, String tel, String linkman,
			String createTime, String remark, String licensePlate, String position, String load, String length,
			String offer, String category, String info, String phone) {
		save(CHEYUAN, CHEYUAN_COLUMNS,
				Arrays.asList(id, startId, destIds, tel, createTime, linkman, remark, licensePlate, position, load,
						length, offer, category, info, phone));
	}

	// 同一 _id 再次收藏时替换旧的一行，不重复列出
	private void save(String table, List<String> columns, List<String> values) {
		delete(table, values.get(0));
		new WuLiuDao(context).insertRow(table, columns, values);
	}

	/** 货源收藏表中是否有这个 _id（车源、专线各查自己的表）。 */
	public boolean isFavourite(String id) {
		if (id == null)
			return false;
		SQLiteDatabase db = new WuLiuOpenHelper(context).getReadableDatabase();
		try {
			Cursor cursor = db.query(HUOYUAN, new String[] { "_id" }, "_id = ?", new String[] { id }, null, null, null);
			boolean found = cursor.moveToFirst();
			cursor.close();
			return found;
		} finally {
			db.close();
		}
	}

	/** 从 table 中删除 _id 为 id 的收藏。 */
	public void delete(String table, String id) {
		SQLiteDatabase db = new WuLiuOpenHelper(context).getWritableDatabase();
		try {
			db.delete(table, "_id = ?", new String[] { id });
		} finally {
			db.close();
		}
	}

	public void removeFavourite(String table, String id) {
		delete(table, id);
	}

	public void deleteFavourite(String table, String id) {
		delete(table, id);
	}

	// 表中全部收藏（id 为 null）或 _id 等于 id 的那些
	private List query(String table, List<String> columns, String id) {
		List<Dictionary<String, String>> rows = new WuLiuDao(context).queryRows(table, columns);
		if (id == null)
			return rows;
		List<Dictionary<String, String>> result = new ArrayList<Dictionary<String, String>>();
		for (Dictionary<String, String> row : rows) {
			if (id.equals(row.get("_id")))
				result.add(row);
		}
		return result;
	}

	public List queryHuoYuan(String id) {
		return query(HUOYUAN, HUOYUAN_COLUMNS, id);
	}

	public List findHuoYuanFavourites(String id) {
		return queryHuoYuan(id);
	}

	public List queryCheYuan(String id) {
		return query(CHEYUAN, CHEYUAN_COLUMNS, id);
	}

	public List findCheYuanFavourites(String id) {
		return queryCheYuan(id);
	}

	public List queryZhuanXian(String id) {
		return query(ZHUANXIAN, ZHUANXIAN_COLUMNS, id);
	}

	public List queryFavourites(String id) {
		return queryZhuanXian(id);
	}
}
