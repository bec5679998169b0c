/*
 * Builds a new banner AdView on each call, requests one ad, and uses the listener to swap the
 * loading shimmer for the ad once it arrives, or to collapse the whole include if loading fails.
 * Nothing is kept between calls, so every call makes its own view and request.
 */
package com.torvoria.io.voicesms2019.AdsImplimantation;

import android.app.Activity;
import android.view.View;

import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Fills a screen's banner include: flag 1 loads a banner with the "bannerId" of MyPrefs and stops
 * the shimmer once it is shown; any other flag hides the include.
 */
public class BannerAdClass {

    /**
     * Only the exact value 1 shows an ad; 0 or any other number just hides the include.
     */
    public void show_bannerAd(Activity activity, LayoutBanneradShimmarBinding binding, int flag) {
        if (flag != 1) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.shimmerlayoutForBannerad.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(new SharedPrefRemote().remoteValue("bannerId", activity));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The load finishes asynchronously, so the screen may already be closing; the ad
                // is then destroyed instead of being attached to a dead layout.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    adView.destroy();
                    return;
                }
                binding.shimmerlayoutForBannerad.stopShimmer();
                binding.shimmerlayoutForBannerad.setVisibility(View.GONE);
                // Clearing the frame first keeps it to a single banner if a view was already
                // placed there.
                binding.banneradframlayout.removeAllViews();
                binding.banneradframlayout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
