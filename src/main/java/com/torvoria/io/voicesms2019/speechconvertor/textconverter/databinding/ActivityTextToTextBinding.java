/*
 * Gives typed access to every id-bearing view of the text-to-text screen, plus nested bindings for
 * the banner and native ad placeholder includes. Its static factories either inflate
 * activity_text_to_text or attach to a view already inflated from it. The fields are final and set
 * once by the constructor, which the concrete subclass calls after locating the views. The
 * factories leave the choice of subclass to ViewDataBinding. Callers reach the ad placeholder
 * views through bannerayout and nativeadlayout rather than directly.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

public abstract class ActivityTextToTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backpress;

    /**
     * Nested binding for the included banner placeholder layout; its inner views are reached
     * through this object.
     */
    @NonNull
    public final LayoutBanneradShimmarBinding bannerayout;


    @NonNull
    public final ImageView btnExpand;

    @NonNull
    public final Button btnTranslateTo;

    /**
     * Typed as the AllAngleExpandableButton library widget, so that widget's own methods can be
     * called without a cast.
     */
    @NonNull
    public final AllAngleExpandableButton buttonExpandable;

    @NonNull
    public final EditText edtxtvSearch;  
    @NonNull
    public final ImageView imgbtnCopy;

    @NonNull
    public final ImageView imgbtnSpeaker;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCenter;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ImageView myImageView;

    /**
     * Nested binding for the included native ad placeholder layout, handled the same way as
     * bannerayout.
     */
    @NonNull
    public final LayoutShimmarNativeadBinding nativeadlayout;

    @NonNull
    public final ImageView nexticon;

    @NonNull
    public final ImageView removeFromText;

    @NonNull
    public final ImageView save;

    @NonNull
    public final ImageView speakFromText;

    /**
     * Typed as a Button, while spinnerToLanguage is a Spinner. Code must treat this field as a
     * plain clickable view, because Spinner methods are not available on it.
     */
    @NonNull
    public final Button spinnerFromlanguage;

    /**
     * The only Spinner in this binding, so adapter and selection calls on this screen go through
     * this field.
     */
    @NonNull
    public final Spinner spinnerToLanguage;

    @NonNull
    public final TextView toTitleTxtv;

    @NonNull
    public final ImageView translate;

    @NonNull
    public final TextView txtFromlanguage;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout. The subclass must pass views in exactly this order. Many neighbouring
     * parameters are ImageView, so passing two of them in the wrong order still compiles but
     * assigns each view to the wrong field.
     */
    protected ActivityTextToTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView backpress, @NonNull LayoutBanneradShimmarBinding bannerayout, @NonNull ImageView btnExpand, @NonNull Button btnTranslateTo, @NonNull AllAngleExpandableButton buttonExpandable, @NonNull EditText edtxtvSearch, @NonNull ImageView imgbtnCopy, @NonNull ImageView imgbtnSpeaker, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCenter, @NonNull LinearLayout layoutTop, @NonNull ImageView myImageView, @NonNull LayoutShimmarNativeadBinding nativeadlayout, @NonNull ImageView nexticon, @NonNull ImageView removeFromText, @NonNull ImageView save, @NonNull ImageView speakFromText, @NonNull Button spinnerFromlanguage, @NonNull Spinner spinnerToLanguage, @NonNull TextView toTitleTxtv, @NonNull ImageView translate, @NonNull TextView txtFromlanguage) {
        super(bindingComponent, root, localFieldCount);
        this.backpress = backpress;
        this.bannerayout = bannerayout;
        this.btnExpand = btnExpand;
        this.btnTranslateTo = btnTranslateTo;
        this.buttonExpandable = buttonExpandable;
        this.edtxtvSearch = edtxtvSearch;
        this.imgbtnCopy = imgbtnCopy;
        this.imgbtnSpeaker = imgbtnSpeaker;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutTop = layoutTop;
        this.myImageView = myImageView;
        this.nativeadlayout = nativeadlayout;
        this.nexticon = nexticon;
        this.removeFromText = removeFromText;
        this.save = save;
        this.speakFromText = speakFromText;
        this.spinnerFromlanguage = spinnerFromlanguage;
        this.spinnerToLanguage = spinnerToLanguage;
        this.toTitleTxtv = toTitleTxtv;
        this.translate = translate;
        this.txtFromlanguage = txtFromlanguage;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityTextToTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextToTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTextToTextBinding>inflateInternal(inflater, R.layout.activity_text_to_text, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityTextToTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and attach false, but lets the caller pass
     * the binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityTextToTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTextToTextBinding>inflateInternal(inflater, R.layout.activity_text_to_text, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from activity_text_to_text. The cast relies on
     * ViewDataBinding returning this binding type for that layout id.
     */
    @NonNull
    public static ActivityTextToTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextToTextBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (ActivityTextToTextBinding)bind(bindingComponent, view, R.layout.activity_text_to_text);
    }
}
