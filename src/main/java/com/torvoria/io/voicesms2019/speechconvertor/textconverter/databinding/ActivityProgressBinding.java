/*
 * Declares the typed view holder for the activity_progress layout, made of two included ad layouts
 * plus a Button, a ProgressBar, a RelativeLayout and a TextView reached by id. Every inflate and
 * bind overload resolves to the library call with that layout id, and the shorter ones supply the
 * default binding component.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public abstract class ActivityProgressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBanneradShimmarBinding bannerayout;

  /**
   * The field is typed as Button, so the view behind it in the layout must be a Button for the
   * concrete binding's cast to succeed.
   */
  @NonNull
  public final Button circilarImageView2;

  @NonNull
  public final LayoutShimmarNativeadBinding nativeadlayout;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout ripplebgwhite;

  @NonNull
  public final TextView tView;

  /**
   * Parameter order is fixed, because the concrete binding passes its slots 1, 6, 2, 4, 3 and 5 in
   * exactly this sequence.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBanneradShimmarBinding bannerayout, Button circilarImageView2, LayoutShimmarNativeadBinding nativeadlayout, ProgressBar pBar, RelativeLayout ripplebgwhite, TextView tView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerayout = bannerayout;
    this.circilarImageView2 = circilarImageView2;
    this.nativeadlayout = nativeadlayout;
    this.pBar = pBar;
    this.ripplebgwhite = ripplebgwhite;
    this.tView = tView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent when attachToRoot is true and only for layout parameters
    // otherwise.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to ActivityProgressBinding, so the view must have been inflated from
    // activity_progress.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
