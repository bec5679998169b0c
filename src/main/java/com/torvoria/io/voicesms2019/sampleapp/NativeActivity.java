/*
 * Activity that only inflates the activity_native layout and calls the base lifecycle methods.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.R;

public class NativeActivity extends AppCompatActivity {

    protected static final String TAG = "NativeActivity";

    private LinearLayout adChoicesContainer;

    private TextView nativeAdStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
