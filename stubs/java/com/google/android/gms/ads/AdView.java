/* Stand-in for the Google Mobile Ads SDK (not served here): every load succeeds with a plain text placeholder. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: a load puts a one-line text placeholder in the view and reports onAdLoaded. */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.MAIN.postDelayed(() -> {
            TextView text = new TextView(getContext());
            text.setText("Ad " + adUnitId);
            removeAllViews();
            addView(text);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, MobileAds.LOAD_MILLIS);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
