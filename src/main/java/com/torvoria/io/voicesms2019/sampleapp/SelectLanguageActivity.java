/*
 * Shows a list of languages read from a bundled JSON file, lets the user pick one, and hands the
 * pick back to other screens through static fields before closing. onCreate shows banner and
 * native ads according to remote-config flags, parses the language list into mAllDataList and
 * binds it to the ListView through CustomAdapter. The item click listener does the rest: it saves
 * the position in SharedPref, builds a Locale, restarts a TextToSpeech engine for it, and copies
 * the code, country and name into Constants, plus VoiceTranslator mode fields for non-premium
 * users. Which fields get written depends on VoiceTranslator.normal and the intent flags.
 * onDestroy releases the speech engine and any stored native ad.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.NativeAdsLoader.OnNativeLoaded;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.adapter.CustomAdapter;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivitySelectLanguageBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Locale;

public class SelectLanguageActivity extends AppCompatActivity {
    Context mContext;
    /**
     * Last selected language code. The click listener declares a local of the same name, so it
     * writes this field through SelectLanguageActivity.this.
     */
    String languageCode = "";
    String countryCode = "";
    ListView listView;
    ImageView backclick;
    SharedPref sp;
    com.torvoria.io.voicesms2019.helper.AppExceptionHandling mExceptionHandlingObj;
    TextToSpeech textToSpeech;
    String language;
    Locale mlocale;
    /**
     * Backing list for the adapter; list positions index straight into it. It is replaced with an
     * empty list in onCreate and stays empty if loading the JSON throws a NullPointerException.
     */
    private ArrayList<MyLanguageModel> mAllDataList = null;
    /**
     * The three flags come from intent extras and default to false. The click listener reads only
     * fromTranslate and fromTranslateMain to decide which shared fields receive the pick.
     */
    private boolean fromTranslate = false;
    private boolean fromTranslateMain = false;
    private boolean from_voice = false;
    /**
     * Set only by the loadNativeAdd callback. It is kept so onDestroy can destroy the ad.
     */
    private NativeAd nativeAd;
    boolean okay = false;
    SharedPreferences.Editor sharedPreferencesEditor;
    protected static final String TAG = "VoiceGoActivity";
    FirebaseCrashlytics crashlytics;
    private AppsAddsManagerNew appsAddsManagerNew1;
    RelativeLayout nativeRL;
    ActivitySelectLanguageBinding binding;
    LinearLayout list_layout, select_language_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        setContentView(binding.getRoot());

        SharedPrefRemote prefRemote = new SharedPrefRemote();
        // Both flags are stored as text under the same keys SplashActivity writes as "0" or "1"
        // strings, and are parsed here. A non-numeric value would throw NumberFormatException out
        // of onCreate.
        int nativeAdFlag = Integer.parseInt(prefRemote.remoteValue("nativeSelectLanguage", SelectLanguageActivity.this));
        int bannerAdFlag = Integer.parseInt(prefRemote.remoteValue("bannerSelectLanguage", SelectLanguageActivity.this));

        BannerAdClass bannerAdClass= new BannerAdClass();
        bannerAdClass.show_bannerAd(this, binding.bannerayout, bannerAdFlag);

        NativeAdClassJava nativeAdClassJava=new NativeAdClassJava();
        nativeAdClassJava.shownativead(this,binding.nativeadlayout,nativeAdFlag);


        mContext = SelectLanguageActivity.this;



        list_layout = findViewById(R.id.list_layout);
        backclick = findViewById(R.id.backclick);
        backclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sp = SharedPref.getInstance(mContext);
        boolean premium_user = SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM, false);
        fromTranslate = getIntent().getBooleanExtra("from_translate", false);
        fromTranslateMain = getIntent().getBooleanExtra("from_translate_main", false);
        from_voice = getIntent().getBooleanExtra("from_voice", false);
        crashlytics = FirebaseCrashlytics.getInstance();

        listView = findViewById(R.id.listView);
        mExceptionHandlingObj = new com.torvoria.io.voicesms2019.helper.AppExceptionHandling(mContext, null, false);
        try {
            mAllDataList = new ArrayList<MyLanguageModel>();

            // Appends whatever the parsed model's data list holds. Only NullPointerException is
            // caught, for example when the parsed model is null. In that case the list shows no
            // rows, while any other exception type still propagates.
            LanguageParseModel languageparserModel = Constants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class);
            mAllDataList.addAll(languageparserModel.getData());
        } catch (NullPointerException ex) {
            ex.getStackTrace();
        }

        // Each row is inflated from spinner_item, and the adapter shares mAllDataList, so a
        // clicked position maps one-to-one onto a MyLanguageModel.
        CustomAdapter adapter = new CustomAdapter(SelectLanguageActivity.this, R.layout.spinner_item, mAllDataList);
        listView.setAdapter(adapter);

        //language settings on changing listview item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                // Premium state is read again on every click rather than taken from onCreate, so a
                // change made elsewhere while the screen is open takes effect.
                boolean premium_user = SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM, false);
                if (premium_user) {
                    String languageCode = mAllDataList.get(position).getLanguageCode();
                    countryCode = mAllDataList.get(position).getCountryCode();
                    String countryName = mAllDataList.get(position).getLanguage();
                    // Pairs language and country codes. For example, a row with language code "en"
                    // and country code "US" gives the locale en_US.
                    mlocale = new Locale(languageCode, countryCode);
                    SelectLanguageActivity.this.languageCode = languageCode;
                    language = languageCode;
                    // The raw list position is saved; languagePositionT below stores the same
                    // position, as the translate spinners list the languages without a placeholder.
                    SelectLanguageActivity.this.sp.savePref("position", position);
                    setLanguage(mlocale);
                    // In the premium path, normal 0 and normal 1 perform the same writes.
                    // fromTranslate fills languageCodeT, countryCodeT, languagePositionT and
                    // languageNameT, while fromTranslateMain fills the codes and languageName but
                    // no position. With neither flag set, only the saved position and the speech
                    // engine change.
                    if (VoiceTranslator.normal == 0) {
                        if (fromTranslate) {
                            Constants.fromTranslate = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languagePositionT = position;
                            Constants.languageNameT = countryName;
                        } else if (fromTranslateMain) {
                            Constants.fromTranslateMain = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languageName = countryName;
                        }
                    } else if (VoiceTranslator.normal == 1) {
                        if (fromTranslate) {
                            Constants.fromTranslate = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languagePositionT = position;
                            Constants.languageNameT = countryName;
                        } else if (fromTranslateMain) {
                            Constants.fromTranslateMain = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languageName = countryName;
                        }
                    }
                    // Closing returns to the calling screen, which picks up the choice from the
                    // Constants fields set above.
                    finish();

                } else {
                    String languageCode = mAllDataList.get(position).getLanguageCode();
                    countryCode = mAllDataList.get(position).getCountryCode();
                    String countryName = mAllDataList.get(position).getLanguage();
                    mlocale = new Locale(languageCode, countryCode);
                    SelectLanguageActivity.this.languageCode = languageCode;
                    language = languageCode;
                    SelectLanguageActivity.this.sp.savePref("position", position);
                    setLanguage(mlocale);
                    // With normal 0, from_translate fills the noramal_Mode_* fields and
                    // from_translate_main fills moved_Mode_*. The branch below for normal 1 swaps
                    // the two. The toast appears only in this normal 0 case.
                    if (VoiceTranslator.normal == 0) {
                        Toast.makeText(mContext, "Moved", Toast.LENGTH_SHORT).show();
                        if (fromTranslate) {
                            VoiceTranslator.noramal_Mode_countryName = mAllDataList.get(position).getLanguage();
                            VoiceTranslator.noramal_Mode_langCode = mAllDataList.get(position).getLanguageCode();
                            VoiceTranslator.noramal_Mode_countryCode = mAllDataList.get(position).getCountryCode();
                            Constants.fromTranslate = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languagePositionT = position;
                            Constants.languageNameT = countryName;
                        } else if (fromTranslateMain) {
                            VoiceTranslator.moved_Mode_countryName = mAllDataList.get(position).getLanguage();
                            VoiceTranslator.moved_Mode_langCode = mAllDataList.get(position).getLanguageCode();
                            VoiceTranslator.moved_Mode_countryCode = mAllDataList.get(position).getCountryCode();
                            Constants.fromTranslateMain = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languageName = countryName;
                        }
                    } else if (VoiceTranslator.normal == 1) {
                        if (fromTranslate) {
                            VoiceTranslator.moved_Mode_countryName = mAllDataList.get(position).getLanguage();
                            VoiceTranslator.moved_Mode_langCode = mAllDataList.get(position).getLanguageCode();
                            VoiceTranslator.moved_Mode_countryCode = mAllDataList.get(position).getCountryCode();
                            Constants.fromTranslate = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languagePositionT = position;
                            Constants.languageNameT = countryName;
                        } else if (fromTranslateMain) {
                            VoiceTranslator.noramal_Mode_countryName = mAllDataList.get(position).getLanguage();
                            VoiceTranslator.noramal_Mode_langCode = mAllDataList.get(position).getLanguageCode();
                            VoiceTranslator.noramal_Mode_countryCode = mAllDataList.get(position).getCountryCode();
                            Constants.fromTranslateMain = true;
                            Constants.languageCodeT = languageCode;
                            Constants.countryCodeT = countryCode;
                            Constants.languageName = countryName;
                        }
                    }
                    // Finishes after the writes, just as the premium path does, so the caller sees
                    // the updated static fields.
                    finish();
                }
            }
        });
    }

    //sets the text-to-speech language for the selected locale
    private void setLanguage(final Locale language) {
        // Shuts down the previous engine before creating a new one, so repeated clicks never leave
        // more than one engine bound.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // Engine start-up is asynchronous. The locale is applied only in onInit, once the engine
        // reports its status.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR, including SUCCESS, leads to the locale being
                // applied. The result code of setLanguage is not checked here.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(language);
                    Log.e("Locale", language.toString());
                }
            }
        });
    }

    /**
     * Requests a small AdMob native ad into the adFram view through AppsAddsManagerNew, and keeps
     * the delivered ad in nativeAd.
     */
    private void loadNativeAdd() {
        appsAddsManagerNew1 = new AppsAddsManagerNew(SelectLanguageActivity.this);
        appsAddsManagerNew1.loadAdmobNativeAdRecylersmall(SelectLanguageActivity.this, findViewById(R.id.adFram), new OnNativeLoaded() {
            @Override
            public void onNativeLoad(NativeAd nativeAd_) {
                nativeAd = nativeAd_;
            }
        });
        Toast.makeText(getApplicationContext(), "ad completed" + VoiceTranslator.addcounter, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad and the speech engine before the activity is torn down. Both are
        // null-checked because either may never have been created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
