/*
 * Declares the typed handle for the language-selection screen: one final field per id-bearing
 * view, plus the banner and native-ad placeholder child bindings. A concrete subclass fills each
 * field once through the constructor. The static inflate and bind methods all resolve to the
 * activity_voice_to_text_select_language layout. They differ only in parent handling and in which
 * binding component is used; the overloads without a component pass DataBindingUtil's default one.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public abstract class ActivityVoiceToTextSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backclcik;

  @NonNull
  public final LayoutBanneradShimmarBinding bannerayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutShimmarNativeadBinding nativeadlayout;

  protected ActivityVoiceToTextSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backclcik, LayoutBanneradShimmarBinding bannerayout,
      LinearLayout layoutTop, LinearLayout listLayout, ListView listView,
      LayoutShimmarNativeadBinding nativeadlayout) {
    // _localFieldCount sizes the superclass table of observed fields; the views are then stored
    // positionally, so a subclass must pass them in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backclcik = backclcik;
    this.bannerayout = bannerayout;
    this.layoutTop = layoutTop;
    this.listLayout = listLayout;
    this.listView = listView;
    this.nativeadlayout = nativeadlayout;
  }

  @NonNull
  public static ActivityVoiceToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceToTextSelectLanguageBinding>inflateInternal(inflater, R.layout.activity_voice_to_text_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceToTextSelectLanguageBinding>inflateInternal(inflater, R.layout.activity_voice_to_text_select_language, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityVoiceToTextSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceToTextSelectLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_voice_to_text_select_language.
    return (ActivityVoiceToTextSelectLanguageBinding)bind(component, view, R.layout.activity_voice_to_text_select_language);
  }
}
