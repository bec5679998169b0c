package com.torvoria.io.voicesms2019.helper;

import android.content.Context;

import com.torvoria.io.voicesms2019.sampleapp.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the data files the app ships in its assets.
 */
public class FileIOUtils {

    /** The language list: {"data":[{"id", "language", "language_code", "country_code", "flag"}]}. */
    public static String getLanguagesJson(Context context) {
        return readAsset(context, "languages.json");
    }

    /** The key sent with v2 translation requests. */
    public static String getTranslateKey(Context context) {
        return readAsset(context, "translate_key.txt").trim();
    }

    /** The spoken-audio URL template: "**" stands for the language code, "##" for the text. */
    public static String getAudioUrlTemplate(Context context) {
        return Constants.apiHost(readAsset(context, "audio_url.txt").trim());
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
