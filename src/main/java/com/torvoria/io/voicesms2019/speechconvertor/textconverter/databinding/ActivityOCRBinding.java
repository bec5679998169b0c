/*
 * Holds typed references to the OCR screen's views and its two included ad layouts, so screen code
 * reaches them without findViewById. A subclass hands every view to the protected constructor,
 * which only stores them. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_o_c_r, both keyed by that layout id. The overloads without a component pass
 * DataBindingUtil's default component on. Renaming or retyping a view in the layout therefore
 * needs a matching change here and in the constructor.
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

/**
 * Binding for R.layout.activity_o_c_r (the OCR screen); fields are filled by
 * ActivityOCRBindingImpl in constructor parameter order.
 */
public abstract class ActivityOCRBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backpress;

  /**
   * An included layout's own binding rather than a view; its inner views are reached through it,
   * the way MainActivity hands its bannerayout to the banner loader.
   */
  @NonNull
  public final LayoutBanneradShimmarBinding bannerayout;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final Button btnTranslateTo;

  /**
   * A widget from an outside library; the layout must declare this exact class for the stored
   * reference to have this type.
   */
  @NonNull
  public final AllAngleExpandableButton buttonExpandable;

  @NonNull
  public final EditText edtxtvSearch;

  @NonNull
  public final ImageView fromFlagImgv;

  @NonNull
  public final TextView fromLanguageTxtv;

  @NonNull
  public final TextView fromTitleTxtv;

  @NonNull
  public final ImageView imgbtnCopy;

  @NonNull
  public final ImageView imgbtnDelete;

  @NonNull
  public final ImageView imgbtnSpeaker;

  @NonNull
  public final ImageView interchange;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView microPhone;

  @NonNull
  public final ImageView myImageView;

  /**
   * Like bannerayout, a nested binding for the included native-ad placeholder layout.
   */
  @NonNull
  public final LayoutShimmarNativeadBinding nativeadlayout;

  @NonNull
  public final Spinner ocrSpinner;

  @NonNull
  public final ImageView save;

  /**
   * A Button despite its name, as OCR declares spinnerFromMain; the layout view behind this id
   * must be a Button or the Impl cast fails.
   */
  @NonNull
  public final Button spinnerFromlanguage;

  @NonNull
  public final Spinner spinnerToLanguage;

  @NonNull
  public final ImageView toFlagImgv;

  @NonNull
  public final TextView toLanguageTxtv;

  @NonNull
  public final TextView toTitleTxtv;

  /**
   * Argument order must match the Impl's bindings[] casts one for one; _localFieldCount is how
   * many included bindings are observed.
   */
  protected ActivityOCRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backpress, LayoutBanneradShimmarBinding bannerayout, ImageView btnExpand,
      Button btnTranslateTo, AllAngleExpandableButton buttonExpandable, EditText edtxtvSearch,
      ImageView fromFlagImgv, TextView fromLanguageTxtv, TextView fromTitleTxtv,
      ImageView imgbtnCopy, ImageView imgbtnDelete, ImageView imgbtnSpeaker,
      ImageView interchange, LinearLayout layoutBottom, LinearLayout layoutTop,
      ImageView microPhone, ImageView myImageView, LayoutShimmarNativeadBinding nativeadlayout,
      Spinner ocrSpinner, ImageView save, Button spinnerFromlanguage, Spinner spinnerToLanguage,
      ImageView toFlagImgv, TextView toLanguageTxtv, TextView toTitleTxtv) {
    // The base class keeps the root view and component and sets up observation for the included
    // bindings before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backpress = backpress;
    this.bannerayout = bannerayout;
    this.btnExpand = btnExpand;
    this.btnTranslateTo = btnTranslateTo;
    this.buttonExpandable = buttonExpandable;
    this.edtxtvSearch = edtxtvSearch;
    this.fromFlagImgv = fromFlagImgv;
    this.fromLanguageTxtv = fromLanguageTxtv;
    this.fromTitleTxtv = fromTitleTxtv;
    this.imgbtnCopy = imgbtnCopy;
    this.imgbtnDelete = imgbtnDelete;
    this.imgbtnSpeaker = imgbtnSpeaker;
    this.interchange = interchange;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.microPhone = microPhone;
    this.myImageView = myImageView;
    this.nativeadlayout = nativeadlayout;
    this.ocrSpinner = ocrSpinner;
    this.save = save;
    this.spinnerFromlanguage = spinnerFromlanguage;
    this.spinnerToLanguage = spinnerToLanguage;
    this.toFlagImgv = toFlagImgv;
    this.toLanguageTxtv = toLanguageTxtv;
    this.toTitleTxtv = toTitleTxtv;
  }

  @NonNull
  public static ActivityOCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload so there is one inflation path for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityOCRBinding>inflateInternal(inflater, R.layout.activity_o_c_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOCRBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's own root attributes decide the size, as no parent params
    // exist.
    return ViewDataBinding.<ActivityOCRBinding>inflateInternal(inflater, R.layout.activity_o_c_r, null, false, component);
  }

  public static ActivityOCRBinding bind(@NonNull View view) {
    // For a view that already exists, such as one an activity inflated itself; nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOCRBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup picks the binding class by layout id, so the cast holds only for a view
    // inflated from activity_o_c_r.
    return (ActivityOCRBinding)bind(component, view, R.layout.activity_o_c_r);
  }
}
