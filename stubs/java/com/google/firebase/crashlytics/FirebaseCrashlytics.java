/* Stand-in for Firebase Crashlytics (not served here): nothing is reported. */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public static FirebaseCrashlytics getInstance() {
        return new FirebaseCrashlytics();
    }
}
