/*
 * Damped cosine interpolator returning 1 − e^(−t/amplitude)·cos(frequency·t): it is 0 at t = 0 and
 * oscillates toward 1, with a smaller amplitude giving faster decay.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.view.animation.Interpolator;

class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
