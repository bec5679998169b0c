/* Stand-in for Firebase's FirebaseApp (not served here): keeps the application context for the other stand-ins. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static Context context;

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp.context = context.getApplicationContext();
        return new FirebaseApp();
    }

    public static Context getContext() {
        return context;
    }
}
