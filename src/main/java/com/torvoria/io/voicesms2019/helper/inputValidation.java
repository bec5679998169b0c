package com.torvoria.io.voicesms2019.helper;

import android.app.Activity;

/**
 * Input checks of a screen's forms, bound to that screen.
 */
public class inputValidation {
    private final Activity activity;

    public inputValidation(Activity activity) {
        this.activity = activity;
    }
}
