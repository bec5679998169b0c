/*
 * Pairs a spoken or typed sentence with its MyLanguageModel and carries favourite, to-click and
 * filtered flags; the header and child view holders read it for display and pass it back in their
 * callbacks. It is Parcelable, and the parcel layout writes the sentence, the nested language
 * model and then the three flags as bytes.
 */
package com.torvoria.io.voicesms2019.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyRecord implements Parcelable {
    private String sentence;
    private MyLanguageModel languageModel;
    private boolean isFavorite;
    private boolean isToClick;
    private boolean isFiltered;

    public boolean isToClick() {
        return isToClick;
    }

    public void setToClick(boolean toClick) {
        isToClick = toClick;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    /**
     * The language model is duplicated via the copy constructor, so later changes to the caller's
     * instance do not reach this record. A null argument throws NullPointerException, and the
     * copy's recent flag is false. isFavorite and isFiltered start false.
     */
    public MyRecord(String sentence, MyLanguageModel languageModel, boolean isToClick) {
        this.sentence = sentence;
        this.languageModel = new MyLanguageModel(languageModel);
        this.isToClick = isToClick;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public MyLanguageModel getLanguageModel() {
        return languageModel;
    }

    /**
     * Stores the given reference directly, with no copy, unlike the constructor.
     */
    public void setLanguageModel(MyLanguageModel languageModel) {
        this.languageModel = languageModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sentence);
        dest.writeParcelable(languageModel, flags);
        // Booleans go in as single bytes, 1 for true and 0 for false, in the order favourite,
        // to-click, filtered. The Parcel constructor must read them in the same order.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isToClick ? 1 : 0));
        dest.writeByte((byte) (isFiltered ? 1 : 0));
    }

    private MyRecord(Parcel in) {
        sentence = in.readString();
        // Uses MyLanguageModel's class loader so its CREATOR can be found when the parcel is read.
        languageModel = in.readParcelable(MyLanguageModel.class.getClassLoader());
        isFavorite = in.readByte() != 0;
        isToClick = in.readByte() != 0;
        isFiltered = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MyRecord> CREATOR = new Creator<MyRecord>() {

        @Override
        public MyRecord createFromParcel(Parcel source) {
            return new MyRecord(source);
        }

        @Override
        public MyRecord[] newArray(int size) {
            return new MyRecord[size];
        }
    };
}
