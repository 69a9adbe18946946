/*
 * Gives generic insert, query and delete access to the WuLiu database by table name. All instances
 * share one static handle. Each public method opens the handle if it is null, does its work and
 * then closes it, so no handle stays open between calls. Query results are lists of Hashtables
 * keyed by the caller's column names, which are matched to cursor columns by position.
 */
package cn.quarivel.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class WuLiuDao {

	private WuLiuOpenHelper helper;
	private Context context;
	/**
	 * This handle is static, so a close made through one instance sets it to null for every other
	 * instance too.
	 */
	private static SQLiteDatabase database;

	public WuLiuDao(Context pContext) {
		context = pContext;
		reopen();
	}

	/**
	 * Opening through the helper creates or upgrades the schema as needed. The handle is then
	 * closed straight away.
	 */
	public void reopen() {
		open();
		close();
	}

	private void open() {
		if (database == null) {
			helper = new WuLiuOpenHelper(context);
			database = helper.getWritableDatabase();
		}

	}

	private void close() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	public void insertRow(String tableName, List<String> columns,
			List<String> rows) {
		if (database == null) {
			open();
		}
		ContentValues cv = new ContentValues();
		// Column names and values are paired by index, so rows must be at least as long as
		// columns. A null value leaves its column out of the insert.
		for (int i = 0; i < columns.size(); i++) {
			if (rows.get(i) != null) {
				cv.put(columns.get(i), rows.get(i));
			}
		}
		database.insert(tableName, null, cv);
		close();
	}

	//使用游标查询表数据
	public List<Dictionary<String, String>> queryRows(String tableName,
			List<String> columns) {
		if (database == null) {
			open();
		}
		String orderBy="_id desc";
		// Every table column is selected, newest _id first. columns.get(j) labels cursor column j,
		// so the list must follow the table's column order.
		Cursor cursor = database.query(tableName, null, null, null, null, null,
				orderBy);
		List<Dictionary<String, String>> list = new ArrayList<Dictionary<String, String>>();
		int i = 0;
		while (cursor.moveToNext()) {
			Dictionary<String, String> dic = new Hashtable<String, String>();
			for (int j = 0; j < columns.size(); j++) {
				// Null cells are stored as "" because a Hashtable throws on a null value.
				if( cursor.getString(j) != null){
					dic.put(columns.get(j), cursor.getString(j));// 这个是将查询出来插入到字典中
				}
				else {
					dic.put(columns.get(j), "");
				}
			}
			list.add(dic);// 这句是将字典加入到list中去
			i++;
		}

		cursor.close();
		close();
		return list;
	}

	public List<Dictionary<String, String>> queryRowsWhere(String tableName,
			List<String> columns, String where) {
		if (database == null) {
			open();
		}
		// where is raw SQL with no bound arguments. A null where returns every row in table order.
		Cursor cursor = database.query(tableName, null, where, null, null,
				null, null);
		List<Dictionary<String, String>> list = new ArrayList<Dictionary<String, String>>();
		int i = 0;
		while (cursor.moveToNext()) {
			Dictionary<String, String> dic = new Hashtable<String, String>();
			for (int j = 0; j < columns.size(); j++) {
				dic.put(columns.get(j), cursor.getString(j) != null ? cursor.getString(j) : "");// 这个是将查询出来插入到字典中
			}
			list.add(dic);// 这句是将字典加入到list中去
			i++;
		}

		cursor.close();
		close();
		return list;
	}

	//删除表中符合条件的记录
	public void deleteRows(String tableName, String whereStr) {
		if (database == null) {
			open();
		}
		     // A null whereStr deletes every row in the table.
		     database.delete(tableName,whereStr,null);
		     close();
	}
}
