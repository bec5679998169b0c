package com.torvoria.io.voicesms2019.sampleapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import com.torvoria.io.voicesms2019.listener.SupportedLanguageListener;

import java.util.ArrayList;

/**
 * BaseActivity for the screens that take speech: a screen that is a SupportedLanguageListener is
 * told, once it is created, which languages the device's speech recognizer supports.
 */
public abstract class MyBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof SupportedLanguageListener) {
            getSupportedLanguages((SupportedLanguageListener) this);
        }
    }

    /**
     * Asks the recognizer for its language details; the answer's EXTRA_SUPPORTED_LANGUAGES, or an
     * empty list when no recognizer answers, goes to the listener.
     */
    public void getSupportedLanguages(final SupportedLanguageListener listener) {
        Intent detailsIntent = RecognizerIntent.getVoiceDetailsIntent(this);
        if (detailsIntent == null) {
            detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        }
        sendOrderedBroadcast(detailsIntent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ArrayList<String> languages = getResultExtras(true)
                        .getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                listener.onGetSupportedLanguages(languages != null ? languages : new ArrayList<>());
            }
        }, null, Activity.RESULT_OK, null, null);
    }
}
