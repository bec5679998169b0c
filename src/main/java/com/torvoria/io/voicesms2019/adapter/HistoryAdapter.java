/*
 * Binds a list of HistoryModel records to historylist_row rows in a RecyclerView, showing each
 * record's note, speech text and date-time. Tapping a row starts MainActivityDuplicate with that
 * record's id and speech text as extras. The Context used to start it is captured in
 * onCreateViewHolder and shared by every click listener. Since a row must be created before it can
 * be tapped, the context is set by the time any click arrives.
 */
package com.torvoria.io.voicesms2019.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.model.HistoryModel;
import com.torvoria.io.voicesms2019.sampleapp.MainActivityDuplicate;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    /**
     * Assigned as given, not copied. If the caller changes the list, it must notify the adapter so
     * positions and getItemCount stay in step.
     */
    private List<HistoryModel> historyList;
/**
 * Null until the first onCreateViewHolder call, then replaced with the parent's context on each
 * call.
 */
Context context;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSpeechText, tvSpeechNote,tvDateTime;
 public LinearLayout llItemView;
        public MyViewHolder(View view) {
            super(view);
            tvSpeechText = view.findViewById(R.id.tv_speech);
            tvSpeechNote = view.findViewById(R.id.tv_note);
            tvDateTime = view.findViewById(R.id.tv_date_time);
            llItemView = view.findViewById(R.id.ll_item_view);

        }
    }


    public HistoryAdapter(List<HistoryModel> historyList) {
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.historylist_row, parent, false);
        context=parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Final so the click listener below can capture the record bound at this moment. A
        // recycled holder gets a new listener on its next bind.
        final HistoryModel historyModel = historyList.get(position);
        holder.tvSpeechNote.setText(historyModel.getSpeechNote());
        holder.tvSpeechText.setText(historyModel.getSpeechText());
        holder.tvDateTime.setText(historyModel.getDateTime());

        holder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context,MainActivityDuplicate.class);
                // The id is turned into text by concatenation, so an id of 7 arrives as the string
                // extra "7". The receiving activity must read it as a String.
                intent.putExtra("id",historyModel.get_id()+"");
                intent.putExtra("speech_text",historyModel.getSpeechText());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly. An empty list shows no rows.
        return historyList.size();
    }
}
