/* Stand-in for the AllAngleExpandableButton library (not served here): a row of icon buttons whose first (main) button shows or hides the others. */
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The button datas become ImageView children in the given order. Child 0 is the main button and
 * is always shown; clicking it expands (shows the other buttons, onExpand) or collapses them
 * (onCollapse). Clicking another button reports its index in the list (onButtonClicked) and then
 * collapses.
 */
public class AllAngleExpandableButton extends LinearLayout {

    private static final int BUTTON_SIZE_DP = 48;
    private static final int BUTTON_MARGIN_DP = 4;
    private static final int MAIN_COLOR = 0xFF1976D2;
    private static final int SUB_COLOR = Color.WHITE;
    private static final int STROKE_COLOR = 0xFF9E9E9E;

    private final List<ImageView> buttons = new ArrayList<>();
    private ButtonEventListener listener;
    private boolean expanded;

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here the buttons sit in a plain horizontal row and only switch between VISIBLE and GONE.
        // The library's button instead spreads its sub buttons out at angles around the main one,
        // with an animation.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Replaces the buttons; index 0 is the main button. Starts collapsed. */
    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        buttons.clear();
        expanded = false;
        if (buttonDatas == null) {
            return;
        }
        for (int i = 0; i < buttonDatas.size(); i++) {
            ImageView button = createButton(buttonDatas.get(i), i);
            buttons.add(button);
            addView(button);
        }
        updateVisibility();
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    private ImageView createButton(ButtonData data, final int index) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(BUTTON_SIZE_DP * density);
        int margin = Math.round(BUTTON_MARGIN_DP * density);

        ImageView button = new ImageView(context);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(params);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = data.getIconPaddingPx();
        button.setPadding(padding, padding, padding, padding);

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(index == 0 ? MAIN_COLOR : SUB_COLOR);
        background.setStroke(Math.max(1, Math.round(density)), STROKE_COLOR);
        button.setBackground(background);

        Drawable icon = loadIcon(context, data.getIconResId());
        if (icon != null) {
            button.setImageDrawable(icon);
        }
        button.setContentDescription("button " + index);
        button.setClickable(true);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(index);
            }
        });
        return button;
    }

    private static Drawable loadIcon(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        try {
            return context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void onButtonClick(int index) {
        if (index == 0) {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
            return;
        }
        if (listener != null) {
            listener.onButtonClicked(index);
        }
        collapse();
    }

    private void expand() {
        if (expanded || buttons.size() < 2) {
            return;
        }
        expanded = true;
        updateVisibility();
        if (listener != null) {
            listener.onExpand();
        }
    }

    private void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        updateVisibility();
        if (listener != null) {
            listener.onCollapse();
        }
    }

    private void updateVisibility() {
        for (int i = 1; i < buttons.size(); i++) {
            buttons.get(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
