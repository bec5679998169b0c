/*
 * Shows a fixed sequence of layout resources as pages in a ViewPager, one page per array entry.
 * Each page is inflated on demand, added to the container and returned as its own key, so page
 * views are matched to their keys by identity.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class WelcomeAdapter extends PagerAdapter {

    private int[] layouts;
    private Context context;
    private LayoutInflater layoutInflater;

    public WelcomeAdapter(int[] layouts, Context context) {
        this.layouts = layouts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without being attached, because the next line adds it to the
        // container itself.
        View view = layoutInflater.inflate(layouts[position], container, false);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View v = (View) object;
        container.removeView(v);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
