/*
 * Reads a place table with Id, Name, ParentId and Deep columns and returns the rows either as
 * ListItem pairs of id and name, or as single strings. Every method takes a database the caller
 * has already opened. Four of the methods close that database before they return, and the rest
 * leave it open for further queries. The try blocks swallow any exception, so a failure gives an
 * empty or partly filled list, or a null name. queryParentId has no try block, so its exceptions
 * reach the caller.
 */
package cn.quarivel.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.obritor.com.ListItem;

import java.util.ArrayList;
import java.util.List;

public class PlaceQuery {

    /**
     * Returns the places whose Deep is '1', in the order the table returns them. It then closes
     * both the cursor and the database it was given, so db cannot be used for another query after
     * this call.
     */
    public static List queryTopLevelPlaces(SQLiteDatabase db) {
        List places = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = db
                    .rawQuery(
                            "select Id,Name from place where Deep = '1' ",
                            null);


            // Column 0 is Id and column 1 is Name, matching the select list. They are passed to
            // ListItem in that order.
            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }

        }

        return places;
    }

    /**
     * Returns the children of parentId, which is bound as a query argument rather than spliced
     * into the SQL. Like queryTopLevelPlaces, it closes db when done.
     */
    public static List queryChildPlaces(String parentId, SQLiteDatabase db) {
        List places = new ArrayList();
        Cursor cursor = null;
        String sql = "select Id,Name from place where ParentId=?";
        Log.e("城市数量sql",sql);

        try {
          cursor = db
                    .rawQuery(
                            sql,
                            new String[] {parentId});

            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }
        }

        return places;
    }

    /**
     * Runs the same child query as queryChildPlaces and gives the same result, without the log
     * line. It also closes db.
     */
    public static List queryChildPlacesAlt(String parentId,  SQLiteDatabase db) {
        Cursor cursor = null;
        String sql = "select Id,Name from place where ParentId =?";

        List places = new ArrayList();
        try {
            cursor = db
                    .rawQuery(
                            sql
                            , new String[] {parentId});

            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }

        }

        return places;
    }

    /**
     * Returns the Name for placeId, or null when no row matches. If several rows match, the loop
     * keeps overwriting the name, so the last row wins. It closes db.
     */
    public static String queryPlaceName(String placeId,SQLiteDatabase db) {
        String placeName=null;
        String sql="select Name from place where Id =?";
        Cursor cursor = null;
        try {
          cursor = db
                    .rawQuery(
                            sql
                            , new String[] {placeId});
            while (cursor.moveToNext()) {
                placeName = cursor.getString(0);
            }
        } catch (Exception e) {
        }  finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return placeName;
    }

    /**
     * Returns depth-0 places followed by depth-1 places. Within one depth, the order is whatever
     * SQLite returns. db stays open.
     */
    public static List queryTopLevelPlacesOrdered(SQLiteDatabase db) {
        List places = new ArrayList();
        Cursor cursor = null;

        try {
             cursor = db.rawQuery(
                            "select Id,Name from place where Deep = '1' or Deep = '0' ORDER BY Deep",
                            null);


            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return places;
    }

    /**
     * Works like queryChildPlaces, but rows whose ParentId is 0 are left out, so a parentId of "0"
     * gives an empty list. db stays open.
     */
    public static List queryNonZeroChildPlaces(String parentId, SQLiteDatabase db) {
        List places = new ArrayList();
        Cursor cursor = null;
        String sql =
                "select Id,Name from place where ParentId=? and ParentId<>0";


        try {
            cursor = db
                    .rawQuery(
                            sql,
                            new String[] {parentId});

            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return places;
    }

    /**
     * Runs the same child query as queryChildPlacesAlt, but leaves the database open for the
     * caller.
     */
    public static List queryChildPlacesPlain(String parentId,
                                             SQLiteDatabase db) {

        Cursor cursor = null;
        String sql = "select Id,Name from place where ParentId =?";

        List places = new ArrayList();
        try {
            cursor = db
                    .rawQuery(
                            sql
                            , new String[] {parentId});

            while (cursor.moveToNext()) {
                ListItem place = new ListItem(cursor.getString(0), cursor
                        .getString(1));

                places.add(place);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return places;
    }

    /**
     * Does the same name lookup as queryPlaceName, but db stays open afterwards.
     */
    public static String queryPlaceNameChecked(String placeId,SQLiteDatabase db) {
        String placeName=null;

        String sql="select Name from place where Id =?";
        Cursor cursor = null;
        try {
            cursor = db
                    .rawQuery(
                            sql
                            , new String[] {placeId});

            while (cursor.moveToNext()) {
                placeName = cursor.getString(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return placeName;
    }

    //查询id对应的父级id
    public static String queryParentId( String placeId ,SQLiteDatabase db){
        // placeId is concatenated into the where clause as written, so it must be a bare id: "12"
        // gives the clause Id=12. Only the cursor is closed here.
        Cursor cursor =  db.query("place",
                new String[] {"ParentId" },
                "Id="+placeId,null, null, null, null);

        // "-1" is what the caller gets back when no row has this Id.
        String parentId = "-1";

        int columnIndex = cursor.getColumnIndex("ParentId");

        // getColumnIndex returns -1 for an unknown column. moveToFirst returns false on an empty
        // cursor. In either case the default stays in place.
        if( columnIndex > -1 && cursor.moveToFirst() ){
            parentId = cursor.getString(columnIndex);
        }

        cursor.close();

        return parentId;
    }

    // 省下的城市（同 queryNonZeroChildPlaces），数据库保持打开
    public static List getCities(String provinceId, SQLiteDatabase db) {
        return queryNonZeroChildPlaces(provinceId, db);
    }

    public static List queryCities(String provinceId, SQLiteDatabase db) {
        return queryNonZeroChildPlaces(provinceId, db);
    }

    // 城市下的区县（同 queryChildPlacesPlain），数据库保持打开
    public static List getDistricts(String cityId, SQLiteDatabase db) {
        return queryChildPlacesPlain(cityId, db);
    }

    public static List queryCounties(String cityId, SQLiteDatabase db) {
        return queryChildPlacesPlain(cityId, db);
    }
}
