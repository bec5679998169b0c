/*
 * Shows parallel arrays of image resource ids and language names as select_language_spinner rows,
 * pairing the entries by index.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;

public class SelectLanguageAdapter extends BaseAdapter {
    Context context;
    /**
     * Must be at least as long as images, since getCount uses images.length and getView indexes
     * both arrays with the same position.
     */
    String languageNames[];
    int images[];
    LayoutInflater inflter;

    public SelectLanguageAdapter(Context applicationContext, int[] images, String[] languageNames) {
        this.context = applicationContext;
        this.images = images;
        this.languageNames = languageNames;
        inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    /**
     * Every position returns no item object and an id of 0. Callers must map a selected position
     * back to the arrays themselves.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a fresh view on every call, ignoring the view passed in. With a null root,
        // layout params declared on the layout's root element are not applied.
        view = inflter.inflate(R.layout.select_language_spinner, null);
        ImageView icon = view.findViewById(R.id.imageView);
        TextView names = view.findViewById(R.id.textView);
        icon.setImageResource(images[position]);
        names.setText(languageNames[position]);
        return view;
    }
}
