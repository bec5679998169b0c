package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's shared values: MyConstants' and the language picks that the screens hand on to each
 * other.
 */
public class Constants extends MyConstants {
    public static final String KEY_IS_PREMIUM = "is_premium";
    public static final String KEY_AD_COUNT_OCR = "ad_count_ocr";

    // The language last picked in SelectLanguageActivity, and for which screen
    public static String languageCodeT = "", countryCodeT = "", languageNameT = "", languageName = "";
    public static int languagePositionT = 0;
    public static boolean fromTranslate = false, fromTranslateMain = false;

    // Set by VoiceToTextSelectLanguage for the screen that asked for a language
    public static boolean from_language = false, to_language = false, text_to_language = false, ocr_to_language = false;

    // Whether the review dialog was offered on VoiceTranslator, VoiceToText and OCR
    public static boolean showdialog = false, showdialog2 = false, showdialog3 = false;

    /**
     * A translation or audio URL with its host, unless the system property "api.host" (such as
     * "http://127.0.0.1:8080") points the app at another server.
     */
    public static String apiHost(String url) {
        String host = System.getProperty("api.host");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }

    public static boolean isInternetConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        VoiceTranslator.populateNativeAdView(nativeAd, adView);
    }

    public static void populateUnifiedNativeAdViewWithoutAdMedia(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        adView.setNativeAd(nativeAd);
    }
}
