/*
 * Builds the concrete binding for the select-language layout. The static tables tell mapBindings
 * which of the 8 slots each tagged or id-bearing view fills, and the private constructor casts
 * those slots into the parent's fields. Both included ad layouts are registered as contained
 * bindings, so invalidation, pending-binding checks, lifecycle owner changes and execution are all
 * passed on to them. The layout declares no variables, so its only state is mDirtyFlags, guarded
 * by synchronized(this). Bits 0 and 1 of mDirtyFlags mark a change in the banner and native ad
 * includes, and bit 2 marks a full invalidation.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the array length given to mapBindings. Each include is filed under
        // the slot of the container that holds it: the banner include sits in slot 0 and lands in
        // slot 2, and the native ad include sits in slot 1 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar"},
            new int[] {2},
            new int[] {R.layout.layout_bannerad_shimmar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_shimmar_nativead"},
            new int[] {3},
            new int[] {R.layout.layout_shimmar_nativead});
        // Views found by resource id fill slots 4 to 7. Slots 0 and 1 hold the root and the inner
        // RelativeLayout, and slots 2 and 3 hold the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.backclick, 5);
        sViewsWithIds.put(R.id.list_layout, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Each cast must match its slot in the
        // static tables; for example, slot 5 is backclick and slot 7 is the ListView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that each container carried when mapBindings located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as a contained binding lets this binding drive its rebinding.
        setContainedBinding(this.bannerayout);
        setContainedBinding(this.nativeadlayout);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending include bits are replaced
                // by bit 2. That bit alone keeps hasPendingBindings true, and the includes are
                // invalidated separately right after.
                mDirtyFlags = 0x4L;
        }
        bannerayout.invalidateAll();
        nativeadlayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerayout.hasPendingBindings()) {
            return true;
        }
        if (nativeadlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes, so all three bindings share the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the banner include and 1 is the native ad include; any other id is
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
            case 1 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Only fieldId 0 sets the dirty bit; every other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        // Same rule as the banner handler, but this sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change flagged while they
            // execute sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so this only runs the pending bindings of the
        // two includes, banner first.
        executeBindingsOn(bannerayout);
        executeBindingsOn(nativeadlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerayout
        flag 1 (0x2L): nativeadlayout
        flag 2 (0x4L): null
    flag mapping end*/
}
