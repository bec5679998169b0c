/*
 * Shows three slide layouts in a ViewPager and drives them with one button. Each press advances a
 * page until the last, where the press opens MainActivity and finishes this screen. The
 * page-change listener keeps the button label in step with the page.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.adapter.WelcomeAdapter;

/**
 * Intro pages. The button moves to the next page and, on the last one, on to the home screen; the
 * intro finishes so back does not return to it.
 */
public class WelcomeActivity extends AppCompatActivity {
    private final int[] layouts = {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};
    private ViewPager viewPager;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewPager = findViewById(R.id.view_pager);
        btnNext = findViewById(R.id.btn_next);
        viewPager.setAdapter(new WelcomeAdapter(layouts, this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three slides the last index is 2, so only page 2 shows the start label, and
                // pages 0 and 1 show next.
                btnNext.setText(position == layouts.length - 1 ? R.string.start : R.string.next);
            }
        });
        btnNext.setOnClickListener(v -> {
            int next = viewPager.getCurrentItem() + 1;
            // From page 1, next is 2 and the pager moves; from page 2, next is 3, which is not
            // below 3, so the home screen opens.
            if (next < layouts.length) {
                viewPager.setCurrentItem(next);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }
}
