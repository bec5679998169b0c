/*
 * Builds the concrete binding for the text-to-text layout. The static tables tell mapBindings
 * which of the 24 slots each view fills, and the private constructor casts those slots into the 22
 * parent fields. The two ad includes are contained bindings, so invalidation, pending-binding
 * checks, lifecycle owner changes and execution are passed on to them. The layout has no
 * variables, so its only state is mDirtyFlags, guarded by synchronized(this). Here bit 0 marks a
 * native ad include change, bit 1 a banner include change, and bit 2 a full invalidation; this is
 * the reverse of the select-language binding.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public class ActivityTextToTextBindingImpl extends ActivityTextToTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the array length given to mapBindings. The banner include sits under
        // slot 0 and lands in slot 2; the native ad include sits under slot 1 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar"},
            new int[] {2},
            new int[] {R.layout.layout_bannerad_shimmar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_shimmar_nativead"},
            new int[] {3},
            new int[] {R.layout.layout_shimmar_nativead});
        // Views found by resource id fill slots 4 to 23. For example, spinnerFromlanguage is slot
        // 7 and button_expandable is slot 22, and the constructor casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.backpress, 5);
        sViewsWithIds.put(R.id.txtFromlanguage, 6);
        sViewsWithIds.put(R.id.spinnerFromlanguage, 7);
        sViewsWithIds.put(R.id.spinnerToLanguage, 8);
        sViewsWithIds.put(R.id.btn_translate_to, 9);
        sViewsWithIds.put(R.id.layout_center, 10);
        sViewsWithIds.put(R.id.edtxtv_search, 11);
        sViewsWithIds.put(R.id.nexticon, 12);
        sViewsWithIds.put(R.id.speakFromText, 13);
        sViewsWithIds.put(R.id.remove_from_text, 14);
        sViewsWithIds.put(R.id.translate, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.to_title_txtv, 17);
        sViewsWithIds.put(R.id.imgbtn_speaker, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.imgbtn_copy, 20);
        sViewsWithIds.put(R.id.btn_expand, 21);
        sViewsWithIds.put(R.id.button_expandable, 22);
        sViewsWithIds.put(R.id.myImageView, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTextToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTextToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The casts follow the parent constructor's
        // alphabetical parameter order, not slot order; for example, btnExpand comes third but
        // reads slot 21. Slot 7 is cast to Button to match spinnerFromlanguage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[9]
            , (com.fangxu.allangleexpandablebutton.AllAngleExpandableButton) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout and slot 1 is an inner LinearLayout; both are kept
        // only as private fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that each container carried when mapBindings located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
                // This assignment replaces any pending include bits with bit 2, which alone keeps
                // hasPendingBindings true. The includes are invalidated separately right after.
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
        // Here localFieldId 0 is the native ad include and 1 is the banner include, the opposite
        // of the select-language binding. Any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
            case 1 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1); any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Same rule for the banner include, which sets bit 1 (0x2).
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
        // The layout has no expressions of its own, so this only runs the includes' pending
        // bindings, banner first, whichever bit triggered the pass.
        executeBindingsOn(bannerayout);
        executeBindingsOn(nativeadlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeadlayout
        flag 1 (0x2L): bannerayout
        flag 2 (0x4L): null
    flag mapping end*/
}
