/*
 * Describes one selectable language: an id, display name, flag resource name, language and country
 * codes, and a java.util.Locale, plus a recent marker. It can travel between Android components as
 * a Parcelable. It can also be duplicated with the copy constructor or copy(); only copy() carries
 * the recent flag. The locale is either set directly or built from the two codes by
 * initializeLocale.
 */
package com.torvoria.io.voicesms2019.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class MyLanguageModel implements Parcelable {
    private String flag, language, language_code, country_code;
    private Locale locale;
    private int id;
    private boolean isRecent = false;

    public MyLanguageModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, language code, country
     * code, flag, language, then the serialized Locale. isRecent is not in the parcel, so an
     * unparcelled model is always not recent.
     */
    private MyLanguageModel(Parcel in) {
        id = in.readInt();
        language_code = in.readString();
        country_code = in.readString();
        flag = in.readString();
        language = in.readString();
        locale = (Locale) in.readSerializable();
    }

    /**
     * Copies every field except isRecent, which stays false. The Locale reference is shared, not
     * duplicated.
     */
    public MyLanguageModel(MyLanguageModel in) {
        id = in.getId();
        language_code = in.getLanguageCode();
        country_code = in.getCountryCode();
        flag = in.getFlag();
        language = in.getLanguage();
        locale = in.getLocale();
    }

    /**
     * Overwrites this instance in place and, unlike the copy constructor, also sets the recent
     * flag from the argument.
     */
    public void copy(MyLanguageModel in, boolean recent) {
        id = in.getId();
        language_code = in.getLanguageCode();
        country_code = in.getCountryCode();
        this.flag = in.getFlag();
        language = in.getLanguage();
        locale = in.getLocale();
        isRecent = recent;
    }

    /**
     * Needs both codes set first, because new Locale throws NullPointerException on a null
     * argument. For example, "en" and "US" give the locale en_US.
     */
    public void initializeLocale() {
        locale = new Locale(language_code, country_code);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLanguageCode() {
        return language_code;
    }

    public void setLanguageCode(String language_code) {
        this.language_code = language_code;
    }

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(language_code);
        dest.writeString(country_code);
        dest.writeString(flag);
        dest.writeString(language);
        dest.writeSerializable(locale);
    }

    public static final Parcelable.Creator<MyLanguageModel> CREATOR = new Creator<MyLanguageModel>() {

        @Override
        public MyLanguageModel createFromParcel(Parcel source) {
            return new MyLanguageModel(source);
        }

        @Override
        public MyLanguageModel[] newArray(int size) {
            return new MyLanguageModel[size];
        }
    };
}
