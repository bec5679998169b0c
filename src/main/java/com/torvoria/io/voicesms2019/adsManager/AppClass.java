/*
 * Application subclass that keeps itself in a static field for getInstance and initializes
 * Firebase when the app process starts.
 */
package com.torvoria.io.voicesms2019.adsManager;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

public class AppClass extends MultiDexApplication {
    public static AppClass appClass;

    @Override
    public void onCreate() {
        super.onCreate();
        appClass = AppClass.this;

        FirebaseApp.initializeApp(this);
    }

    public static AppClass getInstance() {
        return appClass;
    }
}
