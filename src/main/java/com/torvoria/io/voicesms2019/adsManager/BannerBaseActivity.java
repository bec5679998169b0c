/*
 * Base activity that creates a BannerAdsManager in onCreate and forwards pause, resume and destroy
 * to it, so subclasses only call loadBannerAd. onPause also has the InterstitialManager singleton
 * pause its ad before super.onPause runs.
 */
package com.torvoria.io.voicesms2019.adsManager;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class BannerBaseActivity extends AppCompatActivity {
    private BannerAdsManager bannerAdsManager;
    AppCompatActivity context;


    /**
     * Call this only after onCreate, which creates the manager and sets context; an earlier call
     * finds the manager null.
     */
    public void loadBannerAd(LinearLayout linearLayout, LinearLayout mainadlayout, String id) {
        bannerAdsManager.loadBannerAdmob(context, linearLayout, mainadlayout, id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        bannerAdsManager = new BannerAdsManager();
    }

    @Override
    protected void onPause() {
        if (bannerAdsManager != null)
            bannerAdsManager.pauseAd();

        InterstitialManager.getInstance().onPauseAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdsManager != null)
            bannerAdsManager.resumeAd();

    }

    @Override
    protected void onDestroy() {
        if (bannerAdsManager != null)
            bannerAdsManager.destroyAd();
        super.onDestroy();
    }
}
