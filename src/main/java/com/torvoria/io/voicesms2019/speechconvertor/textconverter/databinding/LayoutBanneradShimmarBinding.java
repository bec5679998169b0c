/*
 * Declares the data-binding type for a banner layout with a relative-layout root, a shimmer frame
 * and a frame layout, and leaves binding behaviour to a subclass. Every static entry point ends in
 * ViewDataBinding's own machinery. inflate calls go through inflateInternal with this layout's id,
 * and bind goes through ViewDataBinding.bind, whose result is cast to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutBanneradShimmarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banneradframlayout;

  @NonNull
  public final RelativeLayout relativelayoutForAdplace;

  @NonNull
  public final ShimmerFrameLayout shimmerlayoutForBannerad;

  /**
   * Subclasses pass the count of observed local fields and the views they already resolved from
   * the inflated layout. The base constructor receives the component and the root.
   */
  protected LayoutBanneradShimmarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banneradframlayout, RelativeLayout relativelayoutForAdplace,
      ShimmerFrameLayout shimmerlayoutForBannerad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banneradframlayout = banneradframlayout;
    this.relativelayoutForAdplace = relativelayoutForAdplace;
    this.shimmerlayoutForBannerad = shimmerlayoutForBannerad;
  }

  @NonNull
  public static LayoutBanneradShimmarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBanneradShimmarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_bannerad_shimmar and returns the binding that data binding creates for that
    // layout id, typed as this class.
    return ViewDataBinding.<LayoutBanneradShimmarBinding>inflateInternal(inflater, R.layout.layout_bannerad_shimmar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutBanneradShimmarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBanneradShimmarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attach.
    return ViewDataBinding.<LayoutBanneradShimmarBinding>inflateInternal(inflater, R.layout.layout_bannerad_shimmar, null, false, component);
  }

  public static LayoutBanneradShimmarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBanneradShimmarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (LayoutBanneradShimmarBinding)bind(component, view, R.layout.layout_bannerad_shimmar);
  }
}
