/*
 * Runs a voice-translation screen: the user picks a spoken language and presses the mic, and the
 * recognized text is shown, read aloud, sent for translation and then replaced by the translated
 * text, which a second engine speaks. Language choices come back from SelectLanguageActivity
 * through static fields on Constants, which onResume reads and clears. They end up in the static
 * normal-mode and moved-mode code and name fields. The static flag normal, flipped by the swap
 * button, decides which of those two sides ListenAudio listens in and which way Translatenow
 * translates. initViews relies on fields that initData sets, such as the language list and the two
 * language buttons, and onDestroy releases the engines, the recognizer, the player and the ad.
 * Around this sit saving to a local records table, copying, sharing to other apps, native and
 * banner ads, a rating dialog and first-run tap-target prompts.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import angtrim.com.fivestarslibrary.FiveStarsDialog;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.NativeAdsLoader.OnNativeLoaded;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.adapter.CustomAdapter;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.helper.LoginDBHelper;
import com.torvoria.io.voicesms2019.helper.inputValidation;
import com.torvoria.io.voicesms2019.listener.CustomInputDialogClickListener;
import com.torvoria.io.voicesms2019.listener.DialogClickListener;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityVoiceTranslatorBinding;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Also acts as the Translator's result listener through onGetTranslation and as the rating
 * dialog's click listener through rateUsClick, cancelClick and okClick, so instances are handed to
 * both as callbacks.
 */
public class VoiceTranslator extends BaseActivity implements Translator.TranslateListener, DialogClickListener {
    TextView actionbarTitleTextview;
    /**
     * Static, so it outlives a single activity instance; ListenAudio replaces it on every mic
     * press, and onDestroy destroys it and sets it back to null.
     */
    protected static SpeechRecognizer mSpeechRecognizer;
    /**
     * Static view references assigned in initData; clickinterchange, onResume, Translatenow and
     * the listeners in initViews read them, so they point at the views of the most recently
     * created instance.
     */
    public static Button selectLanguageBtn;
    public static Button translateBtn;
    protected static final String TAG = "VoiceGoActivity";
    /**
     * Direction flag with the values 1 and 0 only: 1 means speech is in the normal-mode language
     * and is translated to the moved-mode language, 0 means the reverse. Only the interchange
     * button flips it, and because it is static it keeps its value when the activity is recreated
     * in the same process.
     */
    public static int normal = 1;
    /**
     * Codes and display names for the two language sides. The normal-mode set is filled from the
     * launch intent in initData and updated in onResume after the source picker returns;
     * moved_Mode_countryName comes from Constants.languageNameT. This class only reads
     * moved_Mode_langCode and moved_Mode_countryCode.
     */
    public static String moved_Mode_countryCode = "";
    public static String moved_Mode_countryName = "";
    public static String noramal_Mode_countryName = "";
    public static String noramal_Mode_langCode = "";
    public static String noramal_Mode_countryCode = "";
    public static String moved_Mode_langCode = "";
    Toolbar mToolBar;
    FirebaseCrashlytics crashlytics;
    ActivityVoiceTranslatorBinding binding;
    /**
     * Holds the last non-empty translation; onBackPressed offers the review dialog only once this
     * is non-null, that is, after at least one translation has arrived.
     */
    String resultString1;
    Animation anim;
    ImageView backpress, speak;
    RelativeLayout ads_layout_small, speakLayout;
    Spinner spinner;
    Locale mlocale;
    FirebaseAnalytics mFirebaseAnalytics;
    boolean checked = false;
    /**
     * Language code used for speech output and storage: speakData receives it for the online audio
     * fallback, and saveRecord stores it in lang_code. It follows the intent, the spinner and both
     * picker results in onResume.
     */
    String languageCode = "";
    String countryCode = "";
    /**
     * Source language code that Translatenow compares with toLang; when the two are equal no
     * translation is requested and the source text stays in the field.
     */
    String fromlanguage;
    /**
     * Spinner entries: index 0 is a placeholder whose language is the select-language prompt and
     * whose flag is null, and the rest come from the bundled languages JSON. The adapter is built
     * on this same list, so spinner position n is list index n.
     */
    private ArrayList<MyLanguageModel> mAllDataList = null;
    /**
     * Column names and table name for the speech records that saveRecord inserts through
     * DBManager.
     */
    private static final String KEY_RECORD_NOTE = "speech_note";
    private static final String KEY_RECORD_TEXT = "speech_text";
    private static final String KEY_RECORD_DATE = "date_time";
    private static final String KEY_RECORD_LANG_COD = "lang_code";
    private static final String KEY_RECORD_COUNTRY_COD = "country_code";
    private static final String KEY_RECORD_LOCALE = "locale";
    private static final String TABLE_RECORDS = "tbl_records";
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Request code for the system recognition activity that ListenAudio starts when makefirst is
     * false; onActivityResult receives that result.
     */
    public static final int REQ_CODE_SPEECH = 1220;
    /**
     * Static cap for loadNativeAdd. It starts at 1 and each load increments it, and a load happens
     * only while it is at most 10, so at most 10 loads run per process; the value is not reset
     * when the activity is recreated.
     */
    public static int addcounter = 1;
    SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Engine used by speakData for the recognized source text. setLanguage replaces it on every
     * language change, so it always carries the most recently requested locale once its init
     * callback has run.
     */
    TextToSpeech textToSpeech;
    RelativeLayout layout_bottom;
    String appendedText = "";
    String translated_data;
    MediaPlayer mMediaPlayer;
    /**
     * Target language code chosen in the picker. It is empty until onResume handles
     * Constants.fromTranslate, and Translatenow uses it only to compare with fromlanguage.
     */
    String toLang;
    TextView textListening;
    SharedPref sp;
    /**
     * Spinner position restored from the "position" preference, which defaults to 0, the
     * placeholder entry.
     */
    int spinnerPosition;
    /**
     * Last recognized phrase, set in onResults; saveRecord stores it as speech_note, so it is null
     * when nothing has been recognized yet.
     */
    String spokenText;
    protected Intent mSpeechRecognizerIntent;
    private Bitmap mBitmap;
    String langName = "";
    private ImageView btnSpeak;
    String langCode = "";
    String flagName = "";
    private TextView txtSpeechInput;
    /**
     * textToTranslate is the recognized text sent to the Translator, and onGetTranslation puts it
     * back in the field when the translation comes back empty.
     */
    String translatedText = "", textToTranslate = "";
    Translator mTranslator;
    MyLanguageModel model;
    ImageView ivClearText;
    ImageView ivCopyText;
    ImageView ivShare;
    ImageView bSave;
    boolean showOptions = true;
    ImageView interchange;
    /**
     * Second engine, used only by speakOut to read translations. This class sets no locale on it,
     * so it speaks with the engine's default language; onPause stops it and onDestroy shuts it
     * down.
     */
    private TextToSpeech tts;
    private inputValidation InputValidation;
    private LoginDBHelper databaseHelper;
    /**
     * Same object as this, typed as AppCompatActivity; it is handed to LoginDBHelper and
     * inputValidation as their context.
     */
    private final AppCompatActivity activity = VoiceTranslator.this;
    ImageView textOptionsBtn;
    private ImageView gmailBtn;
    private ImageView twitterBtn;
    private ImageView messageBtn;
    private ImageView faceookBtn;
    private ImageView messengerBtn;
    private ImageView viberBtn;
    private ImageView whatsAppBtn;
    ImageView btn_expand;
    private NativeAd nativeAd;
    private AppsAddsManagerNew appsAddsManagerNew1;
    private final boolean mOpenActivity = false;
    private final boolean mIsBreakAd = false;
    private final long timeWhenStopped = 0L;
    /**
     * Gate for the mic button. Only onResume sets it to true, after the source-language picker
     * returns, so a freshly opened screen shows the select-language toast on a mic press.
     */
    boolean selectlanguage = false;
    private final int count = 0;
    boolean okay = true;

    LinearLayout nativeRL;
    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Resolves a string resource in a given language without changing the activity's own
     * configuration: it copies the current Configuration, sets the locale on the copy and reads
     * the string through a context created from it. For locale "fr" it returns the French resource
     * if the app has one, otherwise the default one.
     */
    public static String getStringByLocal(Activity context, int resId, String locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(locale));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /**
     * Builds a plain-text ACTION_SEND intent. If an installed activity's package name contains the
     * fixed package string, that component becomes the explicit target; otherwise the intent is
     * replaced by an ACTION_VIEW of a web sharer URL with the text appended as it stands.
     */
    public static void shareFacebook(Activity context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        PackageManager pm = context.getPackageManager();
        boolean facebookAppFound = false;
        // Flag 0 means no filtering on the query; break keeps the first matching activity in the
        // order the package manager returns them.
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.contains("com.facebook.katana")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(name);
                facebookAppFound = true;
                break;
            }
        }
        if (!facebookAppFound) {
            // No Facebook app installed: fall back to the web sharer
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + text;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
        }
        context.startActivity(intent);
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, then fills them. An
     * optional asset that is null hides its view with GONE instead of showing empty content. Price
     * and store views are registered here but not filled. setNativeAd comes last, after every
     * asset view is registered, so those views are tied to the ad.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // The media view is always shown; the SDK fills it with the ad's main image or video.
        mediaView.setVisibility(View.VISIBLE);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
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

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Loads one native ad using the unit ID chosen by MainActivity.nativeIdIndex. On success it
     * swaps the ad into fl_adplaceholder in place of the shimmer placeholder. The two branches
     * differ only in the array index they read and the index value they leave behind; the failure
     * callback has an empty body, so a failed load leaves the placeholder as it was.
     */
    private void refreshAd() {

        // The static MainActivity.nativeIdIndex alternates between 0 and 1 on each call, so successive loads
        // take turns between the first and second unit IDs in NativeInterArray.
        if (MainActivity.nativeIdIndex == 0) {
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(MainActivity.NativeInterArray[0]));
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            // Only one ad is held at a time: the previous one is destroyed before
                            // the reference moves to the new ad, which releases its resources.
                            if (VoiceTranslator.this.nativeAd != null) {

                                VoiceTranslator.this.nativeAd.destroy();
                            }

                            VoiceTranslator.this.nativeAd = nativeAd;

                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            // Inflated with a null parent, so the view gets the frame's default
                            // layout params when it is added below.
                            NativeAdView adView =
                                    (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_unified_progress, null);

                            frameLayout.setVisibility(View.VISIBLE);

                            // The shimmer is stopped before it is hidden so its animation does not
                            // keep running off screen.
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);

                            populateNativeAdView(nativeAd, adView);
                            // Clearing the frame first keeps exactly one ad view in it, even when
                            // several loads succeed in a row.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                            .build();

            builder.withNativeAdOptions(adOptions).build();

            NativeAdOptions adOptions1 =
                    new NativeAdOptions.Builder()
                            .build();

            builder.withNativeAdOptions(adOptions1);

            AdLoader adLoader =
                    builder
                            .withAdListener(
                                    new AdListener() {
                                        public void onAdFailedToLoad(int errorCode) {
                                        }
                                    }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
            MainActivity.nativeIdIndex = 1;

        } else if (MainActivity.nativeIdIndex == 1) {
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(MainActivity.NativeInterArray[1]));
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            if (VoiceTranslator.this.nativeAd != null) {

                                VoiceTranslator.this.nativeAd.destroy();
                            }

                            VoiceTranslator.this.nativeAd = nativeAd;

                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            NativeAdView adView =
                                    (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_unified_progress, null);

                            frameLayout.setVisibility(View.VISIBLE);

                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);

                            populateNativeAdView(nativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                            .build();

            builder.withNativeAdOptions(adOptions).build();

            NativeAdOptions adOptions1 =
                    new NativeAdOptions.Builder()
                            .build();

            builder.withNativeAdOptions(adOptions1);

            AdLoader adLoader =
                    builder
                            .withAdListener(
                                    new AdListener() {
                                        public void onAdFailedToLoad(int errorCode) {
                                        }
                                    }).build();

            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
            MainActivity.nativeIdIndex = 0;
        }

    }

    /**
     * Inflates the layout through data binding and stores binding as a side effect, besides
     * returning the layout id. initData uses binding.getRoot(), so this must run before initData.
     */
    @Override
    protected int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_translator);
        return R.layout.activity_voice_translator;
    }


    /**
     * Reads the remote ad flags and starts the banner and native ads, copies the launch extras
     * into the normal-mode statics, builds the language list and wires the share fan, back and
     * swap buttons.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Makes the data-bound root the content view, so binding fields and findViewById refer to
        // the same views on screen.
        setContentView(binding.getRoot());

        SharedPrefRemote sharedPrefRemote = new SharedPrefRemote();
        // Each remote value must parse as an integer string, or parseInt throws
        // NumberFormatException before any ad or view is set up.
        int nativeAdFlag = Integer.parseInt(sharedPrefRemote.remoteValue("nativeVoiceTranslation", this));
        int bannerAdFlag = Integer.parseInt(sharedPrefRemote.remoteValue("bannerVoice", this));

        BannerAdClass bannerAd = new BannerAdClass();
        // The flags are passed on unchanged; what each value means is decided inside the banner
        // and native ad classes.
        bannerAd.show_bannerAd(this, binding.bannerayout, bannerAdFlag);

        NativeAdClassJava nativeAd = new NativeAdClassJava();
        nativeAd.shownativead(this, binding.nativeadlayout, nativeAdFlag);

        try {
            tts = new TextToSpeech(this, status -> {
            });
        } catch (Exception ignored) {


        }

        // initViews creates this helper again, so the instance created there is the one that stays
        // in the field.
        databaseHelper = new LoginDBHelper(activity);

        // Absent extras give null. A null langName makes the equals check below throw
        // NullPointerException, which is caught; the button text and mlocale are then never set,
        // and initViews falls back to en_US.
        langCode = getIntent().getStringExtra("languageCode");
        countryCode = getIntent().getStringExtra("countryCode");
        langName = getIntent().getStringExtra("languageposition");
        // These statics are the source side that ListenAudio and Translatenow read while normal is
        // 1.
        noramal_Mode_langCode = langCode;
        noramal_Mode_countryCode = countryCode;
        noramal_Mode_countryName = langName;

        // The moved-mode name starts as the last target language name stored on Constants, so the
        // swap button has a label to show.
        moved_Mode_countryName = Constants.languageNameT;
        Log.d("function_called", "initData");

        selectLanguageBtn = findViewById(R.id.selectLanguageBtn);
        translateBtn = findViewById(R.id.translateText);
        interchange = findViewById(R.id.interchange);
        backpress = findViewById(R.id.backpress);
        layout_bottom = findViewById(R.id.layout_bottom);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        crashlytics = FirebaseCrashlytics.getInstance();

        speak = findViewById(R.id.speak);
        // mContext and mExceptionHandlingObj are not declared here, so they are fields inherited
        // from the base activity.
        mContext = this;
        toLang = "";
        mExceptionHandlingObj = new com.torvoria.io.voicesms2019.helper.AppExceptionHandling(mContext, null, false);

        // The placeholder goes in first so spinner position 0 means that no language is chosen. If
        // parsing fails with a NullPointerException, the catch keeps whatever was added before the
        // failure: nothing, or only the placeholder.
        try {
            mAllDataList = new ArrayList<>();
            LanguageParseModel languageParseModel = Constants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class);
            model = new MyLanguageModel();
            model.setLanguage(getString(R.string.select_language_text));
            model.setFlag(null);
            // With the flag just set to null, string concatenation gives "null.png".
            flagName = model.getFlag() + ".png";
            mAllDataList.add(model);
            mAllDataList.addAll(languageParseModel.getData());

        } catch (NullPointerException e) {
            e.getStackTrace();
        }


        try {
            // An empty name shows the prompt and hides the translate button, because there is no
            // source language yet.
            if (langName.equals("")) {
                selectLanguageBtn.setText("Select Language");
                translateBtn.setVisibility(View.GONE);
            } else {
                selectLanguageBtn.setText(langName);
                translateBtn.setVisibility(View.VISIBLE);
            }

            // The Locale constructor throws NullPointerException when either code is null; the
            // catch then leaves mlocale, languageCode and fromlanguage at their previous values.
            mlocale = new Locale(langCode, countryCode);
            languageCode = langCode;
            fromlanguage = languageCode;
            setLanguage(mlocale);
        } catch (NullPointerException e) {
            e.getStackTrace();
        }

        // Eight icons give eight buttons. In the click handler index n matches drawable[n], and
        // index 0 has no action here. Indices 1 to 7 call one share method each.
        AllAngleExpandableButton button = findViewById(R.id.button_expandable);
        final List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.drawable.share, R.drawable.gmail, R.drawable.twitter, R.drawable.message,
                R.drawable.facebook, R.drawable.whatsapp, R.drawable.whatsapp_business, R.drawable.viber};
        for (int i = 0; i < drawable.length; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(mContext, drawable[i], 0);
            buttonDatas.add(buttonData);
        }
        button.setButtonDatas(buttonDatas);
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if(index == 1){
                    gmailShare();
                }
                if(index == 2){
                    twitterShare();
                }
                if(index == 3){
                    smsShare();
                }
                if(index == 4){
                    messengerShare();
                }
                if(index == 5){
                    whatsAppShare();
                }
                if(index == 6){
                    whatsAppShareBusiness();
                }
                if(index == 7){
                    viberShare();
                }
            }

            @Override
            public void onExpand() {
            }

            @Override
            public void onCollapse() {
            }
        });

        // An alpha blink between fully transparent and opaque: each half takes 250 ms after a 20
        // ms offset and repeats in reverse with no end. onResume cancels it once a language has
        // been chosen.
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(250); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        // Back starts MainActivity, applies the top and bottom transition and finishes this
        // screen, instead of returning to whatever was below it in the stack.
        backpress.setOnClickListener(view -> {
            Intent clickintent = new Intent(VoiceTranslator.this, MainActivity.class);
            startActivity(clickintent);
            overridePendingTransition(R.anim.top, R.anim.bottom);
            finish();
        });

        // Passes the current value of normal to clickinterchange and then flips it. Starting from
        // 1: the left button shows the moved name, the right shows the normal name, and normal
        // becomes 0. The next press passes 0, restores the labels and sets normal back to 1.
        interchange.setOnClickListener(view -> {

            if (normal == 0) {
                clickinterchange(normal);
                normal = 1;
            } else if (normal == 1) {
                clickinterchange(normal);
                normal = 0;
            }

        });

    }

    /**
     * Fills adFram through the ads manager and keeps the loaded ad in nativeAd, so onDestroy can
     * destroy it. addcounter limits how many times this loads.
     */
    private void loadNativeAdd() {
        if (addcounter <= 10) {
            appsAddsManagerNew1 = new AppsAddsManagerNew(VoiceTranslator.this);
            appsAddsManagerNew1.loadAdmobNativeAdRecyler(this, findViewById(R.id.adFram), new OnNativeLoaded() {
                @Override
                public void onNativeLoad(NativeAd nativeAd_) {
                    nativeAd = nativeAd_;
                }
            });
            addcounter++;
        }
    }


    /**
     * Finds the remaining views and attaches their listeners, sets up the action bar and the
     * first-run prompts, and configures the source-language spinner, including the locale
     * fallback.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {


        mToolBar = findViewById(R.id.toolbar);
        textListening = findViewById(R.id.txtSpeak);
        databaseHelper = new LoginDBHelper(activity);
        InputValidation = new inputValidation(activity);

        try {
            // Replaces the engine initData made, which is shut down first.
            if (tts != null) {
                tts.shutdown();
            }
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                }

            });
        } catch (Exception ignored) {

        }

        // Opens the language picker; onResume sets selectlanguage, which the mic button requires,
        // once a language has come back.
        selectLanguageBtn.setOnClickListener(view -> {
            // The "from_translate_main" extra marks this picker launch as the choice of the source
            // side, unlike the "from_translate" launch from the translate button.
            Intent intent1 = new Intent(VoiceTranslator.this, SelectLanguageActivity.class);
            intent1.putExtra("from_translate_main", true);
            startActivity(intent1);
        });

        try {
            // showIntro runs here, so the first-run prompt sequence starts as soon as the views
            // are set up.
            sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            showIntro();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and later a missing action bar makes requireNonNull throw
                // NullPointerException. The catch below then skips the custom title view and the
                // up arrow.
                ActionBar actionBar = getSupportActionBar();

                // Enabling Custom View
                Objects.requireNonNull(actionBar);
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            }

            // The custom title layout is attached to the window's view tree, which is why the
            // activity-level findViewById can reach its text view.
            getSupportActionBar().setCustomView(R.layout.actionbar_title);
            actionbarTitleTextview = findViewById(R.id.actionbartitletextviewID);
            actionbarTitleTextview.setText(getString(R.string.app_name));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (NullPointerException e) {
            e.getStackTrace();
        }

        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        btnSpeak = findViewById(R.id.btnSpeak);
        ivClearText = findViewById(R.id.btn_clear);
        ivCopyText = findViewById(R.id.copyTextBtn);
        ivShare = findViewById(R.id.iv_speak);
        btn_expand = findViewById(R.id.btn_expand);

        bSave = findViewById(R.id.btn_save);

        textOptionsBtn = findViewById(R.id.textOptionsBtn);


        // Opens ExpandActivity with the current text under the "staring" extra; empty text only
        // shows a toast.
        btn_expand.setOnClickListener(v -> {
            String text_to_ExpandActivity = txtSpeechInput.getText().toString();
            String timeRecord = getCurrentTime();
            if (!text_to_ExpandActivity.equals("")) {

                Intent intent = new Intent(getApplicationContext(), ExpandActivity.class);
                intent.putExtra("staring", text_to_ExpandActivity);
                startActivity(intent);

            } else {
                Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();

            }
        });

        mContext = this;
        sp = SharedPref.getInstance(mContext);
        // The saved position is restored after the adapter is set, further below.
        spinnerPosition = sp.getIntPref("position", 0);
        // Empty text resets the mic background. Non-empty text shows the copy, save and clear
        // buttons, and they are not hidden again when the text later becomes empty.
        txtSpeechInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() < 1) {
                    btnSpeak.setBackgroundResource(R.drawable.iclocator);

                } else {
                    ivCopyText.setVisibility(View.VISIBLE);

                    bSave.setVisibility(View.VISIBLE);

                    ivClearText.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both branches make the same call, so premium status does not change what is spoken.
        // speakData uses textToSpeech with the current mlocale and languageCode.
        speak.setOnClickListener(v -> {
            SharedPref sharedPref = SharedPref.getInstance(getApplicationContext());
            if (sharedPref.getBooleanPref(Constants.KEY_IS_PREMIUM, false)) {
                speakData(mlocale, languageCode, txtSpeechInput.getText().toString());

            } else {
                speakData(mlocale, languageCode, txtSpeechInput.getText().toString());

            }


        });


        // Listening needs a chosen source language and, on Android 6 and later, RECORD_AUDIO. When
        // the permission is missing, makeRequest asks for it with request code 122.
        // onRequestPermissionsResult has no case for that code, so the user presses the mic again
        // after granting.
        btnSpeak.setOnClickListener(
                v ->
                {
                    if (selectlanguage) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // only for Marshmallow and newer versions
                            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                                    Manifest.permission.RECORD_AUDIO)
                                    != PackageManager.PERMISSION_GRANTED) {
                                Log.i("permission", "Permission to record denied");
                                makeRequest();
                            } else {
                                ListenAudio(mlocale, true);

                            }
                        } else {
                            ListenAudio(mlocale, true);
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Please Select Language First", Toast.LENGTH_SHORT).show();
                    }
                });

        // Without a source language only a toast appears. On Android 9 and later the target picker
        // opens only once the storage permission check passes; otherwise makeSotrageRequest asks
        // with request code 1, and a grant there opens the picker from onRequestPermissionsResult.
        // Before Android 9 the picker opens only when there is text.
        translateBtn.setOnClickListener(v ->
        {
            if (!selectLanguageBtn.getText().equals("Select Language")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.i("permission", "Permission to record denied");
                        makeSotrageRequest();
                    } else {
                        Intent intent1 = new Intent(mContext, SelectLanguageActivity.class);
                        // The "from_translate" extra marks this launch as the target-side choice;
                        // onResume acts on the result through Constants.fromTranslate.
                        intent1.putExtra("from_translate", true);
                        startActivity(intent1);
                    }

                } else {

                    if (TextUtils.isEmpty(txtSpeechInput.getText().toString())) {
                        Toast.makeText(mContext, "No text to translate!", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent1 = new Intent(mContext, SelectLanguageActivity.class);
                        intent1.putExtra("from_translate", true);
                        startActivity(intent1);
                    }
                }

            } else {
                Constants.showToast(mContext, getString(R.string.select_language_msg));
            }
        });


        // Both branches copy the same text; copyToClipboard itself handles the empty case with a
        // toast.
        ivCopyText.setOnClickListener(v -> {
            SharedPref sharedPref = SharedPref.getInstance(getApplicationContext());
            if (sharedPref.getBooleanPref(Constants.KEY_IS_PREMIUM, false)) {
                copyToClipboard("speech_text", txtSpeechInput.getText().toString());
            } else {
                copyToClipboard("speech_text", txtSpeechInput.getText().toString());

            }


        });

        // Clearing the text triggers the text watcher, which resets the mic background; the copy,
        // save and clear buttons stay visible.
        ivClearText.setOnClickListener(v ->
        {
            SharedPref sharedPref = SharedPref.getInstance(getApplicationContext());

            if (sharedPref.getBooleanPref(Constants.KEY_IS_PREMIUM, false)) {
                txtSpeechInput.setText("");

            } else {
                txtSpeechInput.setText("");

            }

        });
        // Writes straight to the database without a dialog, storing spokenText as the note and the
        // shown text as the text. mlocale.toString() is stored in the form "en_US" for
        // Locale("en", "US").
        bSave.setOnClickListener(v ->
        {


            String text_to_save = txtSpeechInput.getText().toString();
            String timeRecord = getCurrentTime();
            if (!text_to_save.equals("")) {
                saveRecord(mContext, spokenText, text_to_save, timeRecord, languageCode, mlocale.toString(), countryCode);

                Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();

            }
        });


        spinner = findViewById(R.id.spinner2);
        // Limit the height of the spinner's dropdown popup
        try {
            // Reaches the spinner's private mPopup field by reflection to cap its dropdown height
            // at 800 pixels. In dialog mode the popup is not a ListPopupWindow and the cast fails;
            // any failure is caught and leaves the default height.
            final Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            android.widget.ListPopupWindow window = (android.widget.ListPopupWindow) popup.get(spinner);

            window.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {

        }

        // Creating adapter for spinner
        CustomAdapter dataAdapter = new CustomAdapter(this, R.layout.spinner_item, mAllDataList);


        // Position n of this adapter is index n of mAllDataList, which onItemSelected relies on.
        spinner.setAdapter(dataAdapter);

        // A saved non-zero position is selected again. mlocale falls back to en_US in both
        // branches when initData could not build one from the intent.
        if (spinnerPosition != 0) {
            spinner.setSelection(spinnerPosition);
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
        } else {
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
            spinner.setSelection(0);
        }
        setLanguage(mlocale);
        // Android also delivers the initial selection once the spinner is laid out. A saved
        // non-zero position therefore replaces mlocale and clears the text on start, while
        // position 0 shows the select-language toast.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Position 0 is the placeholder, so only a toast is shown and no locale changes.
                if (position != 0) {
                    // Country and language come from the same list entry, so the locale pair
                    // always matches the entry the user sees.
                    String selectedLangCode = mAllDataList.get(position).getLanguageCode();
                    countryCode = mAllDataList.get(position).getCountryCode();
                    mlocale = new Locale(selectedLangCode, countryCode);
                    languageCode = selectedLangCode;
                    fromlanguage = selectedLangCode;
                    // The position is saved so that initViews selects it again the next time the
                    // screen opens.
                    sp.savePref("position", position);
                    setLanguage(mlocale);
                    txtSpeechInput.setText("");
                } else {
                    Constants.showToast(mContext, getString(R.string.select_language_msg));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    /**
     * Opens the input dialog with spokenText preset. OK saves a record with first as the text,
     * second as the date and time, and spokenText as the note; cancel saves nothing.
     */
    private void ShowDialog(String first, String second, String languageCode, String toString, String countryCode) {
        new CustomInputDialogClass(mContext, spokenText, new CustomInputDialogClickListener() {


            @Override
            public void okClick(String inputText) {
                saveRecord(mContext, spokenText, first, second, languageCode, toString, countryCode);

                Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancelClick(String text) {

            }
        }, true).showInputDialog("Save Message!");
    }

    //Saving to database
    public long saveRecord(Context context, String speech_note, String speech_text, String date_time, String lang_code, String locale, String country_code) {
        //Initialize content container
        ContentValues contentValues = new ContentValues();

        //Specify key value pairs
        contentValues.put(KEY_RECORD_NOTE, speech_note);
        // Each argument goes into its own column of tbl_records. ContentValues accepts nulls, so a
        // null note, for example before anything was recognized, is stored as a null column value.
        // The method returns whatever DBManager's insert returns.
        contentValues.put(KEY_RECORD_TEXT, speech_text);
        contentValues.put(KEY_RECORD_DATE, date_time);
        contentValues.put(KEY_RECORD_LANG_COD, lang_code);
        contentValues.put(KEY_RECORD_LOCALE, locale);
        contentValues.put(KEY_RECORD_COUNTRY_COD, country_code);

        //Insert into database
        return DBManager.getInstance(context).insert(TABLE_RECORDS, null, contentValues);

    }


    ////Copy text to Clipboard
    private void copyToClipboard(String label, String string) {
        // Empty text only shows a toast; otherwise a plain-text clip with the given label replaces
        // the current primary clip.
        ClipboardManager clipboard = (android.content.ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        if (!string.equals("")) {
            ClipData clip = ClipData.newPlainText(label, string);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(mContext, "Text coppied to clipboard", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "No text to copy", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Asks for RECORD_AUDIO with request code 122 on Android 6 and later, and only when it is not
     * already granted.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only for Marshmallow and newer versions
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        122);
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1. onRequestPermissionsResult handles that
     * code by opening the target picker when it is granted.
     */
    protected void makeSotrageRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only for Marshmallow and newer versions
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * Deletion is left entirely to DBManager.delete, with the context passed twice.
     */
    private void deleteAllMessages(Context context) {
        DBManager.getInstance(context).delete(context);
    }

    //Sharing App
    public void shareApp() {
        //Share application
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Shares the app itself rather than the recognized text; the subject and message come from
        // Constants.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }


    //Launching GooglePlay
    public void moreApps() {
        // Opens the more-apps link with ACTION_VIEW; without an activity to handle it,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink));
        startActivity(intent);

    }

    /**
     * Shows the library's rating dialog with a launch threshold of 0, so it can appear on this
     * call. The upper bound of 2 and the non-forced mode are passed to the library as they are.
     */
    private void rateUs() {
        new FiveStarsDialog(this, "")
                .setRateText(getString(R.string.app_name))
                .setTitle("Rate us to encourage our work")
                .setForceMode(false)
                .setUpperBound(2)
                .showAfter(0);
    }


    /**
     * Picks up the results of the language picker through static flags on Constants. Each branch
     * clears its flag, so a later resume without a new choice changes nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("function_called", "OnResume");

        // Source-language result: sets both code fields and the locale, labels the button with
        // Constants.languageName, shows the bottom layout and unlocks the mic.
        if (Constants.fromTranslateMain) {
            try {
                langCode = Constants.languageCodeT;
                languageCode = Constants.languageCodeT;
                fromlanguage = languageCode;
                countryCode = Constants.countryCodeT;
                mlocale = new Locale(langCode, countryCode);
                setLanguage(mlocale);
                selectLanguageBtn.setText(Constants.languageName);
                layout_bottom.setVisibility(View.VISIBLE);
                anim.cancel();
                Constants.fromTranslateMain = false;
                selectlanguage = true;
                // After a swap the picker has already set the moved-mode side it was opened for.
                if (normal == 1) {
                    noramal_Mode_langCode = languageCode;
                    noramal_Mode_countryCode = countryCode;
                }
            } catch (
                    RuntimeException ex)
            {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        // The locale is built from the target languageCode and countryCode. The translation then
        // runs before the spinner selection changes.
        if (Constants.fromTranslate) {
            // Target-language result: records toLang, stores the new spinner position, switches
            // the speech locale to the target and starts a translation, then labels the translate
            // button and the moved-mode name.
            try {
                toLang = Constants.languageCodeT;
                languageCode = Constants.languageCodeT;
                countryCode = Constants.countryCodeT;

                // The preference is written before setSelection, so the saved position and the
                // spinner agree even if the screen is recreated before the listener runs.
                SharedPref.getInstance(mContext).savePref("position", Constants.languagePositionT);
                mlocale = new Locale(languageCode, countryCode);
                setLanguage(mlocale);
                // With fromlanguage "en" and toLang "fr" the codes differ, so Translatenow
                // requests a translation; the text arrives later through onGetTranslation.
                Translatenow();
                spinner.setSelection(Constants.languagePositionT);

                translateBtn.setText(Constants.languageNameT);

                moved_Mode_countryName = Constants.languageNameT;
                Constants.fromTranslate = false;
                layout_bottom.setVisibility(View.VISIBLE);
                anim.cancel();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    @Override
    protected void onPause() {
        // Stops what the engine in tts is saying; onDestroy shuts it down, as it speaks each
        // translation that arrives after the screen comes back from the language picker.
        if (tts != null) {
            tts.stop();
        }
        super.onPause();

    }

    /**
     * The flag is stored before the dialog opens, so it stays set however the user leaves the
     * dialog.
     */
    @Override
    public void rateUsClick() {
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    /**
     * Cancelling the rating dialog closes this screen.
     */
    @Override
    public void cancelClick() {
        finish();
    }

    /**
     * With makefirst true the in-app recognizer listens and results reach
     * SpeechRecognitionListener; with false the system recognition activity is started and reports
     * to onActivityResult. Every call in this class passes true.
     */
    private void ListenAudio(Locale mLocle, boolean makefirst) {


        if (makefirst) {

            // The branch depends on the static "normal" flag, which the interchange button flips
            // between 1 and 0. The locale is rebuilt from the side shown for speaking: with 1 the
            // normal-mode statics, with 0 the moved-mode ones. EXTRA_LANGUAGE uses that mlocale.
            if (normal == 1) {
                mlocale = new Locale(noramal_Mode_langCode, noramal_Mode_countryCode);
                setLanguage(mlocale);
                SpeechRecognitionListener listener = new SpeechRecognitionListener();
                // A new recognizer is created on every press and stored in a static field; the
                // earlier instance is destroyed first, and onDestroy destroys the last one.
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.destroy();
                }
                mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
                mSpeechRecognizer.setRecognitionListener(listener);
                mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // The recognizer expects a language tag string here, such as "en-US".
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mlocale.toLanguageTag());
                // Availability is only logged; startListening runs either way, and its failure is
                // caught below with a toast.
                Log.d("avail", " " + SpeechRecognizer.isRecognitionAvailable(this));
                if (SpeechRecognizer.isRecognitionAvailable(this)) {
                    Log.d("created", "onBeginingOfSpeech");
                }
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                        this.getPackageName());
                try {
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                }
                catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();

                }
            } else if (normal == 0) {
                // Same setup as the branch above, but listening in the moved-mode language, which
                // is the side shown for speaking after a swap.
                mlocale = new Locale(moved_Mode_langCode, moved_Mode_countryCode);
                setLanguage(mlocale);
                SpeechRecognitionListener listener = new SpeechRecognitionListener();
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.destroy();
                }
                mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
                mSpeechRecognizer.setRecognitionListener(listener);
                mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mlocale.toLanguageTag());
                Log.d("avail", " " + SpeechRecognizer.isRecognitionAvailable(this));
                if (SpeechRecognizer.isRecognitionAvailable(this)) {
                    Log.d("created", "onBeginingOfSpeech");
                }
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                        this.getPackageName());
                try {
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                }
                catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();

                }
            }
        } else {
            // Uses the passed locale rather than the mode statics, and shows the listen prompt
            // text in the system dialog.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLocle.toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    getString(R.string.listen_text));
            try {
                startActivityForResult(intent, REQ_CODE_SPEECH);
            } catch (ActivityNotFoundException a) {
                Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Handles request code 1 (storage, from the translate button) and 2. The mic request uses 122
     * and has no case here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty array means the request was cancelled; only a grant opens the target
            // picker, as the translate button would have done.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length != 0

                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent1 = new Intent(mContext, SelectLanguageActivity.class);
                    intent1.putExtra("from_translate", true);
                    startActivity(intent1);

                } else {
                    Log.i("permission", "Permission has been denied by user");

                }
                break;
            }
            // Only logs a denial; as the last case it needs no break.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.i("permission", "Permission has been denied by user");
                }
            }
        }
    }

    /**
     * Opens HistoryActivity through a startActivity(Class) helper that is inherited, since
     * Activity itself has no such overload.
     */
    public void onClickSaved(View view) {
        startActivity(HistoryActivity.class);


    }

    //Get current time
    private String getCurrentTime() {
        // The pattern goes from year down to second with zero padding, so the stored strings sort
        // in time order. HH is the 24-hour clock, so 3 pm prints as 15. The default time zone is
        // used.
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time =&gt; " + cal.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(cal.getTime());
    }


    //Set locale language
    private void setLanguage(final Locale language) {
        // Each call creates a new TextToSpeech engine, shutting down the one it replaces. The locale
        // is applied only inside onInit, after the engine is ready, because setting it before
        // initialisation has no effect.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready; the result of setLanguage is not
                // checked here, and speakData checks it again before speaking.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(language);
                    Log.e("Locale", language.toString());
                }
            }
        });
    }


    //Share Text
    private void shareText(String s) {
        // Plain-text share through the system chooser.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    //Speak with text-to-speech engine, falling back to online audio if the language is unavailable
    private void speakData(Locale locale, String langCode, String data) {
        // Does nothing while textToSpeech is null. If the engine accepts the locale, the text is
        // spoken offline. When the engine reports missing data or an unsupported language, the
        // text is fetched as online audio when there is a network, otherwise a toast asks for
        // internet.
        if (textToSpeech != null) {
            int langResult = textToSpeech.setLanguage(locale);
            if (langResult != TextToSpeech.LANG_MISSING_DATA
                    && langResult != TextToSpeech.LANG_NOT_SUPPORTED) {
                // The four-argument speak with an utterance ID exists from API 21; older devices
                // use the HashMap form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ttsGreater21(data);
                } else {
                    ttsUnder20(data);
                }
            } else if (Constants.isNetworkConnected(mContext)) {
                getAudio(data, langCode);
            } else {
                Constants.showToast(mContext, getString(R.string.internet_required));
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        if (textToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            // QUEUE_FLUSH drops anything still queued, so a new phrase cuts off the previous one;
            // the fixed ID is the same for every call.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            // The ID comes from this activity's hash code, so every utterance from one instance
            // shares one ID.
            String utteranceId = this.hashCode() + "";
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }


    /**
     * Builds a URL from a template by putting langCode in place of "**" and the UTF-8 URL-encoded
     * text in place of "##", then streams it. For example, "good day" is encoded as "good+day",
     * because URLEncoder writes spaces as plus signs.
     */
    private void getAudio(String text, String langCode) {

        try {
            // The template is read from the app files once and cached on Constants for later
            // calls.
            if (Constants.audioUrlTemplate.equals(""))
                Constants.audioUrlTemplate = FileIOUtils.getAudioUrlTemplate(mContext);
            String res = Constants.audioUrlTemplate.replace("**", langCode);
            String enCode = URLEncoder.encode(text, "UTF-8");
            res = res.replace("##", enCode);


            // Only one player is kept: the previous one is released before a new one is created.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(res);
            // Playback starts from onPrepared, once the stream is ready.
            mMediaPlayer.prepareAsync();

            // Registering after prepareAsync still works, because MediaPlayer delivers its events
            // through the creating thread's looper, which cannot run them before this method
            // returns.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called for a failed stream.
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            // Any setup failure, for example an invalid data source, only shows the coming-soon
            // message.
            Constants.showToast(mContext, getString(R.string.coming_soon));
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(mContext, getString(R.string.coming_soon));
        }
    }


    /**
     * Inflates the options menu; returning true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // super is called first; only more_option is handled here, and true is returned for every
        // item.
        if (item.getItemId() == R.id.more_option) {
            try {
                Intent moreAppIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Constants.moreAppsLink));
                startActivity(moreAppIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mContext, "No app found to open the link", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }


    /**
     * setPackage limits the chooser to one fixed package. Empty text only shows a toast, the same
     * check every share method below makes.
     */
    private void fbShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            Intent fbIntent = new Intent(Intent.ACTION_SEND);
            fbIntent.setPackage("com.facebook.katana");
            fbIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            fbIntent.setType("text/plain");
            startActivity(Intent.createChooser(fbIntent, "Message"));
        }

    }

    /**
     * Starts the target app directly, without a chooser; when it is not installed, the
     * ActivityNotFoundException becomes an install toast.
     */
    private void messengerShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            Intent messengerIntent = new Intent();
            messengerIntent.setAction(Intent.ACTION_SEND);
            messengerIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            messengerIntent.setType("text/plain");
            messengerIntent.setPackage("com.facebook.orca");

            try {
                startActivity(messengerIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();

            }
        }

    }

    /**
     * Looks for an installed activity whose package starts with the fixed prefix and targets it
     * directly. Otherwise it opens the web intent URL, which carries the same text encoded, and
     * shows a toast.
     */
    private void twitterShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            // For example, the text "hi there" becomes the query value "hi+there".
            String tweetUrl = "https://twitter.com/intent/tweet?text=" + urlEncode(txtSpeechInput.getText().toString());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            intent.setType("text/plain");

            PackageManager pm = getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
            // startActivity can reach with this intent.
            List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean twitterAppFound = false;
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    twitterAppFound = true;
                    break;
                }
            }
            if (twitterAppFound) {
                startActivity(intent);
            } else {
                // if Twitter app is not found, open twitter web intent.
                Intent webIntent = new Intent();
                webIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
                webIntent.setAction(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(tweetUrl));
                startActivity(webIntent);
                Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();

            }

        }

    }


    /**
     * UTF-8 is always available in Java, so the empty-string result only satisfies the checked
     * exception.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }


    /**
     * Plain-text share limited to one fixed package, offered through a chooser.
     */
    private void whatsAppShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            whatsappIntent.setType("text/plain");
            startActivity(Intent.createChooser(whatsappIntent, "Select"));
        }

    }

    /**
     * Same as whatsAppShare but limited to a different fixed package.
     */
    private void whatsAppShareBusiness() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setPackage("com.whatsapp.w4b");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            whatsappIntent.setType("text/plain");
            startActivity(Intent.createChooser(whatsappIntent, "Select"));
        }

    }

    /**
     * Plain-text share limited to one fixed package, offered through a chooser.
     */
    private void viberShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();

        } else {
            Intent viberIntent = new Intent(Intent.ACTION_SEND);
            viberIntent.setPackage("com.viber.voip");
            viberIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
            viberIntent.setType("text/plain");
            startActivity(Intent.createChooser(viberIntent, "Message"));
        }

    }

    /**
     * Opens the messaging app with no recipient; the text goes in the "sms_body" extra, which
     * messaging apps read as the draft body.
     */
    private void smsShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
            smsIntent.putExtra("sms_body", txtSpeechInput.getText().toString());
            startActivity(smsIntent);

        }

    }


    /**
     * Plain-text share limited to one fixed package, offered through a chooser.
     */
    private void gmailShare() {
        if (txtSpeechInput.getText().toString().equals("") || txtSpeechInput.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent gmailIntent = new Intent(android.content.Intent.ACTION_SEND);
            gmailIntent.setPackage("com.google.android.gm");
            gmailIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());

            gmailIntent.setType("text/plain");
            startActivity(Intent.createChooser(gmailIntent, "Share Picture"));
        }

    }

    //Saving message
    private void saveMessage() {
        // Goes through ShowDialog, so the record is written only when OK is pressed, unlike the
        // save button, which writes at once.
        String text_to_save = txtSpeechInput.getText().toString();
        String timeRecord = getCurrentTime();
        if (!text_to_save.equals(""))
            ShowDialog(text_to_save, timeRecord, languageCode, mlocale.toString(), countryCode);
        else
            Toast.makeText(mContext, "No text to Save!", Toast.LENGTH_SHORT).show();

    }

    /**
     * First-run chain: the select-language prompt leads to the mic prompt, which leads to the
     * text-area prompt. The "intro" flag is stored only when the first prompt is pressed, so the
     * chain appears again on later opens until then.
     */
    private void showIntro() {
        boolean intro = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("intro", false);
        if (!intro) {

            new MaterialTapTargetPrompt.Builder(this)
                    .setPrimaryText("Select Language")
                    .setSecondaryText("Please select your desired language in which you want to speak.")
                    .setAnimationInterpolator(new FastOutSlowInInterpolator())
                    .setTarget(R.id.selectLanguageBtn)
                    .setIcon(R.drawable.ic_lang)
                    .setAutoFinish(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener((prompt, state) -> {
                        // Focal and non-focal presses both advance, so tapping anywhere moves on
                        // to the mic prompt.
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                            showSpeakbtnIntro();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                            editor.putBoolean("intro", true);
                            editor.apply();
                        }
                    })
                    .show();
        }

    }

    /**
     * Keeps its own "translate_intro" flag, separate from the main chain, and dismisses itself
     * when pressed.
     */
    private void showTranslatebtnIntro() {
        boolean translate_intro = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("translate_intro", false);
        if (!translate_intro) {

            new MaterialTapTargetPrompt.Builder(this)
                    .setPrimaryText("Translate Message")
                    .setSecondaryText("After converting your voice to text you can now translate this to any language by clicking on this translate button")
                    .setAnimationInterpolator(new FastOutSlowInInterpolator())
                    .setTarget(R.id.translateText)
                    .setIcon(R.drawable.ic_translate)
                    .setAutoFinish(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener((prompt, state) -> {
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                            prompt.dismiss();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                            editor.putBoolean("translate_intro", true);
                            editor.apply();
                        }
                    })
                    .show();
        }

    }

    /**
     * Has no flag of its own and is shown only from showIntro's chain; a press moves on to the
     * text-area prompt.
     */
    private void showSpeakbtnIntro() {


        new MaterialTapTargetPrompt.Builder(this)
                .setPrimaryText("Press Mic Button")
                .setSecondaryText("Now Click on this Mic button to speak please make sure to speak in selected language.")
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setTarget(R.id.btnSpeak)
                .setIcon(R.drawable.mic_ic_red)
                .setAutoFinish(false)
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                        showVoiceToTextIntro();
                    }
                })
                .show();


    }

    /**
     * Last step of the chain; a press dismisses it.
     */
    private void showVoiceToTextIntro() {


        new MaterialTapTargetPrompt.Builder(this)
                .setPrimaryText("Voice to SMS")
                .setSecondaryText("Text converted from your voice will be displayed  here.")
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setTarget(R.id.txtSpeechInput)
                .setIcon(R.drawable.ic_text)
                .setAutoFinish(false)
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                        prompt.dismiss();


                    }
                })
                .show();


    }

    /**
     * Receives the result of the system recognition activity. Any OK result with data resets the
     * mic icon and label; requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            btnSpeak.setImageResource(R.drawable.iclocator);
            textListening.setText(getString(R.string.speak_button_Note));
        }
    }


    /**
     * Called by the Translator with the translated text; an empty result puts the source text back
     * in the field.
     */
    @Override
    public void onGetTranslation(String translation) {
        if (!translation.equals("")) {
            translatedText = translation;
            // Shown as it came, numbers and punctuation included.
            resultString1 = translation;

            txtSpeechInput.setText(resultString1);

            // speakOut uses the tts engine, not textToSpeech, so the translation is read with that
            // engine's default language.
            speakOut(translation);
            checked = true;
            // Reads back from the view, so translated_data holds the text as shown.
            translated_data = txtSpeechInput.getText().toString();
        } else {
            txtSpeechInput.setText(textToTranslate);
            checked = true;
        }
    }

    /**
     * The first back press after a translation shows the review dialog. Yes and no both set
     * Constants.showdialog, so it appears once per process; closing it any other way leaves the
     * flag unset, so the dialog can appear again.
     */
    @Override
    public void onBackPressed() {

        if (!Constants.showdialog && resultString1 != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            @SuppressLint("InflateParams")
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_for_review, null);
            TextView title = dialogView.findViewById(R.id.title);
            TextView message = dialogView.findViewById(R.id.message);
            TextView yes = dialogView.findViewById(R.id.yes);
            TextView no = dialogView.findViewById(R.id.no);
            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The window background is replaced after show so that only the custom layout's own
            // shape is visible.
            alertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));


            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Constants.showdialog = true;
                    rateUs();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Constants.showdialog = true;

                }
            });

        } else {

            // Either value of is_rateus_shown leads to the same navigation to MainActivity.
            if (SharedPref.getInstance(mContext).getBooleanPref("is_rateus_shown", false)) {
                startActivity(MainActivity.class);
                overridePendingTransition(R.anim.top, R.anim.bottom);
                finish();
            } else {
                startActivity(MainActivity.class);
                overridePendingTransition(R.anim.top, R.anim.bottom);
                finish();

            }

            // finish has already been requested, so the default back handling only repeats it.
            super.onBackPressed();

        }
    }


    /**
     * Changes the labels only; the codes do not move. ListenAudio and Translatenow read normal to
     * choose which side's codes to use. With pos 1 the moved name goes on the left button, with
     * pos 0 the normal name.
     */
    public void clickinterchange(int pos) {


        if (pos == 0) {
            selectLanguageBtn.setText(noramal_Mode_countryName);
            translateBtn.setText(moved_Mode_countryName);

        } else if (pos == 1) {


            selectLanguageBtn.setText(moved_Mode_countryName);
            translateBtn.setText(noramal_Mode_countryName);


        }


    }


    /**
     * Inner class, so its callbacks reach the outer activity's views and fields directly; the
     * recognizer calls it on the main thread.
     */
    class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            try {
                // Glide loads the red mic into the button and setImageResource then sets the same
                // drawable directly.
                Glide.with(mContext)
                        .load(R.drawable.mic_ic_red)
                        .into(btnSpeak);
                btnSpeak.setImageResource(R.drawable.mic_ic_red);
                textListening.setText(getString(R.string.listen_text));

                Log.d("onReady", "service");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBeginningOfSpeech() {
            Log.d("onReady", "begining");
            btnSpeak.setImageResource(R.drawable.mic_ic_red);

        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        /**
         * Resets the mic icon and label when the user stops talking; onResults or onError follows.
         */
        @Override
        public void onEndOfSpeech() {
            Log.d("onReady", "endOfSpeech");
            btnSpeak.setImageResource(R.drawable.iclocator);
            textListening.setText(R.string.speak_button_Note);
        }

        /**
         * Every error code gets the same handling: the mic icon and label are reset and nothing
         * else happens.
         */
        @Override
        public void onError(int error) {
            Log.d("ERROR", "ERROR");
            btnSpeak.setImageResource(R.drawable.iclocator);
            textListening.setText(R.string.speak_button_Note);
        }

        /**
         * Takes the first hypothesis, which the recognizer lists first as the best match, then
         * translates it and reads it aloud in the current locale.
         */
        @Override
        public void onResults(Bundle results) {

            Log.d("Results", "onResults");
            ArrayList<String> mResults = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);


            if (mResults != null) {
                txtSpeechInput.setText(mResults.get(0));
                spokenText = txtSpeechInput.getText().toString();
                textToTranslate = String.valueOf(txtSpeechInput.getText());
                // Translatenow is called before speakData, so the translation request is already
                // running while the source text is spoken.
                Translatenow();
                speakData(mlocale, languageCode, mResults.get(0));

                btnSpeak.setImageResource(R.drawable.iclocator);
                textListening.setText(getString(R.string.speak_button_Note));

                // The swap and translate buttons become visible once there is recognized text.
                interchange.setVisibility(View.VISIBLE);
                translateBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPartialResults(Bundle arg0) {
        }

        @Override
        public void onEvent(int arg0, Bundle arg1) {
        }
    }

    /**
     * Uses the three-argument speak with QUEUE_FLUSH, so a new translation cuts off one still
     * being read.
     */
    private void speakOut(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Starts one translation of textToTranslate in the direction given by normal. A new Translator
     * is made on every call, with this activity as its listener.
     */
    private void Translatenow() {

        mTranslator = new Translator(mContext, this);
        try {
            if (normal == 1) {
                // Equal codes mean nothing to translate, and the source text stays in the field;
                // for example "en" and "en".
                if (!fromlanguage.equals(toLang)) {


                    String from = noramal_Mode_langCode;

                    String to = moved_Mode_langCode;

                    // Parameter order is text, source, target. With normal-mode "en" and
                    // moved-mode "fr" this sends {text, "en", "fr"}, and the branch for 0 sends
                    // {text, "fr", "en"}.
                    String[] param = {textToTranslate, from, to};

                    mTranslator.execute(param);

                    // Pins the source-language button to the left edge of its parent once a
                    // translation is requested.
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) selectLanguageBtn.getLayoutParams();
                    lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    selectLanguageBtn.setLayoutParams(lParams);

                } else {


                    if (toLang == "")
                        txtSpeechInput.setText(textToTranslate);
                    else
                        txtSpeechInput.setText(textToTranslate);

                }


            } else if (normal == 0) {


                if (!fromlanguage.equals(toLang)) {

                    String from = noramal_Mode_langCode;

                    String to = moved_Mode_langCode;
                    String[] param1 = {textToTranslate, to, from};


                    mTranslator.execute(param1);


                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) selectLanguageBtn.getLayoutParams();
                    lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    selectLanguageBtn.setLayoutParams(lParams);

                } else {

                    if (toLang == "")
                        txtSpeechInput.setText(textToTranslate);
                    else
                        txtSpeechInput.setText(textToTranslate);

                }


            }


        } catch (NullPointerException er) {

            // A null fromlanguage, left by a launch without a language extra, lands here, and no
            // translation is requested.
            er.getStackTrace();

        }

    }

    @Override
    protected void onDestroy() {

        // Releases the speech engines, the recognizer, the player and the last native ad, because
        // they hold native resources beyond this activity's lifetime.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
            // The static is set to null so a later instance does not call destroy a second time on
            // an already destroyed recognizer.
            mSpeechRecognizer = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();

    }


    /**
     * Empty: OK in the rating dialog changes nothing on this screen.
     */
    @Override
    public void okClick() {


    }

    /**
     * Empty override; pointer capture is not used on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
