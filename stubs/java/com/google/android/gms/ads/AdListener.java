/* Stand-in for the Google Mobile Ads SDK (not served here): every load succeeds with a plain text placeholder. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
