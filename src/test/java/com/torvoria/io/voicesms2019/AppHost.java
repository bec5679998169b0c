package com.torvoria.io.voicesms2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.sampleapp.Constants;
import com.torvoria.io.voicesms2019.sampleapp.MySharedPref;
import com.torvoria.io.voicesms2019.sampleapp.VoiceTranslator;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import translationserver.TranslationServer;

/**
 * The host's part under Robolectric, shared by the tests and the start run: the local translation
 * server and remote config source, time passing, and starting the activities the app asks for.
 */
public final class AppHost {
    private static TranslationServer server;

    private AppHost() {
    }

    /**
     * A new process: the app's statics as a fresh start leaves them (Robolectric keeps them from an
     * earlier test), the translation hosts pointed at the local server and remote config at a
     * source.
     */
    public static void setUp(String remoteConfigSource) throws Exception {
        MySharedPref.sSharedPref = null;
        SharedPref.sSharedPref = null;
        ReflectionHelpers.setStaticField(DBManager.class, "manager", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Constants.fromTranslate = Constants.fromTranslateMain = false;
        Constants.languageCodeT = Constants.countryCodeT = Constants.languageNameT = Constants.languageName = "";
        Constants.languagePositionT = 0;
        Constants.showdialog = Constants.showdialog2 = Constants.showdialog3 = false;
        VoiceTranslator.normal = 1;
        VoiceTranslator.moved_Mode_langCode = VoiceTranslator.moved_Mode_countryCode = VoiceTranslator.moved_Mode_countryName = "";
        VoiceTranslator.noramal_Mode_langCode = VoiceTranslator.noramal_Mode_countryCode = VoiceTranslator.noramal_Mode_countryName = "";
        if (server == null) {
            server = TranslationServer.start();
        }
        System.setProperty("api.host", server.baseUrl());
        if (remoteConfigSource == null) {
            System.clearProperty("remoteconfig.source");
        } else {
            System.setProperty("remoteconfig.source", remoteConfigSource);
        }
    }

    /**
     * A new process past the start screens: the ad flags that the splash screen writes to "MyPrefs"
     * all "1" (shown), but for the ones named, "0".
     */
    public static Application pastStart(String... hiddenAds) throws Exception {
        setUp(null);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor flags = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        for (String screen : new String[]{"Home", "Voice", "Speech", "TextToText", "OCR", "SelectLanguage", "Progress"}) {
            flags.putString("banner" + screen, "1").putString("native" + screen, "1");
        }
        flags.putString("nativeVoiceTranslation", "1");
        for (String key : hiddenAds) {
            flags.putString(key, "0");
        }
        flags.commit();
        return app;
    }

    /** Lets the main looper run for the given time, in steps, giving background work room too. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
        }
    }

    /** Lets time pass until the condition holds, or fails after timeoutMillis of real time. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    /** Starts the activity the app last asked for, or returns null when it asked for none. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown views under a view, in layout order. */
    public static List<View> shownViews(View view) {
        List<View> views = new ArrayList<>();
        if (view.isShown()) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(shownViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** The texts of the shown TextViews (buttons and fields too) under a view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (View shown : shownViews(view)) {
            if (shown instanceof TextView && ((TextView) shown).getText().length() > 0) {
                texts.add(((TextView) shown).getText().toString());
            }
        }
        return texts;
    }

    /** Draws the activity's window into dir/NAME.png. */
    public static File screenshot(Activity activity, File dir) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
