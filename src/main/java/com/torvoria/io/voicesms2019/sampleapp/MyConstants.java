/*
 * Static constants, shared mutable state and helper methods used across the app: request codes,
 * preference and intent keys, share and store texts, and flags that screens set and read. The
 * helpers wrap platform services for toasts, the clipboard, the soft keyboard, network state,
 * installed-package checks and store links. A daily alarm is built from three methods.
 * setAlarmTime picks the next 6 PM, setAlarmEveryDay registers a repeating broadcast to
 * AlarmReceiver, and cancelAlarm removes it using an identically built intent. setDailyAlarm is
 * the entry point that chains cancel and set. Gson helpers convert objects to and from JSON with
 * one shared date format.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.helper.AlarmReceiver;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.Calendar;

public class MyConstants implements Serializable {

    /**
     * Process-wide flags that screens write and read; being static, they start as false again
     * whenever the process is recreated.
     */
    public static boolean isSpinnerLangSelected=false,isLangSelected=false;
    /**
     * The three request codes (1220, 1221, 1222) must stay distinct so a result handler can tell
     * which launched activity answered.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1220;//To get voice from  user
    public static final int REQ_CODE_SELECT_LANGUAGES = 1221;//For Both the language selection
    public static final int REQ_CODE_SETTINGS = 1222;
    public static String shareSubject = "Voice Translator";
    public static  int theme = R.style.AppTheme;
    public static  String shareMessage = "Voice Translator"+ "\nDownload Free Now"+"\n"+"https://play.google.com/store/apps/details?id=com.example.voicetranslate";

    public static final String CHANNEL_NAME = "acme talking Alarm";
    public static final String CHANNEL_DESCRIPTION = "acme talking Alarm";
    public static final String CHANNEL_ID = "acme _channel";
    /**
     * Both setAlarmEveryDay and cancelAlarm set this action on their intents; the action takes
     * part in PendingIntent matching, so changing it in only one place would leave cancel unable
     * to find the alarm.
     */
    public static final String ALARM_ACTION = "jd_talking_alarm";
    public static int Notif_Id = 1212;
    /**
     * Sent only as an extra under ALARM_ID; extras are not compared when PendingIntents are
     * matched, so this value does not decide which alarm is cancelled.
     */
    public static int Alarm_Id = 1010;
    public static  String myUrl="", translateKey="";
    public static  String notifDialogTitle = "Voice Translator Notification";

    public static  String audioUrlTemplate="", dataProvider="";
    public static  String subjectL = "l@ngVag3flA", subjectD = "$DiC$ti@rY&", subjectK = "tR3dRi*qAr$", subjectO = "gO3dOi*qYr$";
    public static  String moreAppsLink = "https://play.google.com/store/apps/developer?id=";
    public static  String marketLink1 = "market://details?id=com.example.voicetranslate";
    public static  String marketLink2 = "http://play.google.com/store/apps/details?id=com.example.voicetranslate";

    public static final String ALARM_ID = "alarm_id";
    public static final String IS_SPINNER_FROM = "sp_from";
    public static final String IS_SPINNER_TO = "sp_to";
    public static int color = 267746033;
    public static String MAIN_FOLDER = "Voice Translator";//folder
    public static String fromSpinner  = " ";
    public static String toSpinner  = " ";

    /**
     * Selected positions in the from and to spinners, counted from 0.
     */
    public static int fromSpinnerPos = 0 , toSpinnerPos = 0 ;

    public static final String FONT_SIZE = "font_size";
    public static final String KEY_SPEED = "tts_speed";
    public static final String IS_FAV_KEY = "State"; //it contains whether a language is Favorite or not
    public static final String KEY_POS = "pos_of_wallpaper";
    public static boolean isBackpressed = false;
    public static String NotifTitle = "Voice Translator";
    public static String NotifMessage = "Translate now in any language by speaking";


    /**
     * Tries the store app's market URI first; when no activity can handle it,
     * ActivityNotFoundException switches to the web URL for the same package.
     */
    public static void openStore(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        }
    }
    /**
     * Returns true only when a ConnectivityManager exists and reports an active, connected
     * network; a missing manager or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }

        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * A short toast centred on screen with no offset; the clipboard helpers below use it for their
     * feedback.
     */
    public static void showToast(Context con, String msg) {
        Toast toast = Toast.makeText(con, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns "" for a null context. It also returns "" with an error toast when the service is
     * missing or any step of reading the first clip item throws, such as an empty clipboard or an
     * item without text.
     */
    public static String getClipboardText(Context con) {
        if (con == null) return "";
        ClipboardManager clipboard;
        clipboard = (ClipboardManager) con.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = "";
        try {
            if (clipboard != null) {
                text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                showToast(con, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(con, "Error. Please try again!");
        }
        return text;
    }


    /**
     * Stores the text as a plain-text clip under the given label and confirms with a toast; a null
     * context returns silently.
     */
    public static void copyText(Context con,String label, String text) {
        if (con == null) return;
        ClipboardManager clipboard;
        clipboard = (ClipboardManager) con.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard !=null){
            clipboard.setPrimaryClip(clip);
            showToast(con, "Copied");
        }
        else {
            showToast(con,"Error. Please try again!");
        }

    }

    /**
     * Hides whichever soft keyboard is attached to the window holding editText; flag 0 applies no
     * extra conditions.
     */
    public static void hideSoftKeyboard(Context con,EditText editText) {
        InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Only whether the lookup succeeds matters; NameNotFoundException means the package is absent
     * and yields false.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Builds today's date at 6:00:00.000 with PM, that is 18:00. Example: called at 19:30, 18:00
     * today is already past, so 24 hours are added and the result is 18:00 tomorrow; called at
     * 09:00, it stays 18:00 today.
     */
    public static Calendar setAlarmTime() {
        Calendar calendar = Calendar.getInstance();
        // on below line we are setting hour, minute, sec and am/pm.
        calendar.set(Calendar.HOUR, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM,Calendar.PM);
        // Comparing against the current time keeps the first trigger in the future, so the alarm
        // does not fire at once for an already-passed time.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            // Add one day to the Calendar if the set time is before the current time
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
         return calendar;
    }

    /**
     * Schedules a broadcast to AlarmReceiver at the time from setAlarmTime, repeating every day.
     */
    public static void setAlarmEveryDay(Context context) {

        // on below line we are creating a calendar.
        Calendar calendar=setAlarmTime();

        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        notificationIntent.putExtra(ALARM_ID, Alarm_Id);
        // The receiver class, the action and the request code used below must match cancelAlarm
        // exactly for that method to find this alarm.
        notificationIntent.setAction(ALARM_ACTION);

        PendingIntent pendingIntent;

        // Both branches pass the same request code and FLAG_IMMUTABLE, so the resulting
        // PendingIntent is the same on every SDK level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(context, Constants.Notif_Id, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(context, Constants.Notif_Id, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
            );
        }

        // The repeating alarm uses RTC_WAKEUP, so it runs on wall-clock time and wakes the device;
        // it fires first at the calendar time and then at every INTERVAL_DAY after that.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);



        // set alarm for each day. we are using set repeating for repeating our alarm.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent );
    }
    /**
     * Rebuilds the same broadcast intent as setAlarmEveryDay, removes it from AlarmManager and
     * then cancels the PendingIntent itself.
     */
    public static void cancelAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(ALARM_ID, Alarm_Id);
        intent.setAction(ALARM_ACTION);
        // The same request code and flags as setAlarmEveryDay, so the alarm it set is the one cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Constants.Notif_Id, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well means a later getBroadcast call creates a new one
        // instead of reusing this cancelled one.
        pendingIntent.cancel();
    }


    /**
     * A new builder is made for each call; its date pattern covers Date fields both when writing
     * and when reading, so JSON written by toJSON parses back with fromJSON.
     */
    private static GsonBuilder getDefaultGsonBuilder() {
        return new GsonBuilder().setDateFormat("M/d/yy hh:mm a");
    }

    public static <T> T fromJSON(String json, Class<T> clazz) {
        return getDefaultGsonBuilder().create().fromJson(json, clazz);
    }

    public static String toJSON(Object object) {
        return getDefaultGsonBuilder().create().toJson(object);
    }
    /**
     * Reads IS_DAILY, which defaults to true when never saved. Only on SDK levels up to R does it
     * cancel any existing alarm and then schedule a fresh one; on newer levels it does nothing.
     */
    public static void setDailyAlarm(Context context){
        boolean isDaily = MySharedPref.getInstance(context).getBooleanPref(MySharedPref.IS_DAILY, true);
        if (isDaily) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                cancelAlarm(context);
                setAlarmEveryDay(context);
            }
        }
    }
}
