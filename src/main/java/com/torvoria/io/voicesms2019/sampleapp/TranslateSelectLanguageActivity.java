/*
 * Shows a list of languages read from the bundled languages JSON, headed by a row that cannot be
 * chosen, and passes the chosen language on to TranslateActivity. onCreate places banner and
 * native ads using flag values read through SharedPrefRemote, builds the list and attaches a click
 * listener. A tap on row 0 only shows a toast. A tap on any other row saves the row position,
 * starts a TextToSpeech engine for that locale, forwards the codes and any incoming text, and
 * closes this screen. The engine is kept in a field so that setLanguage and onDestroy can shut it
 * down.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.adapter.CustomAdapter;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivitySelectLanguageBinding;

import java.util.ArrayList;
import java.util.Locale;

public class TranslateSelectLanguageActivity extends AppCompatActivity {

    protected static final String TAG = "VoiceGoActivity";
    /**
     * Both codes start empty and are overwritten on each tap on a language row; they feed the
     * Locale and the intent extras.
     */
    String languageCode = "";
    String countryCode = "";
    String language;
    String textToTranslate = "";
    private TextToSpeech textToSpeech;
    private LinearLayout adChoicesContainer;
    private TextView nativeAdStatus;
    com.torvoria.io.voicesms2019.helper.AppExceptionHandling mExceptionHandlingObj;
    Context mContext;
    SharedPref sp;
    ListView listView;
    Locale mlocale;
    RelativeLayout nativeRL;

    /**
     * Stays null until onCreate replaces it. Index 0 holds the prompt row, so list indices match
     * the ListView positions the adapter shows.
     */
    private ArrayList<MyLanguageModel> mAllDataList = null;
    ActivitySelectLanguageBinding binding;
    SharedPreferences.Editor sharedPreferencesEditor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
           this, R.layout.activity_select_language);
        setContentView(binding.getRoot());
        SharedPrefRemote remote = new SharedPrefRemote();
        // The remote values must be integer strings; a value that is not a number makes parseInt
        // throw NumberFormatException, which ends onCreate.
        int nativeAdFlag = Integer.parseInt(remote.remoteValue("nativeSelectLanguage",this));
        int bannerAdFlag = Integer.parseInt(remote.remoteValue("bannerSelectLanguage",this));

        new BannerAdClass().show_bannerAd(this,binding.bannerayout,bannerAdFlag);

        new NativeAdClassJava().shownativead(this, binding.nativeadlayout,nativeAdFlag);
        mContext = this;
        sp = SharedPref.getInstance(this);
        listView = findViewById(R.id.listView);
        mExceptionHandlingObj = new com.torvoria.io.voicesms2019.helper.AppExceptionHandling(mContext, null, false);


        // Only NullPointerException is caught. If it comes from reading the JSON, the list stays
        // empty. If it comes from the parsed data, the list keeps only the prompt row. In both
        // cases the adapter is still attached.
        try {
            mAllDataList = new ArrayList<>();
            LanguageParseModel languageParserModel = Constants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class);
            // first entry is a placeholder prompting the user to pick a language
            MyLanguageModel languageModel = new MyLanguageModel();
            languageModel.setLanguage(getString(R.string.select_language_text));
            languageModel.setFlag(null);
            mAllDataList.add(languageModel);
            mAllDataList.addAll(languageParserModel.getData());

        } catch (NullPointerException e) {
            e.getStackTrace();
        }
        CustomAdapter customAdapter = new CustomAdapter(this, R.layout.spinner_item, mAllDataList);
        listView.setAdapter(customAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt row. A tap at position 2, for example, reads
                // mAllDataList.get(2), which is the second language from the JSON.
                if (position != 0) {

                    languageCode = mAllDataList.get(position).getLanguageCode();
                    countryCode = mAllDataList.get(position).getCountryCode();

                    String languageposition = mAllDataList.get(position).getLanguage();
                    // Built from both codes, so "en" with "US" gives the locale en_US.
                    mlocale = new Locale(languageCode, countryCode);
                    // The language field receives the language code, so the "language" and
                    // "languageCode" extras carry the same value.
                    TranslateSelectLanguageActivity.this.language = languageCode;
                    // The stored position counts the prompt row, so it is one higher than the
                    // language's index in the JSON data.
                    sp.savePref("position", position);
                    setLanguage(mlocale);
                    Intent intent = new Intent(TranslateSelectLanguageActivity.this, TranslateActivity.class);
                    intent.putExtra("languageCode", languageCode);
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra("languageposition", languageposition);
                    intent.putExtra("language", language);
                    // A text shared from another app comes as EXTRA_TEXT instead of "txttranslation".
                    intent.putExtra("textToTranslate", getIntent().hasExtra("txttranslation")
                            ? getIntent().getStringExtra("txttranslation") : getIntent().getStringExtra(Intent.EXTRA_TEXT));
                    startActivity(intent);
                    // Closing this screen means Back from TranslateActivity does not return here.
                    finish();
                }else {
                    Constants.showToast(mContext, getString(R.string.select_language_msg));
                }
            }
        });

    }

    /**
     * Each call shuts down the previous TextToSpeech engine and creates a new one. The language is
     * only applied when initialisation does not report ERROR.
     */
    private void setLanguage(Locale language) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(language);
                    Log.e("Locale", language.toString());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The engine exists only after a language row has been tapped, hence the null check.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
