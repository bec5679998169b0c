/*
 * Single-method callback that receives a boolean flag through onSplashAdLoad.
 */
package com.torvoria.io.voicesms2019.adsManager;

public interface InterstitialLoadListener {
    void onSplashAdLoad(boolean isAdLoaded);
}
