/*
 * Keeps a list of subtitles in a separate SQLite file, dbsubtitle.db, as rows of id, title and
 * url. Callers can count the rows, clear them all, insert one from ContentValues, or read all of
 * them as SubtitleModel objects. An upgrade drops and recreates the table, so stored rows are
 * lost.
 */
package com.weltevia.hdmovies2023.jznkhzb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.weltevia.hdmovies2023.rqeeutz.SubtitleModel;

import java.util.ArrayList;

public class SubtitleDatabase extends SQLiteOpenHelper {

    public static final String TABLE_SUBTITLE_NAME = "subtitle";
    public static final String DATABASE_NAME ="dbsubtitle.db";
    public static final int DATABASE_VERSION = 1;

    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    public SubtitleDatabase(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // There is no primary key or unique constraint, so repeated inserts of the same subtitle
        // add duplicate rows.
        String DATABASE_CREATE = "CREATE TABLE " + TABLE_SUBTITLE_NAME + "(" + KEY_ID + " INTEGER," + KEY_TITLE + " TEXT," + KEY_URL + " TEXT" + ")";
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBTITLE_NAME);

        // Create tables again
        onCreate(db);

    }


    public int getsubCount() {
        // Counts by loading every row and reading the cursor's row count, so the cost grows with
        // the table size.
        String sql1 = "SELECT  * FROM " +TABLE_SUBTITLE_NAME;
        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor c1 = db1.rawQuery(sql1, null);
        int subcout = c1.getCount();
        c1.close();
        return subcout;
    }


    public void removeSubtitle()  {
        SQLiteDatabase db = this.getWritableDatabase();
        // Has no WHERE clause, so every subtitle row is removed.
        db.execSQL("DELETE FROM " + " subtitle ");
        db.close();

    }

    /**
     * Returns the new rowid, or -1 when SQLiteDatabase.insert fails.
     */
    public long addSubtitle(String table, ContentValues values,
                         String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert(table, nullColumnHack, values);
        return id;
    }

    public ArrayList<SubtitleModel> getSubtitle() {
        ArrayList<SubtitleModel> list = new ArrayList<SubtitleModel>();

        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query
        String selectQuery = "SELECT *  FROM " +  TABLE_SUBTITLE_NAME;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table returns an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                SubtitleModel subtitle = new SubtitleModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if the id, title or url
                // column is missing.
                subtitle.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
                subtitle.setSubTitle(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE)));
                subtitle.setSubUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URL)));
                list.add(subtitle);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
   }
}
