/*
 * Singleton wrapper around one private SharedPreferences file holding language choices, settings
 * flags and saved data. Each typed savePref overload and each setter writes through a single
 * shared editor and commits at once. Getters read straight from the preferences with
 * caller-supplied defaults, while the language getters return fixed defaults. getInstance must be
 * called before any other method, because that is where the instance is created.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class MySharedPref {

    /**
     * Every key in this class is stored in this single file; clearStoredData empties all of it
     * together.
     */
    private static final String PREF_NAME = "SharedPref";

    public static final String TO_COUNTRY_CODE="to_country_code";
    public static final String TO_FLAG="to_flag";
    public static final String TO_LANG_CODE ="to_lang_code";
    public static final String FROM_LANG_CODE = "from_lang_code";
    public static final String FROM_FLAG= "from_flag", TO_LANG_ID ="to_lang_id",FROM_LANG_ID = "from_lang_id";
    public static final String FROM_COUNTRY_CODE = "from_country_code";

    public static final String TO_LANGUAGE = "to_language";
    public static final String FROM_LANGUAGE = "from_language";

    public static final String IS_RATEUS_SHOWN="is_rateus_shown";

    public static final String IS_ENABLE = "is_enable_Spinner";
    public static final String IS_ALARMS_SET = "is_alarms_set";
    public static final String IS_DAILY = "is_daily";

    public static final String FROM_RECENT_SAVED = "from_recent_data";
    public static final String TO_RECENT_SAVED = "to_recent_data";

    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String KEY_TRANSLATION = "saved_translation_data";

    /**
     * Created lazily by the first getInstance call and reused after that, even when a different
     * Context is passed in later.
     */
    public static MySharedPref sSharedPref;
    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private int PRIVATE_MODE = 0;

    private MySharedPref(Context context) {
        // Keeping the application context means the singleton never holds on to the Activity that
        // first created it.
        this._context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // All writers below share this one editor; each of them calls commit, which writes
        // synchronously before it returns.
        editor = pref.edit();
    }

    public static MySharedPref getInstance(Context context) {
        if (sSharedPref == null) {
            sSharedPref = new MySharedPref(context);
        }
        return sSharedPref;
    }

    /**
     * Each overload puts one value and commits immediately, so the value is on disk when the call
     * returns.
     */
    public void savePref(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void savePref(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void savePref(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void savePref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }


    public void savePref(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }


    /**
     * Each getter returns the given default when the key has never been saved.
     */
    public String getStringPref(String key,String value) {
        return pref.getString(key, value);
    }

    public int getIntPref(String key,int value) {
        return pref.getInt(key,value);
    }


    public float getFloatPref(String key,Float value) {
        return pref.getFloat(key,value);
    }

    /**
     * The int default is widened to long before the lookup.
     */
    public long getLongPref(String key,int value) {
        return pref.getLong(key,value);
    }

    public boolean getBooleanPref(String key, boolean value) {
        return pref.getBoolean(key,value);
    }

    /**
     * Puts all five from-language keys and commits them once, so they are saved together;
     * getFromLanguage reads them back.
     */
    public void setFromLanguage(String fromLangId, String fromLangCode, String fromCountryCode, String fromFlag,String fromLanguage){
        editor.putString(FROM_LANG_ID, fromLangId);
        editor.putString(FROM_LANG_CODE, fromLangCode);
        editor.putString(FROM_COUNTRY_CODE, fromCountryCode);
        editor.putString(FROM_FLAG, fromFlag);
        editor.putString(FROM_LANGUAGE, fromLanguage);
        editor.commit();
    }

    public void setToLanguage(String toLangId, String toLangCode, String toCountryCode, String toFlag, String languageTo) {
        editor.putString(TO_LANG_ID, toLangId);
        editor.putString(TO_LANG_CODE, toLangCode);
        editor.putString(TO_COUNTRY_CODE, toCountryCode);
        editor.putString(TO_FLAG, toFlag);
        editor.putString(TO_LANGUAGE, languageTo);
        editor.commit();
    }

    /**
     * Falls back to English (US) for every key that is unset. Example: after clearStoredData this
     * returns id "21", code "en", country "US", flag "fl_us".
     */
    public HashMap<String, String> getFromLanguage() {
        HashMap<String, String> fromData = new HashMap<String, String>();
        fromData.put(FROM_LANG_ID, pref.getString(FROM_LANG_ID, "21"));
        fromData.put(FROM_LANG_CODE, pref.getString(FROM_LANG_CODE, "en"));
        fromData.put(FROM_COUNTRY_CODE, pref.getString(FROM_COUNTRY_CODE, "US"));
        fromData.put(FROM_FLAG, pref.getString(FROM_FLAG, "fl_us"));
        fromData.put(FROM_LANGUAGE, pref.getString(FROM_LANGUAGE, "English (US)"));
        return fromData;
    }


    /**
     * Falls back to French for every key that is unset: id "26", code "fr", country "FR", flag
     * "fl_fr".
     */
    public HashMap<String, String> getToLanguage() {
        HashMap<String, String> toData = new HashMap<String, String>();
        toData.put(TO_LANG_ID, pref.getString(TO_LANG_ID, "26"));
        toData.put(TO_LANG_CODE, pref.getString(TO_LANG_CODE, "fr"));
        toData.put(TO_COUNTRY_CODE, pref.getString(TO_COUNTRY_CODE, "FR"));
        toData.put(TO_FLAG, pref.getString(TO_FLAG, "fl_fr"));
        toData.put(TO_LANGUAGE, pref.getString(TO_LANGUAGE, "French"));
        return toData;
    }

    /**
     * Each of the three flags defaults to true, matching the default that setDailyAlarm uses for
     * IS_DAILY.
     */
    public HashMap<String, Boolean> checkSettings() {
        HashMap<String, Boolean> settingsData = new HashMap<String, Boolean>();
        settingsData.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        settingsData.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));
        settingsData.put(IS_ENABLE, pref.getBoolean(IS_ENABLE, true));
        return settingsData;
    }


    /**
     * Removes every key in the file, so afterwards every getter returns its default.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

}
