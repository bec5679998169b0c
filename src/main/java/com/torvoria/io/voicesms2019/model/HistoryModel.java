/*
 * Mutable holder for one history entry: an int id plus the speech text, note, date-time, language
 * code, locale and country code, all kept as plain strings. Either constructor fills it, or the
 * setters do. Fields are package-private, so classes in this package can also read and write them
 * without the accessors.
 */
package com.torvoria.io.voicesms2019.model;

public class HistoryModel {
    int _id;
    String speechText;
    String speechNote;
    String dateTime;
    String langCode;
    String locale;
    String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    /**
     * Unlike MyLanguageModel, the locale here is kept as a String, not a java.util.Locale.
     */
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }


    /**
     * Leaves every string null and the id 0 until the setters run.
     */
    public HistoryModel() {
    }

    public HistoryModel(int _id, String speechText, String speechNote, String dateTime,
                        String langCode, String locale, String countryCode) {
        this._id = _id;
        this.speechText = speechText;
        this.speechNote = speechNote;
        this.dateTime = dateTime;
        this.langCode = langCode;
        this.locale = locale;
        this.countryCode = countryCode;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getSpeechText() {
        return speechText;
    }

    public void setSpeechText(String speechText) {
        this.speechText = speechText;
    }

    public String getSpeechNote() {
        return speechNote;
    }

    public void setSpeechNote(String speechNote) {
        this.speechNote = speechNote;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
