/*
 * Holds one saved entry as a word id, three int flags and two strings. It moves between Android
 * components as a Parcel and into the tbl_records table through DBManager. Each flag is kept as a
 * 0 or 1 int, but isUrdu is inverted, so 0 means true. Only the two strings reach the database;
 * the id is used just to pick the row to update, and the flags are never stored.
 */
package com.torvoria.io.voicesms2019.model;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvoria.io.voicesms2019.helper.DBManager;

public class Record implements Parcelable {

    public long wordId;
    public int isUrdu;
    public int isFavorite;
    public int isHistory;
    public String urduWord = "";
    public String engWord = "";

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side without the other shifts every later field, for example reading isUrdu from the bytes
     * of isFavorite.
     */
    private Record(Parcel in) {
        wordId = in.readLong();
        isUrdu = in.readInt();
        isFavorite = in.readInt();
        isHistory = in.readInt();
        urduWord = in.readString();
        engWord = in.readString();
    }

    /**
     * Turns the booleans into 0 or 1 ints, with isUrdu inverted: passing isUrdu = true stores 0,
     * which isUrdu() then reports as true. wordId stays 0 until setWordId is called.
     */
    public Record(String mUrduWord, String mEngWord, boolean isUrdu, boolean isFavorite, boolean isHistory) {
        if (isUrdu) {
            this.isUrdu = 0;
        } else {
            this.isUrdu = 1;
        }
        if (isHistory) {
            this.isHistory = 1;
        } else {
            this.isHistory = 0;
        }
        if (isFavorite) {
            this.isFavorite = 1;
        } else {
            this.isFavorite = 0;
        }
        this.urduWord = mUrduWord;
        this.engWord = mEngWord;
    }

    /**
     * Copies the int flags as given, with no conversion, so isUrdu() returns true here only when
     * urduEngBool is 0.
     */
    public Record(int id, int urduEngBool, String urduWord, String engWord, int favBool, int historyBool) {
        this.wordId = id;
        this.isUrdu = urduEngBool;
        this.urduWord = urduWord;
        this.engWord = engWord;
        this.isFavorite = favBool;
        this.isHistory = historyBool;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    /**
     * Writes 1 for true, as the boolean constructor does and isFavorite() reads.
     */
    public void setFavorite(boolean favorite) {
        if (favorite) {
            isFavorite = 1;
        } else {
            isFavorite = 0;
        }
    }

    /**
     * Here 0 means true, unlike isFavorite(), where 1 means true.
     */
    public boolean isUrdu() {
        return isUrdu == 0;
    }

    public boolean isFavorite() {
        return isFavorite == 1;
    }


    /**
     * Stores urduWord in speech_note and engWord in date_time; wordId and the flags are left out.
     * Returns whatever DBManager's insert returns.
     */
    public long saveRecord(Context mContext) {
        ContentValues mVal = new ContentValues();
        mVal.put("speech_note", urduWord);
        mVal.put("date_time", engWord);
        return DBManager.getInstance(mContext).insert("tbl_records", null, mVal);
    }

    /**
     * Selects the row whose _id equals wordId, passed as a bound argument rather than pasted into
     * the clause. Writes the same two columns as saveRecord.
     */
    public int updateRecord(Context mContext) {
        ContentValues mVal = new ContentValues();
        mVal.put("speech_note", urduWord);
        mVal.put("date_time", engWord);
        return DBManager.getInstance(mContext).updateOrInsert("tbl_records", null, mVal, "_id" + " = ?", new String[]{String.valueOf(wordId)});
    }

    /**
     * Android calls this to rebuild Records from a Parcel; newArray supplies typed arrays of the
     * requested size.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.wordId);
        parcel.writeInt(this.isUrdu);
        parcel.writeInt(this.isFavorite);
        parcel.writeInt(this.isHistory);
        parcel.writeString(this.urduWord);
        parcel.writeString(this.engWord);
    }
}
