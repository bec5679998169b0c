package com.torvoria.io.voicesms2019.helper;

import android.content.Context;

/**
 * Kept by the feature screens beside their database work; the saved texts themselves go through
 * DBManager.
 */
public class LoginDBHelper {
    private final Context context;

    public LoginDBHelper(Context context) {
        this.context = context;
    }
}
