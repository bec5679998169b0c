/*
 * Loads Google Mobile Ads native ads and a banner into layouts supplied by the caller and keeps
 * them for later teardown. Both native loaders build an AdLoader. On success they inflate an ad
 * layout, swap it into the frame and report the ad to the OnNativeLoaded callback, and on failure
 * they report null. One field holds the latest native ad, so each new one destroys the previous
 * and destroyAd can free it. adView does the same for the banner, which pauseAd and resumeAd also
 * drive. The small loader alternates between two ad unit ids through a static index shared by all
 * instances.
 */
package com.torvoria.io.voicesms2019.adsManager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvoria.io.voicesms2019.NativeAdsLoader.OnNativeLoaded;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.sampleapp.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AppsAddsManagerNew {
    /**
     * The latest native ad shown by either loader; it is destroyed before being replaced and again
     * in destroyAd.
     */
    private NativeAd admobNativeAd;
    /**
     * The banner from the latest loadBannerAdmob call, the view that pauseAd, resumeAd and
     * destroyAd act on.
     */
    private AdView adView;
    /**
     * Taken from the activity given at construction and used to inflate every native ad layout,
     * whichever activity the loaders receive.
     */
    private final LayoutInflater layoutInflater;
    /**
     * Set by the loaders; the ad callbacks call the onNativeLoadednew parameter they captured, not
     * this field.
     */
    OnNativeLoaded onNativeLoaded;
    /**
     * String resource ids for the two native ad units, indexed by nativeIdIndex in the small
     * loader.
     */
    public int[] NativeInterArray = {R.string.admob_native_id1, R.string.admob_native_id2};
    /**
     * Static, so the alternation state is shared by every instance and persists across screens: 0
     * selects the first id and 1 the second.
     */
    public static int nativeIdIndex = 0;

    public AppsAddsManagerNew(Activity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Loads one large native ad with admob_native_id1 into adFrame. When offline it returns at
     * once, with no callback and the frame left untouched.
     */
    public void loadAdmobNativeAdRecyler(Activity context, RelativeLayout adFrame, OnNativeLoaded onNativeLoadednew) {


        this.onNativeLoaded = onNativeLoadednew;
        if (!Constants.isInternetConnected(context)) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native_id1));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad can arrive after the activity has started closing, so it is destroyed
                // rather than attached to a dying window, and the callback is skipped.
                if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Only one native ad is kept at a time, so the previous one is released before the
                // reference is overwritten.
                if (admobNativeAd != null) {
                    admobNativeAd.destroy();
                }
                admobNativeAd = nativeAd;

                NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.admob_large_native, null);
                Constants.populateUnifiedNativeAdView(admobNativeAd, adView);
                // Clearing the frame first makes repeated loads replace the ad instead of stacking
                // them.
                adFrame.removeAllViews();
                adFrame.addView(adView);
                if (onNativeLoadednew != null) {
                    onNativeLoadednew.onNativeLoad(admobNativeAd);
                }
            }
        });

        //Setting Video Audio Options
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        //Adding Ad Listener
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The callback always hears null first. The frame is hidden only if the activity
                // is still alive and a network exists, so a failure while offline leaves the frame
                // visible.
                super.onAdFailedToLoad(loadAdError);
                if (onNativeLoadednew != null) {
                    onNativeLoadednew.onNativeLoad(null);
                }
                if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                    return;
                }
                if (!isNetworkAvailable(context)) {
                    return;
                }

                adFrame.setVisibility(View.GONE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Returns false when there is no connectivity service or no active network, and otherwise
     * reports whether that network is connected.
     */
    private boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager != null ? connManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Loads a native ad without media, alternating ad unit ids between calls. With index 0 it
     * requests the first id. If that fails, it switches to the second id at once by calling
     * itself. A later success from the second id makes the frame visible again even if the first
     * failure hid it.
     */
    public void loadAdmobNativeAdRecylersmall(Activity context, RelativeLayout adFrame, OnNativeLoaded onNativeLoadednew) {
        if (nativeIdIndex==0) {

            this.onNativeLoaded = onNativeLoadednew;
            if (!Constants.isInternetConnected(context)) {
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(NativeInterArray[0]));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    if (admobNativeAd != null) {
                        admobNativeAd.destroy();
                    }
                    admobNativeAd = nativeAd;

                    NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.admob_native_without_media, null);
                    Constants.populateUnifiedNativeAdViewWithoutAdMedia(admobNativeAd, adView);
                    adFrame.removeAllViews();
                    adFrame.addView(adView);
                    if (onNativeLoadednew != null) {
                        onNativeLoadednew.onNativeLoad(admobNativeAd);
                    }
                }
            });

            //Setting Video Audio Options
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);

            //Adding Ad Listener
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Setting 1 before recursing sends the retry into the second branch even if
                    // another call reset the index in the meantime.
                    nativeIdIndex = 1;
                    // The retry runs before this failure reports null and hides the frame, so the
                    // callback can see null after the retry has already been requested.
                    loadAdmobNativeAdRecylersmall(context,adFrame,onNativeLoadednew);
                    if (onNativeLoadednew != null) {
                        onNativeLoadednew.onNativeLoad(null);
                    }
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        return;
                    }
                    if (!isNetworkAvailable(context)) {
                        return;
                    }

                    adFrame.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()).build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
            // The index changes as soon as the request is sent, not when it completes, so
            // successive calls use id1, id2, id1 and so on.
            nativeIdIndex=1;
        }else if (nativeIdIndex==1) {
            // Same load flow as the first branch, but with the second ad unit id.
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(NativeInterArray[1]));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    if (admobNativeAd != null) {
                        admobNativeAd.destroy();
                    }
                    admobNativeAd = nativeAd;

                    NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.admob_native_without_media, null);
                    Constants.populateUnifiedNativeAdViewWithoutAdMedia(admobNativeAd, adView);
                    adFrame.removeAllViews();
                    adFrame.addView(adView);
                    // The frame may have been hidden by the failure of the first id.
                    adFrame.setVisibility(View.VISIBLE);
                    if (onNativeLoadednew != null) {
                        onNativeLoadednew.onNativeLoad(admobNativeAd);
                    }
                }
            });

            //Setting Video Audio Options
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);

            //Adding Ad Listener
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The second id is the last to try: its failure asks for no further ad.
                    if (onNativeLoadednew != null) {
                        onNativeLoadednew.onNativeLoad(null);
                    }
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        return;
                    }
                    if (!isNetworkAvailable(context)) {
                        return;
                    }

                    adFrame.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()).build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
            // Resetting to 0 makes the next call start again with the first id.
            nativeIdIndex=0;
        }
    }

    /**
     * Loads a banner with the "bannerId" of MyPrefs into the layout; offline, the layout is hidden.
     */
    public void loadBannerAdmob(Activity context, LinearLayout linearLayout) {
        // When offline no banner is created, so adView keeps whatever it held before.
        if (!Constants.isInternetConnected(context)) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        adView = new AdView(context);
        // The ad unit id is read on each call from the remote value stored under "bannerId".
        adView.setAdUnitId(new SharedPrefRemote().remoteValue("bannerId", context));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                    adView.destroy();
                    return;
                }
                // The banner joins the layout only after it has loaded, so nothing shows while it
                // loads, and any earlier child is removed first.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // If the activity is still alive, a failure changes nothing and the layout stays
                // as it was.
                if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                    adView.destroy();
                    return;
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Frees both the banner and the latest native ad; any exception is printed and swallowed so
     * the host's teardown continues.
     */
    public void destroyAd() {
        try {
            if (adView != null) {
                adView.destroy();
            }
            if (admobNativeAd != null) {
                admobNativeAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the banner is resumed; a native ad has no pause or resume call here.
     */
    public void resumeAd() {
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseAd() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
