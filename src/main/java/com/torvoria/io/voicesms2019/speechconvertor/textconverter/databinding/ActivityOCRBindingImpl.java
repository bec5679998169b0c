/*
 * Holds the concrete binding for the OCR screen, which captures twenty-three views by id and two
 * included ad layouts and keeps them in step through the data binding library's rebind cycle. The
 * static block builds the slot plan once per class. The public constructor has mapBindings fill an
 * array from the view tree, and the private one casts each slot into the matching field of
 * ActivityOCRBinding. After construction, change callbacks from the includes set bits in
 * mDirtyFlags, hasPendingBindings reads them, and executeBindings clears them and runs the
 * includes' pending work.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.BR;

/**
 * Concrete binding for the OCR layout; it has no variables and only forwards work to its two
 * includes.
 */
public class ActivityOCRBindingImpl extends ActivityOCRBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: the root at 0, includes at 1 and 2, and ids at 3 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Both includes are direct children of the root, so one setIncludes call lists both in
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar", "layout_shimmar_nativead"},
            new int[] {1, 2},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_bannerad_shimmar,
                com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_shimmar_nativead});
        // Maps each view id to its slot in the bindings array, and each slot must be the one the
        // private constructor reads for that field; for example, R.id.backpress goes to slot 4 and
        // arrives as the ImageView field backpress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_top, 3);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.backpress, 4);
        // Slots 5 and 9 hold the two Spinner fields, ocrSpinner and spinnerToLanguage.
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.ocr_spinner, 5);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.myImageView, 6);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinnerFromlanguage, 7);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.interchange, 8);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinnerToLanguage, 9);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_translate_to, 10);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.microPhone, 11);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.from_flag_imgv, 12);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.from_language_txtv, 13);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.from_title_txtv, 14);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.to_flag_imgv, 15);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.to_language_txtv, 16);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.edtxtv_search, 17);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_bottom, 18);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.to_title_txtv, 19);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_speaker, 20);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_copy, 21);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_delete, 22);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.save, 23);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_expand, 24);
        // Slot 25 is the highest index, one below the twenty-six slots allocated.
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.button_expandable, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOCRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a cast of one slot, given in the base constructor's parameter order rather
     * than slot order: backpress comes from slot 4, the banner include from slot 1 and btnExpand
     * from slot 24. A view whose class does not match its cast throws ClassCastException here.
     */
    private ActivityOCRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers the two includes handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[10]
            , (com.fangxu.allangleexpandablebutton.AllAngleExpandableButton) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Banner include is registered first and so is local field 0.
        setContainedBinding(this.bannerayout);
        // Slot 0 is the root view itself, held separately because no field in ActivityOCRBinding
        // exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The native ad include becomes local field 1, matching the switch in onFieldChange.
        setContainedBinding(this.nativeadlayout);
        // Records this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Schedules the first pass; the all-ones value of mDirtyFlags lasts only until this call
        // sets it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags happens under this object's
        // lock, so a bit set by a change callback cannot interleave with the clear in
        // executeBindings.
        synchronized(this) {
                // Only the own flag is set; the includes are invalidated by the calls below.
                mDirtyFlags = 0x4L;
        }
        bannerayout.invalidateAll();
        nativeadlayout.invalidateAll();
        // One rebind request covers this binding and both includes, because executeBindings runs
        // their pending work.
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or either include still has some; for example,
     * flags of 0 with a dirty native ad include still return true.
     */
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

    /**
     * Any variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    /**
     * Passes the same owner to both includes so their observers follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the banner include and 1 is the native ad include; any other id returns
     * false without touching the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
            case 1 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Only a full include change sets a flag here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the banner handler but uses bit 0x2, and for any field id other
     * than BR._all nothing is marked.
     */
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates nothing of its own, as no variables exist, and only pushes pending work into the
     * includes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run so changes raised during the pass are not lost.
            mDirtyFlags = 0;
        }
        // Each call runs that include's pending bindings at once instead of waiting for a separate
        // pass.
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
