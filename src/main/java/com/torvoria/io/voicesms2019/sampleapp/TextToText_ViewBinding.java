/*
 * Butter Knife-style binder that fills TextToText's toolbar and microphone fields from a view tree
 * and clears them again in unbind.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvoria.io.voicesms2019.R;

public class TextToText_ViewBinding implements Unbinder {
    private TextToText target;

    public TextToText_ViewBinding(TextToText target) {
        // Uses the activity window's decor view as the root searched for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    public TextToText_ViewBinding(TextToText target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.iv_microPhone = Utils.findRequiredViewAsType(source, R.id.microPhone, "field 'iv_microPhone'", ImageView.class);
    }

    @Override
    public void unbind() {
        TextToText target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.iv_microPhone = null;
    }
}
