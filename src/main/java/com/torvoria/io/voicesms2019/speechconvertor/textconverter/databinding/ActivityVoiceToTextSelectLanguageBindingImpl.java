/*
 * Connects the language-selection screen's view tree to the fields of its abstract binding, and
 * keeps the banner and native-ad placeholder bindings in step with it. A 7-slot table puts the
 * root at slot 0, both includes at slots 1 and 2, and four id-bearing views at slots 3 to 6. One
 * lock-guarded long holds the dirty state. invalidateAll and the change callbacks set it,
 * hasPendingBindings reads it, and executeBindings clears it and then runs both children.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.BR;

public class ActivityVoiceToTextSelectLanguageBindingImpl extends ActivityVoiceToTextSelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root view in slot 0: the banner binding goes to
        // slot 1 and the native-ad binding to slot 2. The three arrays are paired by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar", "layout_shimmar_nativead"},
            new int[] {1, 2},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_bannerad_shimmar,
                com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_shimmar_nativead});
        // Id lookup fills slots 3 to 6, one each for the top bar, back button, list container and
        // list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_top, 3);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.backclcik, 4);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.list_layout, 5);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.listView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoiceToTextSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a 7-slot array and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceToTextSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child. The arguments follow the
        // superclass parameter order: the back button from slot 4 comes first, then the banner
        // from slot 1, the top bar from slot 3, the list container from slot 5, the list from slot
        // 6 and the native ad from slot 2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[2]
            );
        // Links the banner child to this binding as contained; the native-ad child is linked the
        // same way once the root is read.
        setContainedBinding(this.bannerayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nativeadlayout);
        // Tags the root with this binding so later lookups on that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 has no child assigned; setting it alone makes the flags non-zero, so a
                // pass stays pending until executeBindings runs.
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
        // Checked outside the lock; pending work in either child makes this binding pending as
        // well.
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
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is propagated to both children so all three observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the banner child and field 1 the native-ad child; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
            case 1 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the banner bit 0x1; narrower changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        // A whole-object native-ad change sets bit 0x2.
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
            // Cleared first so that changes arriving while the children run set fresh bits and
            // request another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerayout);
        executeBindingsOn(nativeadlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bannerayout
        flag 1 (0x2L): Nativeadlayout
        flag 2 (0x4L): null
    flag mapping end*/
}
