/*
 * Gives typed access to the views of the select-language screen and creates the binding by
 * inflating that layout or by attaching to a view that is already inflated. The fields are final
 * and set once by the constructor, which a subclass calls with the views it has found. The static
 * factories pass R.layout.activity_select_language to ViewDataBinding, which decides which
 * concrete subclass to build. The two included ad placeholder layouts are held as nested bindings,
 * not plain views, so callers reach their inner views through bannerayout and nativeadlayout.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backclick;

    /**
     * Nested binding for the included banner placeholder layout, so its inner views are reached
     * through this object rather than directly.
     */
    @NonNull
    public final LayoutBanneradShimmarBinding bannerayout;

    /**
     * Nested binding for the included native ad placeholder layout, handled the same way as
     * bannerayout.
     */
    @NonNull
    public final LayoutShimmarNativeadBinding nativeadlayout;

    @NonNull
    public final LinearLayout layoutTop;


    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ListView listView;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed-field slots it
     * keeps; the concrete subclass passes 2, one for each included binding. The parameter order
     * differs from the order of the field declarations, so callers must follow this signature.
     */
    protected ActivitySelectLanguageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView backclick, @NonNull LayoutBanneradShimmarBinding bannerayout, @NonNull LinearLayout layoutTop, @NonNull LinearLayout listLayout, @NonNull ListView listView, @NonNull LayoutShimmarNativeadBinding nativeadlayout) {
        super(bindingComponent, root, localFieldCount);
        this.backclick = backclick;
        this.bannerayout = bannerayout;
        this.layoutTop = layoutTop;
        this.listLayout = listLayout;
        this.listView = listView;
        this.nativeadlayout = nativeadlayout;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that was already inflated from activity_select_language. The cast relies
     * on ViewDataBinding returning this binding type for that layout id.
     */
    @NonNull
    public static ActivitySelectLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLanguageBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (ActivitySelectLanguageBinding)bind(bindingComponent, view, R.layout.activity_select_language);
    }
}
