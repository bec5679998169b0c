package com.torvoria.io.voicesms2019.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.listener.OnGroupClickListener;

/**
 * View holder for a group row.
 * <p/>
 * Clicks on the row are forwarded to the {@link OnGroupClickListener} set via
 * {@link #setOnGroupClickListener(OnGroupClickListener)}.
 * <p/>
 * Optionally, override {@link #expand()} and {@link #collapse()} to perform additional animations
 * on expansion / collapse.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Callback triggered when a group view has been clicked. Dispatches the click event
     * to any listeners added with {@link #setOnGroupClickListener(OnGroupClickListener)}
     * @param view The {@link View} of the item that was clicked
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }

    /**
     * Sets one listener to receive callbacks when this parent is clicked.
     * @param listener The single listener to receive callbacks
     */
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Triggered when a parent is being expanded. If you wish to perform an animation when
     * a parent is expanded, place that logic here.
     */
    public void expand() {
    }

    /**
     * Triggered when a parent is being collapsed. If you wish to perform an animation when
     * a parent is collapsed, place that logic here.
     */
    public void collapse() {
    }
}
