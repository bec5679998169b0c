package com.torvoria.io.voicesms2019.adsManager;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * Helpers of the banner manager: the network check and the adaptive banner size for the screen
 * width.
 */
public class Functions {

    public static boolean isNetworkAvailable(Activity activity) {
        return com.torvoria.io.voicesms2019.sampleapp.Constants.isNetworkConnected(activity);
    }

    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
