/*
 * Feeds an expandable RecyclerView whose groups are RecordItemModel headers holding MyRecord
 * children. The base ExpandableRecyclerViewAdapter calls the create and bind methods here.
 * Creation inflates the header or child layout and gives each holder the context and the listener
 * stored by setListeners. Listeners reach a holder only at creation, so setListeners must run
 * before the list first lays out, or the earliest holders keep null listeners.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.model.ExpandableGroup;
import com.torvoria.io.voicesms2019.model.MyExpandableChildViewHolder;
import com.torvoria.io.voicesms2019.model.MyExpandableHeaderViewHolder;
import com.torvoria.io.voicesms2019.model.MyRecord;
import com.torvoria.io.voicesms2019.model.RecordItemModel;

import java.util.List;

public class MyExpandableAdapter extends ExpandableRecyclerViewAdapter<MyExpandableHeaderViewHolder, MyExpandableChildViewHolder> {

    /**
     * Read only when a header holder is created. A later setListeners call does not reach holders
     * that already exist.
     */
    private MyExpandableHeaderViewHolder.iSelection mISelectionHeader;
    private MyExpandableChildViewHolder.iSelection mISelectionChild;
    private Context mContext;
    /**
     * Passed unchanged to every child holder when it is created.
     */
    private boolean fromFavtActivity;

    public MyExpandableAdapter(Context context, List<? extends ExpandableGroup> groups, boolean fromFavtActivity) {
        super(groups);
        this.mContext = context;
        this.fromFavtActivity = fromFavtActivity;
    }

    public void setListeners(MyExpandableHeaderViewHolder.iSelection iSelectionHeader,
                             MyExpandableChildViewHolder.iSelection iSelectionChild) {
        mISelectionHeader = iSelectionHeader;
        mISelectionChild = iSelectionChild;
    }

    /**
     * Hands the new groups to the base class's refreshData. They must be RecordItemModel instances
     * for the casts in the bind methods to succeed.
     */
    public void addData(List<? extends ExpandableGroup> groups) {
        this.refreshData(groups);
    }

    @Override
    public MyExpandableHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.expandablerecyclerview_header, parent, false);

        return new MyExpandableHeaderViewHolder(view, mContext, mISelectionHeader);
    }

    @Override
    public MyExpandableChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.expandablerecyclerview_child, parent, false);

        return new MyExpandableChildViewHolder(view, mISelectionChild, mContext, fromFavtActivity);
    }

    @Override
    public void onBindChildViewHolder(MyExpandableChildViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // The group is cast to RecordItemModel and the child to MyRecord, and any other type
        // throws ClassCastException. The holder receives flatPosition minus one, so flat position
        // 4 is passed as 3.
        holder.setData(flatPosition - 1, (MyRecord) ((RecordItemModel) group).getItems().get(childIndex));

    }

    @Override
    public void onBindGroupViewHolder(MyExpandableHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Header holders also get flatPosition minus one: flat position 2 is passed as 1.
        holder.setData(flatPosition - 1, (RecordItemModel) group);
    }
}
