package com.torvoria.io.voicesms2019.listener;

import com.torvoria.io.voicesms2019.model.Record;

/**
 * Told which word row of WordsListAdapter was picked.
 */
public interface SelectedItemListener {
    void selectedItem(boolean isFavourite, int position, Record record);
}
