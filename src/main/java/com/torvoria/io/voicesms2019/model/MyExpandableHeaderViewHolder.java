/*
 * Binds the header row of an expandable record item and shows a "from" and a "to" record, each
 * with its flag, sentence and language name. It extends GroupViewHolder, so a click on the whole
 * row still goes to the group listener. A tap on the from-language area goes separately to this
 * holder's iSelection callback with the from record. The expand and collapse overrides rotate the
 * arrow icon. setData also moves the header block left or right depending on the item's to-click
 * flag.
 */
package com.torvoria.io.voicesms2019.model;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.sampleapp.MyConstants;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;

public class MyExpandableHeaderViewHolder extends GroupViewHolder {
    private TextView mFromTitle_tv, mFromLanguage_tv, mToTitle_tv, mToLanguage_tv;
    private Context mContext;
    private iSelection mISelection;
    private ImageView mFromFlag_imgv, mToFlag_imgv, mArrow_imgv;
    private LinearLayout mFromLanguage_ll;
    private RelativeLayout rlHeader;

    public MyExpandableHeaderViewHolder(View itemView, Context mContext, iSelection iSelection) {
        super(itemView);
        this.mContext = mContext;
        this.mISelection = iSelection;
        mFromTitle_tv = itemView.findViewById(R.id.from_title_txtv);
        rlHeader = itemView.findViewById(R.id.rl_header);
        mFromLanguage_tv = itemView.findViewById(R.id.from_language_txtv);
        mFromFlag_imgv = itemView.findViewById(R.id.from_flag_imgv);
        mToTitle_tv = itemView.findViewById(R.id.to_title_txtv);
        mToLanguage_tv = itemView.findViewById(R.id.to_language_txtv);
        mToFlag_imgv = itemView.findViewById(R.id.to_flag_imgv);
        mArrow_imgv = itemView.findViewById(R.id.arrow_imgv);
        mFromLanguage_ll = itemView.findViewById(R.id.from_language_ll);
    }

    /**
     * Either record may be null, and that side is then left as it was from the last bind. A null
     * recordItemModel changes nothing at all.
     */
    public void setData(final int position, final RecordItemModel recordItemModel) {
        int fontSize = 0;
        if (recordItemModel != null) {
            MyRecord fromRecord = recordItemModel.getFromRecord();
            MyRecord toRecord = recordItemModel.getToRecord();
            if (fromRecord != null) {
                // Builds a resource name such as "drawable/" plus the flag string and looks it up
                // in this app's package. getIdentifier returns 0 when no drawable matches, so the
                // old image stays.
                String mDrawableName = "drawable/" + fromRecord.getLanguageModel().getFlag();
                int resId = mContext.getResources().getIdentifier(mDrawableName, null, mContext.getPackageName());
                if (resId > 0) {
                    mFromFlag_imgv.setImageResource(resId);
                }

                mFromTitle_tv.setText(fromRecord.getSentence());

                // Reads the saved font size, defaulting to 20, and TextView.setTextSize(float)
                // treats it as sp. The same value is read again for the to side.
                fontSize = SharedPref.getInstance(mContext)
                        .getIntPref(MyConstants.FONT_SIZE, 20);
                mFromTitle_tv.setTextSize(fontSize);
                mFromLanguage_tv.setText(fromRecord.getLanguageModel().getLanguage());
            }

            if (toRecord != null) {
                String mDrawableName = "drawable/" + toRecord.getLanguageModel().getFlag();
                int resId = mContext.getResources().getIdentifier(mDrawableName, null, mContext.getPackageName());
                if (resId > 0) {
                    mToFlag_imgv.setImageResource(resId);
                }

                mToTitle_tv.setText(toRecord.getSentence());

                fontSize = SharedPref.getInstance(mContext)
                        .getIntPref(MyConstants.FONT_SIZE, 20);
                mToTitle_tv.setTextSize(fontSize);
                mToLanguage_tv.setText(toRecord.getLanguageModel().getLanguage());
            }

            // The listener captures recordItemModel and reports its from record at click time, not
            // the local fromRecord.
            mFromLanguage_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mISelection != null) {
                        mISelection.onHeaderOptionClicked(position, recordItemModel.getFromRecord());
                    }
                }
            });

            Log.e("click_status", String.valueOf(recordItemModel.isToClick()) + "pos: " + position);

            // Each branch removes the opposite rule before adding its own, so a recycled view
            // never keeps both ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT. To-click items sit on the
            // right and all others on the left.
            if (recordItemModel.isToClick()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlHeader.getLayoutParams();
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rlHeader.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlHeader.getLayoutParams();
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlHeader.setLayoutParams(params);
            }
        }
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    /**
     * Rotates the arrow from 180 to 0 degrees around its center over 300 ms at constant speed.
     * setFillAfter(true) keeps the final angle after the animation ends, so the arrow stays where
     * it stopped.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());
        mArrow_imgv.startAnimation(rotate);
    }

    /**
     * Reverse of animateExpand: 0 to 180 degrees, 300 ms, and the end angle is held.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());
        mArrow_imgv.startAnimation(rotate);
    }

    public interface iSelection {
        void onHeaderOptionClicked(int position, MyRecord record);
    }
}
