/*
 * Gives the app a single shared SQLite database, "voicesms_db", holding one table of saved speech
 * records. getInstance creates the helper and opens one writable connection that stays open for
 * the life of the process. open and close do nothing. The insert, update and delete helpers pass
 * straight through to that connection. The two readers map rows into HistoryModel objects.
 */
package com.torvoria.io.voicesms2019.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvoria.io.voicesms2019.model.HistoryModel;

import java.util.ArrayList;

public class DBManager {

    public static final String FLD_ID = "_id";



    public static final String TBL_RECORDS = "tbl_records";

    public static final String FLD_SPEECH_NOTE = "speech_note";
    public static final String FLD_SPEECH_TEXT = "speech_text";
    public static final String FLD_LANGUAGE_CODE = "lang_code";
    public static final String FLD_LOCALE = "locale";
    public static final String FLD_COUNTRY_CODE = "country_code";
    public static final String FLD_DATE_TIME = "date_time";


    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "voicesms_db";


    /**
     * Every text column is NOT NULL, so values left out make insert fail and return -1.
     */
    private static final String CREATE_TABLE_RECORDS = "create table "
            + TBL_RECORDS + "(" + FLD_ID + " integer primary key autoincrement, "
            + FLD_SPEECH_NOTE + " text not null, "
            + FLD_SPEECH_TEXT + " text not null, "
            + FLD_LANGUAGE_CODE + " text not null, "
            + FLD_LOCALE + " text not null, "
            + FLD_COUNTRY_CODE + " text not null, "
            + FLD_DATE_TIME + " text not null);";


    private final Context context;

    /**
     * Static, but set only by the constructor, which runs once through getInstance.
     */
    private static DatabaseHelper DBHelper;
    private SQLiteDatabase db;
    private static DBManager manager = null;


    /**
     * The context from the first call is the one kept. The first getWritableDatabase on a new
     * install runs onCreate and creates the table.
     */
    public static DBManager getInstance(Context context) {
        if (manager == null){
            manager = new DBManager(context);
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }


    private DBManager(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }


    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            db.execSQL(CREATE_TABLE_RECORDS);
        }

        /**
         * DATABASE_VERSION is 1. Raising it without adding steps here leaves the existing schema
         * unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Both are no-ops; the connection stays open, so calling close does not release it.
     */
    public DBManager open() throws SQLException {
        return this;
    }

    public void close() {
    }


    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }


    /**
     * Removes every row. With AUTOINCREMENT, later ids continue after the highest one ever issued.
     */
    public void delete(Context context) {
        db.execSQL("DELETE FROM " + TBL_RECORDS);
    }


    /**
     * Returns either the number of rows updated or the new row id from the insert, so callers
     * cannot tell which happened. For example, updating two matches returns 2, and inserting a row
     * with id 15 returns 15. A failed insert returns -1.
     */
    public int updateOrInsert(String table, String nullColumnHack, ContentValues values, String whereclause, String[] args) {
        int rows = 0;

        rows = db.update(table, values, whereclause, args);
        if (rows == 0) {
            rows = (int) db.insert(table, nullColumnHack, values);
        }

        return rows;
    }



    /**
     * Columns are looked up by name, so their order in the projection does not matter. An empty
     * table gives an empty list.
     */
    public ArrayList<HistoryModel> getAllRecords() throws SQLException {
        ArrayList<HistoryModel> arrResult = new ArrayList<>();


        Cursor c = db.query(TBL_RECORDS, new String[]{FLD_ID, FLD_SPEECH_NOTE, FLD_DATE_TIME, FLD_SPEECH_TEXT, FLD_LANGUAGE_CODE, FLD_LOCALE, FLD_COUNTRY_CODE},
                null, null, null, null, null);

        int id ;
        String speech_note, speech_text, date_time, lang_code, locale, country_code;


        if (c.moveToFirst()) {
            do {
                id = c.getInt(c.getColumnIndex(FLD_ID));
                speech_note = c.getString(c.getColumnIndex(FLD_SPEECH_NOTE));
                speech_text = c.getString(c.getColumnIndex(FLD_SPEECH_TEXT));
                date_time = c.getString(c.getColumnIndex(FLD_DATE_TIME));
                lang_code = c.getString(c.getColumnIndex(FLD_LANGUAGE_CODE));
                locale = c.getString(c.getColumnIndex(FLD_LOCALE));
                country_code = c.getString(c.getColumnIndex(FLD_COUNTRY_CODE));


                arrResult.add(new HistoryModel(id, speech_text, speech_note, date_time, lang_code, locale, country_code));
            } while (c.moveToNext());
        }
        c.close();

        return arrResult;
    }

    /**
     * _id is the primary key, so at most one row matches. With no match, the HistoryModel from the
     * no-argument constructor is returned.
     */
    public HistoryModel getRecordById(String record_id) throws SQLException {
        HistoryModel modelResult = new HistoryModel();

        Cursor c = db.query(TBL_RECORDS, new String[]{FLD_ID, FLD_SPEECH_NOTE, FLD_DATE_TIME, FLD_SPEECH_TEXT, FLD_LANGUAGE_CODE, FLD_LOCALE, FLD_COUNTRY_CODE},
                FLD_ID +"=?", new String[]{record_id}, null, null, null, null);

        int id;
        String speech_note, speech_text, date_time, lang_code, locale, country_code;


        if (c.moveToFirst()) {
            do {
                id = c.getInt(c.getColumnIndex(FLD_ID));
                speech_note = c.getString(c.getColumnIndex(FLD_SPEECH_NOTE));
                speech_text = c.getString(c.getColumnIndex(FLD_SPEECH_TEXT));
                date_time = c.getString(c.getColumnIndex(FLD_DATE_TIME));
                lang_code = c.getString(c.getColumnIndex(FLD_LANGUAGE_CODE));
                locale = c.getString(c.getColumnIndex(FLD_LOCALE));
                country_code = c.getString(c.getColumnIndex(FLD_COUNTRY_CODE));


                modelResult = new HistoryModel(id, speech_text, speech_note, date_time, lang_code, locale, country_code);
            } while (c.moveToNext());
        }
        c.close();

        return modelResult;
    }


}
