/*
 * Keeps at most one interstitial ad loaded at a time, picking its ad unit by rotating through
 * three string resources and saving the rotation index under "adscount" so it carries over between
 * app launches. initAdMob starts the Mobile Ads SDK and loads the first ad. Each show method
 * either shows the held ad or calls onAdClosed at once and starts a new load. adStates blocks a
 * second request while one is in flight. The shared full-screen callback drops the ad once shown
 * and loads the next one when it is dismissed.
 */
package com.torvoria.io.voicesms2019.adsManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialManager {

    private InterstitialAd mInterstitialAdAdMob;
    private static InterstitialManager interstitialManager;
    private InterstitialLoadListener interstitialLoadListener;
    /**
     * Starts as AdCanRequest, so the first show call that finds no ad starts a load.
     */
    private AdStates adStates = AdStates.AdCanRequest;
    private InterstitialControllerListener interstitialControllerListenerNew;
    private ProgressDialog dialog_new;
    private CountDownTimer countDownTimer;
    /**
     * Ad-unit string resources indexed by interCount; loadInterstitial wraps the index to 0 once
     * it reaches the array length.
     */
    public  int[] InterArray = new int[]{R.string.interst_adv1,R.string.interst_adv2,R.string.interst_adv3};
    private  int interCount = 0;

    private InterstitialManager() {
    }


    /**
     * After this, the next getInstance builds a fresh manager with no held ad, interCount 0 and
     * state AdCanRequest.
     */
    public void setInstanceNUll() {
        if (interstitialManager != null) {
            interstitialManager = null;
        }
    }


    /**
     * Created lazily on the first call; every caller then shares the same held ad, listeners and
     * counters.
     */
    public static InterstitialManager getInstance() {
        if (interstitialManager == null) {
            interstitialManager = new InterstitialManager();
        }
        return interstitialManager;
    }


    /**
     * Cancelling the timer stops a pending delayed show from firing after the screen has paused.
     */
    public void onPauseAd() {
        if (dialog_new != null) {
            dialog_new.dismiss();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * With a null context nothing loads, but the listener is still stored. interCount is restored
     * from preferences before the first load, so rotation resumes where it stopped.
     */
    public void initAdMob(final Context context, InterstitialLoadListener interstitialLoadListener) {
        this.interstitialLoadListener = interstitialLoadListener;
        if (context != null)
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    if (mInterstitialAdAdMob == null) {
                        interCount = SharedPref.getInstance(context).getIntPref("adscount", 0);
                        loadInterstitial(context);
                    }
                }
            });
    }


    /**
     * The listener is replaced on every call. onAdClosed is called right away when no ad is held,
     * otherwise later from fullScreenContentCallback on dismiss or show failure.
     */
    public void showInterstitial(AppCompatActivity activity, InterstitialControllerListener interstitialControllerListenerNew) {
        this.interstitialControllerListenerNew = interstitialControllerListenerNew;
        if (mInterstitialAdAdMob != null) {
            checkDialog(activity);
            if (mInterstitialAdAdMob != null) {
                mInterstitialAdAdMob.show(activity);
            } else {
                this.interstitialControllerListenerNew.onAdClosed();

                if (adStates.equals(AdStates.AdCanRequest)) {
                    loadInterstitial(activity);
                }
            }

        } else {
            interstitialControllerListenerNew.onAdClosed();
            if (adStates.equals(AdStates.AdCanRequest)) {
                loadInterstitial(activity);
            }
        }
    }

    /**
     * For a null or finishing activity dialog_new keeps its previous value; it becomes null only
     * if building the dialog throws.
     */
    private void checkDialog(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                dialog_new = new ProgressDialog(activity);
                dialog_new.setMessage("Ad is Loading ....");
                dialog_new.setCancelable(true);
                dialog_new.setCanceledOnTouchOutside(true);
            }
        } catch (Exception e){
            dialog_new = null;
           }
    }


    /**
     * Attached to every loaded ad, so these handlers are the only place a shown ad is released and
     * the next load is chained.
     */
    private final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            mInterstitialAdAdMob = null;
            if (interstitialControllerListenerNew != null) {
                interstitialControllerListenerNew.onAdClosed();
            }

            // Uses the application-wide instance rather than an activity, since the activity that
            // showed the ad may be finishing.
            loadInterstitial(AppClass.getInstance());
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            mInterstitialAdAdMob = null;
            // No reload here; the next show call sees AdCanRequest and starts one.
            adStates = AdStates.AdCanRequest;
            if (interstitialControllerListenerNew != null) {
                interstitialControllerListenerNew.onAdClosed();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // An interstitial object can be shown only once, so it is cleared as soon as it
            // appears.
            adStates = AdStates.AdCanRequest;
            if (dialog_new != null) {
                dialog_new.dismiss();
            }
            mInterstitialAdAdMob = null;
        }
    };

    /**
     * The state is set to Add_INWait before the request so show calls made meanwhile do not start
     * a second load.
     */
    private void loadInterstitial(final Context context) {
        adStates = AdStates.Add_INWait;

        // Cycle through the ad unit ids
        if (interCount == InterArray.length)
            interCount = 0;

        InterstitialAd.load(context, context.getString(InterArray[interCount]), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adStates = AdStates.AdCanRequest;
                        // The index moves on after a failure as well, so a failing unit is skipped
                        // next time; e.g. with interCount 1 a failed load saves 2 and the next try
                        // uses interst_adv3.
                        interCount = interCount + 1;
                        if (interstitialLoadListener != null) {
                            interstitialLoadListener.onSplashAdLoad(false);
                        }

                        mInterstitialAdAdMob = null;

                        SharedPref.getInstance(context).savePref("adscount", interCount);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        adStates = AdStates.AdAvailable;
                        // E.g. a successful load at index 2 saves 3; the next load wraps it to 0
                        // and requests interst_adv1.
                        interCount = interCount + 1;

                        mInterstitialAdAdMob = interstitialAd;
                        mInterstitialAdAdMob
                                .setFullScreenContentCallback(fullScreenContentCallback);
                        if (interstitialLoadListener != null) {
                            interstitialLoadListener.onSplashAdLoad(true);
                        }


                        SharedPref.getInstance(context).savePref("adscount", interCount);
                    }
                });
    }


    /**
     * Shows only when the stored counter under key (default_value if absent) equals
     * show_every_nth_inter exactly, then resets it to 1. With n = 3 and default 1: call one saves
     * 2, call two saves 3, call three shows the ad. Any exception is caught and ignored.
     */
    public void showInterstitialWithCounter(AppCompatActivity activity, InterstitialControllerListener interstitialControllerListenerNew, String key, long show_every_nth_inter, int default_value) {
        try {
            this.interstitialControllerListenerNew = interstitialControllerListenerNew;
            if (mInterstitialAdAdMob != null && SharedPref.getInstance(activity).getIntPref(key, default_value) == show_every_nth_inter) {
                SharedPref.getInstance(activity).savePref(key, 1);
                mInterstitialAdAdMob.show(activity);
            } else {
                // Calls between the nth ones are counted while an ad is held, as in the context variant.
                if (mInterstitialAdAdMob != null) {
                    SharedPref.getInstance(activity).savePref(key, SharedPref.getInstance(activity).getIntPref(key, default_value) + 1);
                }
                this.interstitialControllerListenerNew.onAdClosed();

                if (adStates.equals(AdStates.AdCanRequest)) {
                    loadInterstitial(activity);
                }
            }

        }catch (Exception e){}
    }



    /**
     * Same counting as showInterstitialWithCounter, but on the nth call a loading dialog is shown
     * and the ad appears after a 700 ms delay. If no dialog could be built, the ad is shown at
     * once and the counter is left untouched.
     */
    public void showInterstitialWithCountercontext(final AppCompatActivity context, InterstitialControllerListener interstitialControllerListenerNew, final String key, long show_every_nth_inter, int default_value) {
        try {
            this.interstitialControllerListenerNew = interstitialControllerListenerNew;
            if (mInterstitialAdAdMob != null) {
                // A call still waiting out its delay is dropped, so only one dialog and one show remain.
                onPauseAd();
                checkDialog(context);
                if (dialog_new != null) {
                    if (SharedPref.getInstance(context).getIntPref(key, default_value) == show_every_nth_inter) {
                        countDownTimer = new CountDownTimer(700, 500) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                SharedPref.getInstance(context).savePref(key, 1);
                                mInterstitialAdAdMob.show(context);
                                Log.i("adShow", "" + context.getClass().getSimpleName());
                                // The dialog is cancelable, so it may already be gone by the time
                                // the timer finishes.
                                if (dialog_new.isShowing()) {
                                    countDownTimer = null;
                                    dialog_new.dismiss();
                                }
                            }
                        }.start();
                        dialog_new.show();
                    } else {
                        // A call that is not the nth adds one to the counter and reports closed
                        // without showing anything.
                        SharedPref.getInstance(context).savePref(key, (SharedPref.getInstance(context).getIntPref(key, default_value) + 1));
                        interstitialControllerListenerNew.onAdClosed();
                    }
                } else {
                    this.interstitialControllerListenerNew = interstitialControllerListenerNew;
                    mInterstitialAdAdMob.show(context);
                }
            } else {
                interstitialControllerListenerNew.onAdClosed();

                if (adStates.equals(AdStates.AdCanRequest)) {
                    loadInterstitial(context);
                }
            }

        }catch (Exception e){}
    }


    /**
     * AdAvailable after a load succeeds, Add_INWait while a request is in flight, AdCanRequest
     * otherwise; show paths start loads only in AdCanRequest.
     */
    public enum AdStates {
        AdAvailable, AdCanRequest, Add_INWait
    }
}
