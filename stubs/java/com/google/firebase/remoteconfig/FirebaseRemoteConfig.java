/*
 * Stand-in for Firebase Remote Config (not served here). It keeps the defaults of an XML resource
 * and fetches a JSON object of keys and string values from the source that the system property
 * "remoteconfig.source" names: a file path or a URL. With no source the fetch fails, as offline.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "remoteconfig.source";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the <entry><key/><value/></entry> pairs of the defaults resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getContext();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    synchronized (values) {
                        values.putIfAbsent(key, parser.getText().trim());
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** Fetches in the background; the task's listeners run on the main thread. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            JSONObject fetched = new JSONObject(read(System.getProperty(SOURCE_PROPERTY)));
            synchronized (values) {
                for (Iterator<String> keys = fetched.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, fetched.getString(key));
                }
            }
            return true;
        });
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    private static String read(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            throw new IOException("No remote config source: offline");
        }
        if (source.contains("://")) {
            try (InputStream in = new URL(source).openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(new File(source).toPath()), StandardCharsets.UTF_8);
    }
}
