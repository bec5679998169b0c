/*
 * Flattens a list of groups into adapter rows: each group gives one header row and, while its flag
 * in expanded is true, one row per child. locate walks the groups in order to turn a flat position
 * back into a group and child index, and row counts, view types and binding all go through it.
 * Group holders get this adapter as their click listener, so a click flips that group's flag and
 * rebinds the whole list.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.listener.OnGroupClickListener;
import com.torvoria.io.voicesms2019.model.ChildViewHolder;
import com.torvoria.io.voicesms2019.model.ExpandableGroup;
import com.torvoria.io.voicesms2019.model.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each group as a row followed, while it is expanded, by its children; a click on a group
 * row expands or collapses it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    private static final int TYPE_GROUP = 1, TYPE_CHILD = 2;
    private List<? extends ExpandableGroup> groups;
    /**
     * One flag per group, matched by index; refreshData rebuilds it so it always has the same
     * length as groups.
     */
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        refreshData(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public void refreshData(List<? extends ExpandableGroup> groups) {
        // A null list becomes an empty one so later size calls work; every group starts collapsed.
        this.groups = groups == null ? new ArrayList<>() : groups;
        expanded.clear();
        for (int i = 0; i < this.groups.size(); i++) {
            expanded.add(false);
        }
        notifyDataSetChanged();
    }

    /** Returns {group index, child index}, the child index -1 for a group row. */
    private int[] locate(int flatPos) {
        int pos = flatPos;
        // Example: group A expanded with 2 children and group B collapsed give flat 0 -> {0,-1}, 1
        // -> {0,0}, 2 -> {0,1}, 3 -> {1,-1}, and 4 throws. The cost grows with the number of
        // groups for every lookup.
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) {
                return new int[]{g, -1};
            }
            pos--;
            int children = expanded.get(g) ? groups.get(g).getItemCount() : 0;
            if (pos < children) {
                return new int[]{g, pos};
            }
            pos -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }

    @Override
    public int getItemCount() {
        // This count must match what locate can reach, or positions at the end would throw.
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (expanded.get(g)) {
                count += groups.get(g).getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Only group holders get the click listener. The viewType handed to subclasses is
            // TYPE_GROUP or TYPE_CHILD, not a type of their own.
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, groups.get(at[0]));
        } else {
            onBindChildViewHolder((CVH) holder, position, groups.get(at[0]), at[1]);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        int group = locate(flatPos)[0];
        // Flipping the flag changes the row count, so the whole set is notified rather than single
        // rows; the return value is the new state, true when the group is now expanded.
        expanded.set(group, !expanded.get(group));
        notifyDataSetChanged();
        return expanded.get(group);
    }
}
