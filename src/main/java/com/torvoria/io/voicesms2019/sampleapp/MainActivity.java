package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityMainBinding;

/**
 * Home screen: a button for each feature screen, with the banner and native ads that the
 * "bannerHome" and "nativeHome" flags ask for.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Which of the two native unit ids VoiceTranslator requests next; it alternates between 0 and 1.
     */
    public static int nativeIdIndex = 0;
    public static int[] NativeInterArray = {R.string.admob_native_id1, R.string.admob_native_id2};
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        SharedPrefRemote remote = new SharedPrefRemote();
        new BannerAdClass().show_bannerAd(this, binding.bannerayout, Integer.parseInt(remote.remoteValue("bannerHome", this)));
        new NativeAdClassJava().shownativead(this, binding.nativeadlayout, Integer.parseInt(remote.remoteValue("nativeHome", this)));
        open(R.id.home_voice_translator, VoiceTranslator.class);
        open(R.id.home_voice_to_text, VoiceToText.class);
        open(R.id.home_text_to_text, TextToText.class);
        open(R.id.home_ocr, OCR.class);
    }

    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
