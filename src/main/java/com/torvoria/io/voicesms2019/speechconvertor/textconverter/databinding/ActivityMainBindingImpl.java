/*
 * Supplies the concrete binding for activity_main, whose views are a root RelativeLayout and two
 * included layouts, with no other views looked up by id. Construction maps the view tree into a
 * three-slot array, hands the includes to the base class, marks itself dirty and asks for a
 * rebind. State lives in mDirtyFlags under this object's lock: the includes' change callbacks set
 * bits in it, and executeBindings clears it and runs the includes' pending work. The layout
 * declares no variables, so there are no expressions of its own to evaluate.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0 and the two includes at 1 and 2. The empty id map
        // below means no other view is captured.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar", "layout_shimmar_nativead"},
            new int[] {1, 2},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_bannerad_shimmar,
                com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_shimmar_nativead});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of that size, and the private
        // constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, match cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[1]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[2]
            );
        setContainedBinding(this.bannerayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nativeadlayout);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4 alone and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bannerayout.invalidateAll();
        nativeadlayout.invalidateAll();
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
        // Returns true for any id without storing anything, as there is nothing to bind.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
            case 1 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Only a whole-binding change marks bit 0x1; a change to one property of the include
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerayout);
        executeBindingsOn(nativeadlayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bannerayout
        flag 1 (0x2L): Nativeadlayout
        flag 2 (0x4L): null
    flag mapping end*/
}
