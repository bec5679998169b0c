/*
 * Splash screen that starts AdMob, sets the daily alarm, refreshes Firebase Remote Config into the
 * "MyPrefs" preferences, and then opens VoiceGoActivity. It leaves either after a short countdown
 * or at the first touch. initData starts the setup calls without waiting for any of them, and
 * initViews starts the countdown Runnable on the shared Handler. The remote values are stored as
 * strings under fixed keys, which later screens parse as ad IDs and 0/1 display flags. Both exits
 * cancel the Runnable, so VoiceGoActivity is launched once per exit path.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.RemoteConfig;
import com.torvoria.io.voicesms2019.RemoteConfigValues;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    ImageView imageView;
    public static ArrayList<RemoteConfigValues> arrayListList = new ArrayList<>();
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Countdown value, decremented once per tick. Starting at 3 with ticks one second apart, the
     * splash lasts about three seconds.
     */
    protected int seconds = 3;
    Handler handler = new Handler();
    private boolean mFromNotification = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = SplashActivity.this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Constants.setDailyAlarm(this);
        setremotconfigrationvalues();
        // The completion listener is empty, so the countdown does not wait for ad initialisation
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Clears any pending tick before posting, so a second call does not start a parallel
        // countdown.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }


    /**
     * Back is swallowed without calling super, so the splash cannot be dismissed with the back
     * button.
     */
    @Override
    public void onBackPressed() {

    }


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long times = System.currentTimeMillis();
            // Worked run: the first tick takes seconds from 3 to 2 and reposts, the second takes
            // it from 2 to 1 and reposts, and the third reaches 0 and takes the else branch.
            seconds--;
            if (seconds > 0) {
                // postAtTime reads the wall-clock time as uptime, so that post lies far in the
                // future; the 1-second repost is the one that ticks, and removeCallbacks drops both.
                handler.postAtTime(this, times);
                handler.postDelayed(runnable, 1000);
            } else {
                // On reaching zero, the countdown moves to VoiceGoActivity and finishes the
                // splash, so it is not kept on the back stack.
                Intent intent = new Intent(SplashActivity.this, VoiceGoActivity.class);
                startActivity(intent);
                handler.removeCallbacks(runnable);
                finish();
            }

        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any press skips the rest of the countdown. The pending tick is removed first, so the
        // timer cannot open VoiceGoActivity a second time.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(runnable);
            Intent intent = new Intent(this, VoiceGoActivity.class);
            startActivity(intent);
            finish();
        }
        // Returns true for every event, so the activity treats all touches as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending ticks so the Runnable cannot start VoiceGoActivity after the splash has
        // been destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * A minimum fetch interval of 0 lets each launch fetch from the server instead of reusing a
     * recently cached result. The settings and defaults calls are asynchronous and are not awaited
     * before fetchAndActivate. The "nativeProgress" key serves as the marker that preferences were
     * written, because both writers below always set it.
     */
    private void setremotconfigrationvalues() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // With nothing stored yet the defaults are written first, so the next screens can read
        // them even if the fetch answers late; the fetch overwrites them when it succeeds.
        if (!getSharedPreferences("MyPrefs", MODE_PRIVATE).contains("nativeProgress"))
            sendDefaltValues();

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // On success the whole config comes as one JSON string under the
                        // RemoteConfig key and is parsed into preferences. On failure nothing is
                        // written, so older stored values stay in place.
                        if (task.isSuccessful()) {
                            String json_string = mFirebaseRemoteConfig.getString("RemoteConfig");
                            setvalues(json_string);
                            Log.d("our data", "Config params updated: =" + json_string);

                        } else {
                            Toast.makeText(SplashActivity.this, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    public void setRemoteConfigration(RemoteConfigValues values) {
        RemoteConfig remoteConfig = new RemoteConfig();

    }

    //to set values in shared preference
    private void setvalues(String jsonValues) {
        // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it. A null
        // result falls back to writing the default values.
        RemoteConfigValues remoteConfigValues = new Gson().fromJson(jsonValues, RemoteConfigValues.class);

        if (remoteConfigValues == null) {
            remoteConfigValues = new RemoteConfigValues();
            sendDefaltValues();

        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("bannerId", remoteConfigValues.getBannerid());
            editor.putString("nativeId", remoteConfigValues.getNativeid());
            editor.putString("interstitialId", remoteConfigValues.getInsititialid());
            editor.putString("openAppId", remoteConfigValues.getOpenappid());
            // String.valueOf turns each flag into text such as "1". This matches the string format
            // of the defaults and the Integer.parseInt calls on the reading side.
            editor.putString("nativeProgress", String.valueOf(remoteConfigValues.getNativeprogress()));
            editor.putString("nativeHome", String.valueOf(remoteConfigValues.getNativehome()));
            editor.putString("nativeVoiceTranslation", String.valueOf(remoteConfigValues.getNativevoicetranslation()));
            editor.putString("nativeTextToText", String.valueOf(remoteConfigValues.getNativetexttotext()));
            editor.putString("nativeSpeech", String.valueOf(remoteConfigValues.getNativespeach()));
            editor.putString("nativeOCR", String.valueOf(remoteConfigValues.getNativeocr()));
            editor.putString("nativeSelectLanguage", String.valueOf(remoteConfigValues.getNaiveselectlanguage()));
            editor.putString("bannerHome", String.valueOf(remoteConfigValues.getBannerhome()));
            editor.putString("bannerVoice", String.valueOf(remoteConfigValues.getBannervoice()));
            editor.putString("bannerTextToText", String.valueOf(remoteConfigValues.getBannertexttotext()));
            editor.putString("bannerSpeech", String.valueOf(remoteConfigValues.getBannerspeach()));
            editor.putString("bannerOCR", String.valueOf(remoteConfigValues.getBannerocr()));
            editor.putString("bannerSelectLanguage", String.valueOf(remoteConfigValues.getBannerselectlanguage()));
            editor.putString("bannerProgress", String.valueOf(remoteConfigValues.getBannerprogress()));

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so screens opened next can already read the new values.
            editor.apply();
        }
    }

    //default shared preference values
    public void sendDefaltValues() {
        // Writes the complete key set that setvalues also writes, so every key exists even before
        // a successful fetch. The display flags are "1" or "0" strings.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("bannerId", "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID");
        editor.putString("nativeId", "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ID");
        editor.putString("interstitialId", "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_ID");
        editor.putString("openAppId", "ca-app-pub-3940256099942544/3419835294");
        editor.putString("nativeProgress", "1");
        editor.putString("nativeHome", "1");
        editor.putString("nativeVoiceTranslation", "1");
        editor.putString("nativeTextToText", "1");
        editor.putString("nativeSpeech", "1");
        editor.putString("nativeOCR", "1");
        editor.putString("nativeSelectLanguage", "0");
        editor.putString("bannerHome", "0");
        editor.putString("bannerVoice", "0");
        editor.putString("bannerTextToText", "0");
        editor.putString("bannerSpeech", "0");
        editor.putString("bannerOCR", "0");
        editor.putString("bannerSelectLanguage", "1");
        editor.putString("bannerProgress", "0");
        editor.apply();

    }

}
