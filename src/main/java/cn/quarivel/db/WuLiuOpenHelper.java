/*
 * Defines the WuLiu database at version 5 with four tables of mostly text columns. onCreate builds
 * all four on a fresh install. onUpgrade runs when an older version is opened: inside one
 * transaction it drops and recreates only cheyuanshouchang and zhuanxianshoucang. Their rows are
 * therefore lost on upgrade, while huoyuanshouchang and gps keep theirs.
 */
package cn.quarivel.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WuLiuOpenHelper extends SQLiteOpenHelper
{
	private SQLiteDatabase database;

	public WuLiuOpenHelper(Context context)
	{
		// Raising this version number makes SQLiteOpenHelper call onUpgrade on devices that
		// already have the database.
		super(context, "WuLiu", null, 5);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		this.database = db;
		//货源收藏
		db.execSQL("create table huoyuanshouchang(_id int,StartIDr text,DestIDr text,info text,v_info text,time text,Linkman text,info_source text,phonestate text)");
		db.execSQL("create table cheyuanshouchang(_id int,_StartId text,_DestinatioIds text,_Tel text,_Createtime text,_Linkman text,_Remark text,_Licenseplate text,_Position text,_Load text,_Length text,_Offer text,_Category text,_Info text,_Phone text)");
		// gps is the only table whose _id is an autoincrement key. The other tables take _id from
		// the inserted values, with no uniqueness enforced.
		db.execSQL("create table gps(_id integer primary key autoincrement,lat text,lnt text,time text)");
		//专线收藏
		db.execSQL("CREATE TABLE zhuanxianshoucang(_id text,StartIDr text,DestIDr text,Linkman text,tel text,companyName text,Transfer text,Price1 text,Price2 text,Remark text,Updatetime text,companyAddress text,phone text,level text,longitude text,latitude text,companyId text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion != oldVersion) {
			db.beginTransaction();
			try {
				db.execSQL("DROP TABLE IF EXISTS cheyuanshouchang;");
				db.execSQL("DROP TABLE IF EXISTS zhuanxianshoucang;");
				db.execSQL("create table cheyuanshouchang(_id int,_StartId text,_DestinatioIds text,_Tel text,_Createtime text,_Linkman text,_Remark text,_Licenseplate text,_Position text,_Load text,_Length text,_Offer text,_Category text,_Info text,_Phone text)");
				db.execSQL("CREATE TABLE zhuanxianshoucang(_id text,StartIDr text,DestIDr text,Linkman text,tel text,companyName text,Transfer text,Price1 text,Price2 text,Remark text,Updatetime text,companyAddress text,phone text,level text,longitude text,latitude text,companyId text)");
				db.setTransactionSuccessful();
			}catch (SQLException e) {
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
	}
}
