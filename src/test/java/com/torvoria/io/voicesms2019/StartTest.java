/*
 * Drives the app's start path under Robolectric and checks the remote config values it stores in
 * the "MyPrefs" preferences. AppHost.setUp is handed the config source before each splash run,
 * either a local address that never answers, a stub file path or a temporary file. The AppHost
 * helpers idle or wait on the main looper and pick up the next started activity. Each screen is
 * built from the intent the screen before it started, so the tests must run their steps in order.
 * The ad checks run only after a screen is set up.
 */
package com.torvoria.io.voicesms2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.adsManager.InterstitialManager;
import com.torvoria.io.voicesms2019.sampleapp.MainActivity;
import com.torvoria.io.voicesms2019.sampleapp.SplashActivity;
import com.torvoria.io.voicesms2019.sampleapp.VoiceGoActivity;
import com.torvoria.io.voicesms2019.sampleapp.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * The start job: launcher -> splash -> progress -> intro -> home, and the remote config it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the same preferences file the app writes its config into; mode 0 is
     * Context.MODE_PRIVATE.
     */
    private static SharedPreferences myPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);
    }

    /** A first start whose remote config never answers: the defaults are written, and the app still reaches home. */
    @Test
    public void firstStartOnSilentNetworkReachesHome() throws Exception {
        // Port 0 takes any free port, and the socket is never accepted from, so a connection can
        // queue but no reply ever comes back.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        AppHost.setUp("http://127.0.0.1:" + silent.getLocalPort() + "/config.json");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Four seconds gives the splash time to give up on the config and write its defaults;
        // "nativeProgress" then reads "1".
        AppHost.idle(4000);
        assertEquals("1", myPrefs().getString("nativeProgress", null));

        Activity progress = AppHost.startNext();
        assertTrue(progress instanceof VoiceGoActivity);
        View start = progress.findViewById(R.id.circilar_image_view2);
        AppHost.waitFor(() -> start.getVisibility() == View.VISIBLE, 5000);
        // The progress bar is hidden by the time the start button shows.
        assertEquals(View.GONE, progress.findViewById(R.id.pBar).getVisibility());
        start.performClick();

        Activity welcome = AppHost.startNext();
        assertTrue(welcome instanceof WelcomeActivity);
        // Three taps on "next" walk the intro pages, and the third one finishes the welcome
        // screen.
        for (int page = 0; page < 3; page++) {
            welcome.findViewById(R.id.btn_next).performClick();
        }
        assertTrue(welcome.isFinishing());
        // The qualifier is set before home is built, so MainActivity lays out in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        Activity home = AppHost.startNext();
        assertTrue(home instanceof MainActivity);
        // The silent socket stays open until home is reached, so no step before this one sees a
        // refused connection.
        silent.close();

        // Home, in landscape: the native ad fills its slot, and the last button scrolls into view above it.
        AppHost.idle(1000);
        ViewGroup adFrame = home.findViewById(R.id.adFram);
        // The ad view must fill the frame's inner width. For example, a 400 px frame with 8 px
        // padding on each side needs a 384 px child.
        assertEquals(adFrame.getWidth() - adFrame.getPaddingLeft() - adFrame.getPaddingRight(), adFrame.getChildAt(0).getWidth());
        View ocr = home.findViewById(R.id.home_ocr);
        // With immediate set to true, the scrolling parents are asked to bring the whole OCR
        // button into view without animating.
        ocr.requestRectangleOnScreen(new Rect(0, 0, ocr.getWidth(), ocr.getHeight()), true);
        AppHost.idle(100);
        int[] ocrAt = new int[2];
        int[] adAt = new int[2];
        ocr.getLocationOnScreen(ocrAt);
        home.findViewById(R.id.nativeadlayout).getLocationOnScreen(adAt);
        // Screen y values grow downward, so the button's bottom edge must be at or above the
        // native ad's top edge.
        assertTrue(ocrAt[1] + ocr.getHeight() <= adAt[1]);
    }

    /** The start button stays hidden behind the progress bar until the interstitial manager reports. */
    @Test
    public void startButtonWaitsForInterstitialReport() throws Exception {
        AppHost.setUp(null);
        // Both progress-screen ad flags are set to "0" before the screen is created, and the
        // native ad layout is then expected to stay GONE.
        myPrefs().edit().putString("nativeProgress", "0").putString("bannerProgress", "0").commit();
        // The lifecycle stops at resume, so the checks below see the first state, before any
        // posted work has run.
        Activity progress = Robolectric.buildActivity(VoiceGoActivity.class).create().start().resume().get();
        assertEquals(View.GONE, progress.findViewById(R.id.circilar_image_view2).getVisibility());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.pBar).getVisibility());
        assertEquals(View.GONE, progress.findViewById(R.id.nativeadlayout).getVisibility());
        // After a second of idling, the interstitial manager has reported and the start button is
        // shown.
        AppHost.idle(1000);
        assertEquals(View.VISIBLE, progress.findViewById(R.id.circilar_image_view2).getVisibility());
    }

    /**
     * The ad managers: a banner loads into its layout; a counted interstitial asked for twice at
     * once shows one ad, leaves no loading dialog and reports closed once.
     */
    @Test
    public void adManagersShowTheirAds() throws Exception {
        AppHost.pastStart();
        VoiceGoActivity progress = Robolectric.buildActivity(VoiceGoActivity.class).setup().get();
        AppHost.idle(1000);
        LinearLayout banner = new LinearLayout(progress);
        new AppsAddsManagerNew(progress).loadBannerAdmob(progress, banner);
        AppHost.idle(1000);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // A one-slot array lets the lambda count closings, since a captured local must be
        // effectively final.
        int[] closed = {0};
        for (int tap = 0; tap < 2; tap++) {
            // Both requests are made before the looper idles, so they overlap, and only one ad and
            // one closed report may come of them.
            InterstitialManager.getInstance().showInterstitialWithCountercontext(progress, () -> closed[0]++, "tap", 1, 1);
        }
        AppHost.idle(1000);
        assertEquals(1, closed[0]);
        // Any dialog shown along the way, such as the loading one, must be closed by now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** Fetched JSON lands in MyPrefs; an empty RemoteConfig value writes the defaults instead. */
    @Test
    public void remoteConfigLandsInMyPrefs() throws Exception {
        AppHost.setUp(new File("stubs/remote-config.json").getAbsolutePath());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The app saves the config asynchronously, so the test polls until "bannerHome" turns "1",
        // for up to five seconds.
        AppHost.waitFor(() -> "1".equals(myPrefs().getString("bannerHome", null)), 5000);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID", myPrefs().getString("bannerId", null));
        assertEquals("1", myPrefs().getString("bannerSelectLanguage", null));

        File empty = File.createTempFile("remote-config", ".json");
        // An empty string under "RemoteConfig" makes the app write its defaults instead of parsed
        // values.
        Files.writeString(empty.toPath(), "{\"RemoteConfig\": \"\"}");
        AppHost.setUp(empty.getPath());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the defaults written, "bannerHome" and "nativeSelectLanguage" read "0", and
        // "bannerId" keeps the same value the stub gave.
        AppHost.waitFor(() -> "0".equals(myPrefs().getString("bannerHome", null)), 5000);
        assertEquals("0", myPrefs().getString("nativeSelectLanguage", null));
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID", myPrefs().getString("bannerId", null));
    }
}
