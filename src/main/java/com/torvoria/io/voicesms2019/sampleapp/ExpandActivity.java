package com.torvoria.io.voicesms2019.sampleapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.R;

/**
 * Shows one text, passed in the extra "staring", on a screen of its own.
 */
public class ExpandActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand);
        ((TextView) findViewById(R.id.expand_text)).setText(getIntent().getStringExtra("staring"));
    }
}
