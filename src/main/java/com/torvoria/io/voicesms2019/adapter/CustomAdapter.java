/*
 * Shows a list of MyLanguageModel entries as spinner rows, each pairing a flag image read from the
 * app's assets with the language name. getView and getDropDownView both go through getCustomView,
 * so the closed spinner and its open list draw rows the same way. The constructor hands one list
 * to ArrayAdapter, which supplies the item count, and also keeps it in data, which getCustomView
 * reads by position.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<String> {

    /**
     * Raw list shared with the superclass. Every element must be a MyLanguageModel, or the cast in
     * getCustomView throws ClassCastException.
     */
    private ArrayList data;
    LayoutInflater inflater;

    private Activity activity;
    /**
     * Overwritten on every getCustomView call, so it holds only the entry for the position bound
     * last.
     */
    MyLanguageModel languageData = null;


    public CustomAdapter(Activity activity, int textViewResourceId,
                         ArrayList objects) {
        super(activity, textViewResourceId, objects);
        // Cache the LayoutInflate to avoid asking for a new one each time.
        this.activity = activity;
        data = objects;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Called when the drop down is being displayed
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new spinner_item view on each call. The passed-in row is not used.
     */
    public View getCustomView(int position, View row, ViewGroup parent) {
        View item = inflater.inflate(R.layout.spinner_item, parent, false);
        languageData = (MyLanguageModel) data.get(position);
        // The flag value names the asset file: a flag of "fr" is read from flags/fr.png.
        String imageName = languageData.getFlag() + ".png";

        TextView languageName = item.findViewById(R.id.tv_lang);
        ImageView imageView = item.findViewById(R.id.iv_flag);

        // try-with-resources closes the asset stream even when opening or decoding throws.
        try (InputStream flag = getContext().getAssets().open("flags/"+imageName)) {
            Drawable dr = Drawable.createFromStream(flag, null);
            imageView.setImageDrawable(dr);

        } catch (IOException e) {
            e.printStackTrace();
        }
        languageName.setText(languageData.getLanguage());
        return item;
    }
}
