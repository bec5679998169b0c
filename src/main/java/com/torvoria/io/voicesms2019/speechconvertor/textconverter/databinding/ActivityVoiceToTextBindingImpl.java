/*
 * Connects the voice-to-text screen's inflated view tree to typed fields, and keeps two nested
 * ad-placeholder bindings in step with it. The static tables tell mapBindings which of 27 array
 * slots each included layout and each id-bearing view fills. The private constructor then hands
 * those slots to the superclass in that class's parameter order. Dirty state lives in one
 * lock-guarded long: invalidateAll and the change callbacks set bits, hasPendingBindings reads
 * them, and executeBindings clears them before pushing a rebind down to the banner and native-ad
 * children. The layout declares no variables, so no view values are computed here.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.BR;

public class ActivityVoiceToTextBindingImpl extends ActivityVoiceToTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the slot array and must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root view in slot 0 hosts the banner placeholder include, whose binding object is
        // stored in slot 2; the name, slot and layout arrays are paired by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bannerad_shimmar"},
            new int[] {2},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_bannerad_shimmar});
        // The inner container in slot 1 hosts the native-ad placeholder include, whose binding
        // goes into slot 3, so slots 0 to 3 are fixed before the id table begins.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shimmar_nativead"},
            new int[] {3},
            new int[] {com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.layout.layout_shimmar_nativead});
        // Maps each view id to the slot it fills, covering slots 4 through 26 with one entry each
        // and no gaps, 23 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_top, 4);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.backpress, 5);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinnerFromlanguage, 6);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_center, 7);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.to_title_txtv, 8);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.speakFromText, 9);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.spinnerTolanguage, 10);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_bottom, 11);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.layout_left, 12);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.btn_save, 13);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_delete, 14);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_copy, 15);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.imgbtn_speaker, 16);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.speakLayout, 17);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.from_title_txtv, 18);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.microPhone, 19);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.share, 20);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.gmail, 21);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.twitter, 22);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.message, 23);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.messenger, 24);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.whatsapp, 25);
        sViewsWithIds.put(com.torvoria.io.voicesms2019.speechconvertor.textconverter.R.id.viber, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root RelativeLayout and the inner LinearLayout have no entry in the id table; they are
     * read from slots 0 and 1 and kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVoiceToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view into a 27-slot array and delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child binding, matching the two
        // cases in onFieldChange. The remaining arguments follow the superclass parameter order,
        // not slot order: backpress comes first from slot 5, the banner binding second from slot
        // 2, and btnSave third from slot 13.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            );
        // Links the banner child to this binding as contained; the native-ad child is linked the
        // same way after the two containers are read.
        setContainedBinding(this.bannerayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nativeadlayout);
        // Tags the root with this binding so a later lookup on the same view returns this object
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which no child maps to. That is enough to make the flags
                // non-zero, so hasPendingBindings reports true until executeBindings runs. The
                // assignment replaces the all-ones starting value rather than adding to it.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after this binding's own flags are set and outside the
        // lock.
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
        // The children are checked after the lock is released; pending work in either placeholder
        // makes this binding pending too.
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
        // Passes the same owner to both children so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bannerayout.setLifecycleOwner(lifecycleOwner);
        nativeadlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the banner child and 1 is the native-ad child; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding) object, fieldId);
            case 1 :
                return onChangeNativeadlayout((com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBinding Bannerayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any narrower field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeadlayout(com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBinding Nativeadlayout, int fieldId) {
        // A whole-object change to the native-ad child sets bit 0x2; other field ids are ignored.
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
            // The flags are cleared before the children run, so a change arriving during their
            // pass sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        // Banner bindings run before native-ad bindings; the layout itself has no expressions to
        // evaluate.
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
