/* Stand-in for the AllAngleExpandableButton library (not served here): one icon button's data. */
package com.fangxu.allangleexpandablebutton;

import android.content.Context;

/** An icon button: a drawable resource and the padding around the icon. */
public class ButtonData {

    private final int iconResId;
    private final int iconPaddingPx;

    private ButtonData(int iconResId, int iconPaddingPx) {
        this.iconResId = iconResId;
        this.iconPaddingPx = iconPaddingPx;
    }

    /**
     * Builds an icon button.
     *
     * @param context used to turn the padding from dp into pixels
     * @param drawableResId the icon; 0 for none
     * @param iconPaddingDp padding around the icon, in dp
     */
    public static ButtonData buildIconButton(Context context, int drawableResId, float iconPaddingDp) {
        float density = context.getResources().getDisplayMetrics().density;
        return new ButtonData(drawableResId, Math.round(iconPaddingDp * density));
    }

    int getIconResId() {
        return iconResId;
    }

    int getIconPaddingPx() {
        return iconPaddingPx;
    }
}
