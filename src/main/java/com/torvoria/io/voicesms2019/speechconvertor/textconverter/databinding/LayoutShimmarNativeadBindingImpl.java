/*
 * Concrete binding for the native ad placeholder: it finds the layout's views once through
 * mapBindings, hands them to the base class and keeps a single dirty bit. Construction marks that
 * bit and requests a rebind. executeBindings then resets the flags to zero, so hasPendingBindings
 * reports false after the first pass.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

/**
 * The layout declares no variables or expressions, so binding only maps views and clears the
 * dirty flag.
 */
public class LayoutShimmarNativeadBindingImpl extends LayoutShimmarNativeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the views with ids, and the root fills slot 0, which gives the
        // three-entry array passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_loader, 1);
        sViewsWithIds.put(R.id.adFram, 2);
    }

    public LayoutShimmarNativeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShimmarNativeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag only served to find it during mapBindings; it is cleared before
        // setRootTag stores this binding on the root.
        this.relativelayoutForNativead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables to give further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the object counts as pending until invalidateAll narrows the
     * flags to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
