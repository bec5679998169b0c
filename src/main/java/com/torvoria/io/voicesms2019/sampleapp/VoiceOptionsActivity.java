/*
 * Shows two option images and opens MainActivity, staying on the back stack, when the voice SMS
 * image is tapped. The recorder image is looked up but gets no click listener.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.R;

public class VoiceOptionsActivity extends AppCompatActivity {

    private ImageView voiceSmsBtn,voiceRecorderBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_options);
        // Must run before the listener is attached, because voiceSmsBtn is null until inItViews
        // assigns it.
        inItViews();
        voiceSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VoiceOptionsActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

    }

    private void inItViews()
    {
        voiceSmsBtn = findViewById(R.id.voicesmsBtn);
        voiceRecorderBtn = findViewById(R.id.voicerecorderBtn);
    }
}
