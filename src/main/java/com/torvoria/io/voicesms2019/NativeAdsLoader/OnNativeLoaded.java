/*
 * Callback interface that receives a loaded Google Mobile Ads NativeAd.
 */
package com.torvoria.io.voicesms2019.NativeAdsLoader;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnNativeLoaded {
    void onNativeLoad(NativeAd nativeAd);
}
