/*
 * Declares the binding type for the native ad placeholder layout, holding its three views as final
 * fields and offering static factories that either inflate the layout or bind a view that is
 * already inflated. Each shorter factory passes DataBindingUtil's default component to its
 * deprecated overload. That overload hands the layout id to ViewDataBinding's shared inflate or
 * bind logic, which returns a concrete subclass that passes the found views to the protected
 * constructor.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Data binding base for the native ad placeholder: a shimmer shown while the ad loads and the
 * frame the ad is put in.
 */
public abstract class LayoutShimmarNativeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adFram;

  @NonNull
  public final ShimmerFrameLayout adLoader;

  @NonNull
  public final RelativeLayout relativelayoutForNativead;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already found in the inflated tree.
   */
  protected LayoutShimmarNativeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adFram, ShimmerFrameLayout adLoader, RelativeLayout relativelayoutForNativead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFram = adFram;
    this.adLoader = adLoader;
    this.relativelayoutForNativead = relativelayoutForNativead;
  }

  @NonNull
  public static LayoutShimmarNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmarNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is all that ties this call to the layout, and a null parent is allowed.
    return ViewDataBinding.<LayoutShimmarNativeadBinding>inflateInternal(inflater, R.layout.layout_shimmar_nativead, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutShimmarNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmarNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container's layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutShimmarNativeadBinding>inflateInternal(inflater, R.layout.layout_shimmar_nativead, null, false, component);
  }

  public static LayoutShimmarNativeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmarNativeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result is
    // cast back to this type.
    return (LayoutShimmarNativeadBinding)bind(component, view, R.layout.layout_shimmar_nativead);
  }
}
