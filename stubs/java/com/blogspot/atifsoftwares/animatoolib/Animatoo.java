/* Stand-in for the Animatoo library (not served here): activity transitions with the framework's slide animations. */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

/** Activity transition helpers; only take effect when the context is an Activity. */
public final class Animatoo {

    private Animatoo() {
    }

    /** The incoming screen slides in from the left and the outgoing one slides out to the right. */
    @SuppressWarnings("deprecation")
    public static void animateSwipeRight(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
