/*
 * Empty RecyclerView.ViewHolder base that the expandable child row holders extend; it only passes
 * the row view up to RecyclerView.
 */
package com.torvoria.io.voicesms2019.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View view) {
        super(view);
    }
}
