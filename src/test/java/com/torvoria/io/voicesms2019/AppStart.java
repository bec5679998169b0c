/*
 * Launches the app's launcher activity under Robolectric with remote config taken from a stub
 * file, then walks forward one screen at a time. Each step lets three seconds pass and records the
 * screen. It then moves to the activity the app started, or clicks a shown, enabled button when
 * none was started. The walk stops at MainActivity or after 20 steps, and a final second of idle
 * captures the last screen as it settles.
 */
package com.torvoria.io.voicesms2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start command (mvn test -Dtest=AppStart): runs the app as a launcher does, up to its home
 * screen, writing each screen it passes to target/screens and printing its visible texts. Where a
 * screen waits for the user, it taps the screen's shown button.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.setUp(new File("stubs/remote-config.json").getAbsolutePath());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The 20-step cap stops a screen that keeps bouncing between activities; reaching it ends
        // the loop without a failure, and the last screen is still shown.
        for (int step = 0; step < 20 && !activity.getClass().getSimpleName().equals("MainActivity"); step++) {
            AppHost.idle(3000);
            show(activity);
            Activity next = AppHost.startNext();
            if (next == null) {
                Button button = null;
                for (View view : AppHost.shownViews(activity.getWindow().getDecorView())) {
                    // The button == null test keeps the first match, so the earliest shown,
                    // enabled button in layout order is the one tapped.
                    if (button == null && view instanceof Button && view.isEnabled()) {
                        button = (Button) view;
                    }
                }
                if (button == null) {
                    throw new AssertionError(activity.getClass().getSimpleName() + " waits and shows no button");
                }
                System.out.println("  tap: " + button.getText());
                button.performClick();
                // continue keeps the same activity, so the next step idles again and checks what
                // the tap started.
                continue;
            }
            activity = next;
        }
        AppHost.idle(1000);
        show(activity);
    }

    private static void show(Activity activity) throws Exception {
        File file = AppHost.screenshot(activity, new File("target/screens"));
        System.out.println(activity.getClass().getSimpleName() + " -> " + file + "\n  " + AppHost.visibleTexts(activity.getWindow().getDecorView()));
    }
}
