/*
 * Single-method callback; implementers receive onAdClosed with no arguments.
 */
package com.torvoria.io.voicesms2019.adsManager;

public interface InterstitialControllerListener {
    void onAdClosed();
}
