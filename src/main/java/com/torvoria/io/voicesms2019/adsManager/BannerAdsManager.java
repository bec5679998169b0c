/*
 * Loads a banner into a layout and hides that layout and its outer container when offline or when
 * loading fails. The banner's size comes from Functions.getAdSize. The single adView field links a
 * load to the later pause, resume and destroy calls, which a host activity forwards from its
 * lifecycle.
 */
package com.torvoria.io.voicesms2019.adsManager;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdsManager {
    private AdView adView;


    /**
     * id is the ad unit id; mainadlayout is hidden together with linearLayout in both the offline
     * path and the failure path.
     */
    public void loadBannerAdmob(Activity context, LinearLayout linearLayout, LinearLayout mainadlayout, String id) {
        // Any exception during setup is swallowed, leaving both layouts as they were.
        try {

            if (!Functions.isNetworkAvailable(context)) {
                linearLayout.setVisibility(View.GONE);
                mainadlayout.setVisibility(View.GONE);
                return;
            }
            adView = new AdView(context);
            adView.setAdUnitId(id);
            adView.setAdSize(Functions.getAdSize(context));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Don't attach the ad to an activity that is going away
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        adView.destroy();
                        return;
                    }
                    // removeAllViews clears any earlier banner or placeholder before the loaded ad
                    // is added.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        adView.destroy();
                        return;
                    }
                    // Hiding both layouts keeps an empty ad slot from taking up screen space.
                    if (linearLayout != null) {
                        linearLayout.removeAllViews();
                        linearLayout.setVisibility(View.GONE);
                        mainadlayout.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ignored) {

        }

    }

    /**
     * adView is null if no load ever created one, for example when the only load found no network.
     */
    public void destroyAd() {
        try {
            if (adView != null)
                adView.destroy();

        } catch (Exception ignored) {

        }
    }

    public void resumeAd() {
        try {
            if (adView != null)
                adView.resume();

        } catch (Exception ignored) {

        }
    }

    public void pauseAd() {
        try {
            if (adView != null)
                adView.pause();

        } catch (Exception ignored) {

        }
    }
}
