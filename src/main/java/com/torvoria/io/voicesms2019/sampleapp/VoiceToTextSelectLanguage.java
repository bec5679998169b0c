/*
 * Lists languages from the bundled JSON. On a tap it saves the chosen entry as the source or
 * target language in MySharedPref, sets the matching static flag in Constants, and closes the
 * screen. The role comes from four boolean intent extras, checked in the order from_language,
 * to_language, text_to_language, ocr_to_language, so only the first true one acts. If none is
 * true, the tap closes the screen without saving anything. The premium and non-premium branches of
 * the click listener do the same work, and the back image only closes the screen.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.adapter.VoiceToTextSelectLanguageAdapter;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public class VoiceToTextSelectLanguage extends AppCompatActivity {

    protected static final String TAG = "VoiceGoActivity";
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    Context mContext;
    ListView listView;
    private boolean FromLanguage = false;
    private boolean ToLanguage = false;
    private boolean TexttoLanguage = false;
    private boolean OcrtoLanguage = false;
    ImageView backclcik;
    private AppsAddsManagerNew appsAddsManagerNew1;
    NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_to_text_select_language);
        mContext = this;
        // A missing extra reads as false; the four flags are fixed for the life of the screen.
        FromLanguage = getIntent().getBooleanExtra("from_language", false);
        ToLanguage = getIntent().getBooleanExtra("to_language", false);
        TexttoLanguage = getIntent().getBooleanExtra("text_to_language", false);
        OcrtoLanguage = getIntent().getBooleanExtra("ocr_to_language", false);
        listView = findViewById(R.id.listView);
        backclcik = findViewById(R.id.backclcik);
        backclcik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // There is no prompt row here, so a ListView position indexes a language directly. No try
        // block surrounds the read and parse, so any exception from them leaves onCreate.
        mAllDataList = MyConstants.fromJSON(FileIOUtils.getLanguagesJson(VoiceToTextSelectLanguage.this), LanguageParseModel.class).getData();
        VoiceToTextSelectLanguageAdapter customAdapter = new VoiceToTextSelectLanguageAdapter(this, R.layout.spinner_item_main, mAllDataList);
        listView.setAdapter(customAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The premium flag is read on every tap, with false as the default.
            boolean isPremium=SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM,false);
           if (isPremium){
               if (FromLanguage) {
                   // Saves the entry's id as a string together with its language code, country
                   // code, flag and display name.
                   MySharedPref.getInstance(mContext).setFromLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                           mAllDataList.get(position).getLanguage());
                   // The static flag stays true after this screen closes; nothing here resets it.
                   Constants.from_language = true;
               } else if (ToLanguage) {
                   MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                           mAllDataList.get(position).getLanguage());
                   Constants.to_language = true;
               } else if (TexttoLanguage) {
                   // The text and OCR cases also write the to-language slot; they differ from the
                   // to_language case only in which Constants flag they set.
                   MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                           mAllDataList.get(position).getLanguage());

                   Constants.text_to_language = true;
               } else if (OcrtoLanguage) {
                   MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                           mAllDataList.get(position).getLanguage());

                   Constants.ocr_to_language = true;
               }
               finish();

           }else {

        // Same order of checks and same writes as the premium branch above.
        if (FromLanguage) {
            MySharedPref.getInstance(mContext).setFromLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                    mAllDataList.get(position).getLanguage());
            Constants.from_language = true;
        } else if (ToLanguage) {
            MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                    mAllDataList.get(position).getLanguage());
            Constants.to_language = true;
        } else if (TexttoLanguage) {
            MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                    mAllDataList.get(position).getLanguage());

            Constants.text_to_language = true;
        } else if (OcrtoLanguage) {
            MySharedPref.getInstance(mContext).setToLanguage(String.valueOf(mAllDataList.get(position).getId()), mAllDataList.get(position).getLanguageCode(), mAllDataList.get(position).getCountryCode(), mAllDataList.get(position).getFlag(),
                    mAllDataList.get(position).getLanguage());

            Constants.ocr_to_language = true;
        }
        finish();

       }
        });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // Destroying the ad releases its resources; the null check allows for the case where
            // no ad was ever stored.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
