package com.torvoria.io.voicesms2019.model;

import java.util.List;

/**
 * A group of child items in an expandable list (the title is the header row's business).
 */
public class ExpandableGroup<T> {
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
