/*
 * Start screen that shows ads and a progress indicator while an interstitial ad loads, then
 * reveals a button leading to WelcomeActivity. onCreate places banner and native ads using flag
 * values from SharedPrefRemote and starts a shimmer placeholder. It also registers a flexible
 * in-app update check, whose listener onDestroy unregisters, and resets and initialises the shared
 * InterstitialManager. The manager's load callback hides the progress bar and text and shows the
 * button. onResume runs the update check again on each return to the screen.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.InAppUpdate;
import com.torvoria.io.voicesms2019.NativeAdsLoader.OnNativeLoaded;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.adsManager.InterstitialLoadListener;
import com.torvoria.io.voicesms2019.adsManager.InterstitialManager;
import com.torvoria.io.voicesms2019.helper.AlarmReceiver;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityProgressBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class VoiceGoActivity extends AppCompatActivity {
    ShimmerFrameLayout shimmerFrameLayout;
    RelativeLayout whitebgRL;
    protected static final String TAG = "VoiceGoActivity";
    private Button btnStart;
    private NativeAd nativeAd;
    private AppsAddsManagerNew appsAddsManagerNew1;
    Context mContext;
    public ProgressBar pgsBar;
    public TextView txtView;
    public int i = 0;
    public Handler hdlr = new Handler();
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    ActivityProgressBinding binding;
    /**
     * Static, so the ad object is shared by every instance and outlives this activity.
     */
    public static InterstitialAd mIntersitialAd;
    public static int nativeIdIndex = 0;
    /**
     * Holds two native ad unit resource ids, so an index into it must be 0 or 1.
     */
    public static int[] NativeInterArray = {R.string.admob_native_id1, R.string.admob_native_id2};
    AlarmReceiver alarmReceiver;


    /**
     * Countdown used by the runnable below; it is decremented once per run.
     */
    public int seconds = 2;

    Handler handler = new Handler();

    /**
     * Starting from 2, the first run sets seconds to 1 and reposts itself after 500 ms. The second
     * run sets it to 0 and removes all pending posts, so one start gives two runs.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            long millis = System.currentTimeMillis();
            seconds--;
            if (seconds > 0) {
                // postAtTime reads the wall-clock time as uptime, so that post lies far in the
                // future; the 500 ms repost is the one that runs.
                handler.postAtTime(this, millis);
                handler.postDelayed(runnable, 500);
            } else {

                // Also removes the post queued by postAtTime, which would otherwise stay pending
                // in the handler.
                handler.removeCallbacks(runnable);
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
           this, R.layout.activity_progress);
        setContentView(binding.getRoot());
        SharedPrefRemote remote = new SharedPrefRemote();
        int nativeAdFlag = Integer.parseInt(remote.remoteValue("nativeProgress",this));
        int bannerAdFlag = Integer.parseInt(remote.remoteValue("bannerProgress",this));
        new BannerAdClass().show_bannerAd(this,binding.bannerayout,bannerAdFlag);
        new NativeAdClassJava().shownativead(this, binding.nativeadlayout,nativeAdFlag);
        shimmerFrameLayout = findViewById(R.id.ad_loader);
        shimmerFrameLayout.startShimmer();

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The listener returned here is the one onDestroy unregisters, so this field must stay set
        // for the life of the activity.
        installStateUpdatedListener = InAppUpdate.setFlexibleUpdateCode(appUpdateManager, this);

        mContext = this;
        pgsBar = findViewById(R.id.pBar);
        whitebgRL = findViewById(R.id.ripplebgwhite);
        btnStart = findViewById(R.id.circilar_image_view2);
        txtView = findViewById(R.id.tView);

        // The shared manager is reset before initAdMob, so the load callback below is registered
        // through the instance that getInstance returns after the reset.
        InterstitialManager.getInstance().setInstanceNUll();
        InterstitialManager.getInstance().initAdMob(this, new InterstitialLoadListener() {
            @Override
            public void onSplashAdLoad(boolean isAdLoaded) {
                // This runs whatever isAdLoaded reports, so the start button appears whether or
                // not the ad loaded.
                pgsBar.setVisibility(View.GONE);
                txtView.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
            }
        });

        btnStart.setOnClickListener(v -> {
                Intent intent = new Intent(VoiceGoActivity.this, WelcomeActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so Back from WelcomeActivity does not return to
                // it.
                finish();
        });
    }

    private void loadNativeAdd() {
        appsAddsManagerNew1 = new AppsAddsManagerNew(VoiceGoActivity.this);
        // The loaded ad is kept in the nativeAd field through the callback.
        appsAddsManagerNew1.loadAdmobNativeAdRecyler(VoiceGoActivity.this, findViewById(R.id.adFram), nativeAd -> {
            this.nativeAd = nativeAd;
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        InAppUpdate.setFlexibleUpdateOnResumeCode(appUpdateManager, this);
    }

    @Override
    protected void onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
        super.onDestroy();
    }
}
