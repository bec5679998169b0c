/* Stand-in for the Google Mobile Ads SDK (not served here): every load succeeds with a plain text placeholder. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
