/*
 * Keeps one app-wide SharedPreferences file, named by PREF_NAME, behind a single instance that is
 * created when first asked for. Every savePref overload writes through one shared editor and
 * commits at once. The getters read straight from the preferences and fall back to a default the
 * caller chooses. The string constants name the keys the app stores.
 */
package com.torvoria.io.voicesms2019.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPref {

    private static final String PREF_NAME = "SharedPref";
    public static final String Show_intro = "intro";
    public static final String Show_Translate = "introtranslate";

    public static final String Show_translate_intro = "translate_intro";
    public static final String IS_DAILY = "is_daily";
    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";

    int PRIVATE_MODE = 0;
    Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    public static SharedPref sSharedPref;


    /**
     * The application context is kept so that the single instance does not hold on to whichever
     * activity or service first asked for it. The editor is made once here and reused by every
     * later write.
     */
    private SharedPref(Context context) {
        _context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The instance is built on the first call only. Later calls ignore their context argument and
     * return the same object.
     */
    public static SharedPref getInstance(Context context) {
        if (sSharedPref == null)
            sSharedPref = new SharedPref(context);
        return sSharedPref;
    }

    public void savePref(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value has been saved by the time savePref returns.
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

    public String getStringPref(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public int getIntPref(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    /**
     * The int default is widened to long before the lookup.
     */
    public long getLongPref(String key, int defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }


    /**
     * A key that was never written defaults to true, so on a fresh install both IS_DAILY and
     * IS_KEEP_HISTORY map to true.
     */
    public HashMap<String, Boolean> checkSettings() {

        HashMap<String, Boolean> data = new HashMap<>();
        data.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        data.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));

        return data;
    }

    /**
     * This removes every key in the file, including keys not named by the constants above, and
     * commits at once.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

}
