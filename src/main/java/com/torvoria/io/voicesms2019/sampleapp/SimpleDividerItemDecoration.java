/*
 * Draws a divider drawable under each visible RecyclerView row, spanning the list's width between
 * its left and right padding.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        // Loaded once and reused for every row; its intrinsic height sets the divider's thickness.
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    /**
     * Runs after the rows are drawn, so the dividers paint on top of the row content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Places the divider just below the row's bottom margin. For example, a row bottom at
            // 200 with bottomMargin 8 and a 2 px drawable gives bounds 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
