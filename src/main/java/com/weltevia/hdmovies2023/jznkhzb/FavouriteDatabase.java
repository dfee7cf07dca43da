/*
 * Stores favourites in the favourite table of the local SQLite file movfree.db, one row per saved
 * item across thirteen text and integer columns. Callers check for or remove an item by id, insert
 * rows built as ContentValues, and read every row back as ChannelModel objects. The database is at
 * version 1, and an upgrade drops the table, so saved favourites do not survive a version bump.
 */
package com.weltevia.hdmovies2023.jznkhzb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.weltevia.hdmovies2023.rqeeutz.ChannelModel;

import java.util.ArrayList;

public class FavouriteDatabase extends SQLiteOpenHelper {

    public static final String TABLE_FAVOURITE_NAME = "favourite";
    public static final String DATABASE_NAME ="movfree.db";
    public static final int DATABASE_VERSION = 1;

    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_RATE = "rate";
    public static final String KEY_YEAR = "year";
    public static final String KEY_QUALITY = "quality";
    public static final String KEY_URL = "url";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_SUBTITLE = "subtitle";
    public static final String KEY_GENRE = "genre";
    public static final String KEY_DIRECTOR = "director";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_DOWNLOAD = "download";
    public static final String KEY_ACTOR = "actor";



    public FavouriteDatabase(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is a plain INTEGER, not a key, so nothing stops duplicate ids. getFavouriteById then
        // matches any of them, and removeFavouriteById deletes them all.
        String DATABASE_CREATE = "CREATE TABLE " + TABLE_FAVOURITE_NAME + "(" + KEY_ID + " INTEGER," + KEY_TITLE + " TEXT," + KEY_RATE + " TEXT," + KEY_YEAR + " TEXT," + KEY_QUALITY + " TEXT," + KEY_URL + " TEXT," + KEY_IMAGE + " TEXT," +  KEY_SUBTITLE  + " TEXT,"+ KEY_GENRE + " TEXT," + KEY_DIRECTOR + " TEXT," + KEY_DESCRIPTION  + " TEXT," + KEY_DOWNLOAD  + " TEXT," + KEY_ACTOR + " TEXT" + ")";
         db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discards every stored favourite before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE_NAME);

        // Create tables again
        onCreate(db);

    }

    public boolean getFavouriteById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        // id is bound as text, but the INTEGER column affinity converts it for the comparison, so
        // "5" matches a stored 5.
        String selectQuery = "SELECT id FROM favourite WHERE id=? ";

        Cursor cursor = db.rawQuery(selectQuery,new String[]{id});

        // moveToFirst is true exactly when at least one row matched.
        boolean isFound = cursor.moveToFirst();
        cursor.close();
        // The database is closed after each lookup, and the next call reopens it through the
        // helper.
        db.close();
        return isFound;

    }

    public void removeFavouriteById(String id)  {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this id, and does nothing if none match.
        db.execSQL("DELETE FROM  favourite " + " WHERE id = ?", new Object[]{id});
        db.close();
    }


    /**
     * Works on whichever table name the caller passes. SQLiteDatabase.insert returns the new
     * rowid, or -1 if the insert fails, for example when values contains a key that is not a
     * column.
     */
    public long addFavourite(String table, ContentValues values,
                         String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert(table, nullColumnHack, values);
        return id;
    }

    public ArrayList<ChannelModel> getFavourite() {
        ArrayList<ChannelModel> list = new ArrayList<ChannelModel>();

        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query
        String selectQuery = "SELECT *  FROM " +  TABLE_FAVOURITE_NAME;

        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table skips the loop and returns an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                ChannelModel movie = new ChannelModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
                // which would abort the whole read.
                movie.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
                movie.setChannelName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE)));
                movie.setChannelQuality(cursor.getString(cursor.getColumnIndexOrThrow(KEY_QUALITY)));
                movie.setImage(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                movie.setChannelRate(cursor.getString(cursor.getColumnIndexOrThrow(KEY_RATE)));
                movie.setChannelYear(cursor.getString(cursor.getColumnIndexOrThrow(KEY_YEAR)));
                movie.setChannelUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URL)));
                movie.setChannelSubtitle(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SUBTITLE)));
                movie.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_GENRE)));
                movie.setChannelTrailer(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DIRECTOR)));
                movie.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DESCRIPTION)));
                movie.setDownload(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DOWNLOAD)));
                movie.setActors(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ACTOR)));
                list.add(movie);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
   }
}
