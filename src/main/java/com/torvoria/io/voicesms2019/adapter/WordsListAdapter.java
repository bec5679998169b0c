/*
 * Lists Record entries as clickable rows and shows only the Urdu or only the English word,
 * depending on a flag fixed at construction. getView reuses row views through a ViewHolder, and a
 * row click reports the position and record to the SelectedItemListener. getFilter swaps the
 * visible list for a prefix-matched subset. The full list is kept in originalItem, taken from item
 * the first time filtering runs, so later filters always search the whole set.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.listener.SelectedItemListener;
import com.torvoria.io.voicesms2019.model.Record;

import java.util.ArrayList;
import java.util.Locale;

public class WordsListAdapter extends BaseAdapter {
    /**
     * Chooses both which word each row shows and which word the filter matches against.
     */
    private boolean isUrdu;
    private Context mContext;
    /**
     * item is the list currently shown and may be replaced by a filter result; originalItem is the
     * full list, captured on first filtering.
     */
    private ArrayList<Record> item, originalItem;
    private SelectedItemListener selectedItemListener;

    public WordsListAdapter() {

    }

    public WordsListAdapter(Context mContext, boolean isUrdu, ArrayList<Record> item, SelectedItemListener selectedItemListener) {
        this.mContext = mContext;
        this.isUrdu = isUrdu;
        this.item = item;
        this.selectedItemListener = selectedItemListener;
    }

    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public Object getItem(int i) {
        return item.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        final String urduWord = item.get(pos).urduWord;
        final String engWord = item.get(pos).engWord;
        ViewHolder holder;

        LayoutInflater inflater;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.record_list_row, null);
            holder = new ViewHolder();

            holder.tvUrduWord = convertView.findViewById(R.id.tv_urdu);
            holder.tvEngWord = convertView.findViewById(R.id.tv_eng);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows keep the visibility set for their earlier position, so both views are set
        // explicitly each time and exactly one language shows.
        if (isUrdu) {
            if (holder.tvUrduWord.getVisibility() == View.GONE) {
                holder.tvUrduWord.setVisibility(View.VISIBLE);
            }
            if (holder.tvEngWord.getVisibility() == View.VISIBLE) {
                holder.tvEngWord.setVisibility(View.GONE);
            }
            holder.tvUrduWord.setText(urduWord);
        } else {
            if (holder.tvEngWord.getVisibility() == View.GONE) {
                holder.tvEngWord.setVisibility(View.VISIBLE);
            }
            if (holder.tvUrduWord.getVisibility() == View.VISIBLE) {
                holder.tvUrduWord.setVisibility(View.GONE);
            }
            holder.tvEngWord.setText(engWord);
        }

        // A new listener is set on every bind so a recycled row reports its current position
        // rather than the one it was first created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener always receives false as its first argument.
                selectedItemListener.selectedItem(false, pos, item.get(pos));
            }
        });

        return convertView;
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filtered or full list; with an empty constraint
                // this becomes the originalItem list itself.
                item = (ArrayList<Record>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Record> filteredResult = new ArrayList<>();
                if (originalItem == null || originalItem.size() == 0) {
                    // saves the original data in originalItem
                    originalItem = new ArrayList<>(item);
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the originalItem values
                 *  else does the Filtering and returns filteredResult(Filtered) values
                 *
                 */

                if (constraint == null || constraint.length() == 0) {
                    // set the Original result to return
                    results.count = originalItem.size();
                    results.values = originalItem;
                } else {
                    // Lower-casing both the query and each word makes the prefix match
                    // case-insensitive; for example "He" becomes "he", which matches "Hello" but
                    // not "The".
                    constraint = constraint.toString().toLowerCase(Locale.ENGLISH);
                    for (int i = 0; i < originalItem.size(); i++) {
                        if (isUrdu) {
                            // Only the word in the active language is matched, and only at its
                            // start.
                            String title = originalItem.get(i).urduWord.toLowerCase(Locale.US);
                            if (title.startsWith(constraint.toString())) {
                                filteredResult.add(originalItem.get(i));
                            }

                        } else {
                            String title = originalItem.get(i).engWord.toLowerCase(Locale.US);

                            if (title.startsWith(constraint.toString())) {
                                filteredResult.add(originalItem.get(i));
                            }
                        }
                    }
                    results.count = filteredResult.size();
                    results.values = filteredResult;
                }
                return results;
            }
        };
    }

    static class ViewHolder {
        TextView tvUrduWord, tvEngWord;
    }
}
