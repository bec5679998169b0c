/*
 * Binds one expanded child row of the record list to five action buttons: speaker, delete, copy,
 * favourite and share. Each click calls the iSelection callback with a numeric action code, the
 * bound position and the bound record, so the owner decides what each action does. The constructor
 * fixes the delete button's visibility once, and setData must run on every bind to refresh the
 * captured position and record.
 */
package com.torvoria.io.voicesms2019.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.sampleapp.MyConstants;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;

public class MyExpandableChildViewHolder extends ChildViewHolder {

    private iSelection mISelection;
    private ImageButton mSpeaker_imgbtn, mDelete_imgbtn, mCopy_imgbtn, mShare_imgbtn, mFavuorite_imgbtn;
    public Context mContext;
    LinearLayout llChild;

    /**
     * When isFiltered is true the delete button is GONE, so code 2 can never be sent from this
     * holder; otherwise it is set back to VISIBLE.
     */
    public MyExpandableChildViewHolder(View view, iSelection iSelection, Context mContext, boolean isFiltered) {
        super(view);

        this.mISelection = iSelection;
        mSpeaker_imgbtn = view.findViewById(R.id.imgbtn_speaker);
        this.mContext = mContext;
        mCopy_imgbtn = view.findViewById(R.id.imgbtn_copy);
        mShare_imgbtn = view.findViewById(R.id.imgbtn_share);
        mDelete_imgbtn = view.findViewById(R.id.imgbtn_delete);
        mFavuorite_imgbtn = view.findViewById(R.id.imgbtn_fav);
        llChild = view.findViewById(R.id.ll_child);


        if (isFiltered) {
            mDelete_imgbtn.setVisibility(View.GONE);
        } else {
            mDelete_imgbtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call replaces all five click listeners, and each listener captures this bind's position
     * and record. A null record skips the whole block, so listeners from the previous bind stay
     * attached.
     */
    public void setData(final int position, final MyRecord record) {
        if (record != null) {

            mSpeaker_imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mISelection != null) {
                        mISelection.onChildOptionClicked(1, position, record);
                    }
                }
            });

            mDelete_imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mISelection != null) {
                        mISelection.onChildOptionClicked(2, position, record);
                    }
                }
            });

            mCopy_imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mISelection != null) {
                        mISelection.onChildOptionClicked(3, position, record);
                    }
                }
            });

            // The favourite button sends code 5 and share sends code 4, even though share is wired
            // last.
            mFavuorite_imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mISelection != null) {
                        mISelection.onChildOptionClicked(5, position, record);
                    }
                }
            });

            mShare_imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mISelection != null) {
                        mISelection.onChildOptionClicked(4, position, record);
                    }
                }
            });

            record.isFavorite();
        }
    }

    private void saveStae (boolean state){
        SharedPref.getInstance(mContext).savePref(MyConstants.IS_FAV_KEY, state);
    }

    private boolean readStae() {
        return SharedPref.getInstance(mContext).getBooleanPref(MyConstants.IS_FAV_KEY, true);
    }

    /**
     * Action codes sent: 1 speaker, 2 delete, 3 copy, 4 share, 5 favourite; position is the one
     * passed to the last setData call.
     */
    public interface iSelection {
        void onChildOptionClicked(int type, int position, MyRecord record);
    }
}
