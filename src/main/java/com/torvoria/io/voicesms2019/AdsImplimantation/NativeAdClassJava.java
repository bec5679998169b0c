/*
 * Requests one native ad per call through an AdLoader. Its callback inflates the text-and-icon ad
 * layout, fills it with Constants.populateUnifiedNativeAdViewWithoutAdMedia and puts it in place
 * of the shimmer, while a load failure collapses the include. No state is kept between calls.
 */
package com.torvoria.io.voicesms2019.AdsImplimantation;

import android.app.Activity;
import android.view.View;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.sampleapp.Constants;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills a screen's native ad include: flag 1 loads a native ad with the "nativeId" of MyPrefs into
 * adFram and stops the shimmer; any other flag hides the include.
 */
public class NativeAdClassJava {

    public void shownativead(Activity activity, LayoutShimmarNativeadBinding binding, int flag) {
        if (flag != 1) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.adLoader.startShimmer();
        AdLoader adLoader = new AdLoader.Builder(activity, new SharedPrefRemote().remoteValue("nativeId", activity))
                .forNativeAd(nativeAd -> {
                    // The callback can arrive after the screen has closed; the ad is then
                    // destroyed and no view is inflated.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    // adFram is passed only so the inflated view gets its layout params;
                    // attachToRoot is false, so the view is added by hand once it has been filled.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_without_media, binding.adFram, false);
                    // This binds the headline, body, button, icon and advertiser views and ends
                    // with setNativeAd, so it has to run before the view is shown.
                    Constants.populateUnifiedNativeAdViewWithoutAdMedia(nativeAd, adView);
                    binding.adLoader.stopShimmer();
                    binding.adLoader.setVisibility(View.GONE);
                    // Clearing the frame first keeps only the newest ad if a view was already
                    // there.
                    binding.adFram.removeAllViews();
                    binding.adFram.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        binding.getRoot().setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
