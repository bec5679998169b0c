/*
 * Connects the voice translator screen's view tree to the fields of its abstract binding, and
 * keeps two ad-placeholder child bindings in step with it. A 24-slot table places the root at slot
 * 0, an inner container at slot 1, the banner and native-ad bindings at slots 2 and 3, and twenty
 * id-bearing views at slots 4 to 23. One lock-guarded long records dirtiness: invalidateAll and
 * the change callbacks set it, hasPendingBindings reads it, and executeBindings clears it and then
 * runs both children. In this class, local field 0 is the native-ad child and field 1 is the
 * banner.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.BR;

public class ActivityVoiceTranslatorBindingImpl extends ActivityVoiceTranslatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count and must equal the size given to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The banner include sits under the root view in slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar"},
            new int[] {2},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_bannerad_shimmar});
        // The native-ad include sits under the inner RelativeLayout in slot 1, and its binding
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shimmar_nativead"},
            new int[] {3},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_shimmar_nativead});
        // Id lookup fills slots 4 to 23 with one entry each, 20 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.lin, 4);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_top, 5);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.backpress, 6);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinner2, 7);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.selectLanguageBtn, 8);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.interchange, 9);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.translateText, 10);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinnerToLanguage, 11);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.mian, 12);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_bottom, 13);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.txtSpeechInput, 14);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.txtSpeak, 15);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btnSpeak, 16);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.button_expandable, 17);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_expand, 18);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_save, 19);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_clear, 20);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.copyTextBtn, 21);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.speak, 22);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.myImageView, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVoiceTranslatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into 24 slots and passes them on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceTranslatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The arguments follow the superclass
        // parameter order, not slot order, so backpress from slot 6 comes first, the banner from
        // slot 2 second, and btnClear from slot 20 third.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.fangxu.allangleexpandablebutton.AllAngleExpandableButton) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Links the banner child to this binding as contained; the native-ad child is linked after
        // the two containers are read.
        setContainedBinding(this.bannerayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nativeadlayout);
        // Tags the root with this binding so later lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is unassigned, so setting it alone still makes the flags non-zero and
                // keeps a pass pending; the assignment replaces any earlier bits.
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
        // Child state is checked after the lock is released; a child with pending work makes this
        // binding pending as well.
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
        // The owner is passed on to both children.
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here field 0 is the native-ad child and field 1 is the banner, the reverse of their slot
        // order. Confusing them would cast the wrong type and set the wrong dirty bit. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
            case 1 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 for the native-ad child; narrower
        // field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // A whole-object banner change sets bit 0x2.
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
            // Cleared before the children run, so a change during their pass leaves a bit set and
            // requests another pass.
            mDirtyFlags = 0;
        }
        // The banner runs first, then the native ad; there are no expressions of this binding's
        // own.
        executeBindingsOn(bannerayout);
        executeBindingsOn(nativeadlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Nativeadlayout
        flag 1 (0x2L): Bannerayout
        flag 2 (0x4L): null
    flag mapping end*/
}
