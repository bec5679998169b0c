/*
 * Declares the typed handle for the voice translator screen. It holds final fields for the
 * screen's buttons, spinners, text views and containers, plus the two ad-placeholder child
 * bindings, each assigned once in the constructor by a concrete subclass. The static inflate and
 * bind overloads all target the activity_voice_translator layout. Those without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

public abstract class ActivityVoiceTranslatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backpress;

  @NonNull
  public final LayoutBanneradShimmarBinding bannerayout;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSpeak;

  /**
   * An expandable button widget from the com.fangxu library, typed here so callers can reach its
   * own methods without a cast.
   */
  @NonNull
  public final AllAngleExpandableButton buttonExpandable;

  @NonNull
  public final ImageView copyTextBtn;

  @NonNull
  public final ImageView interchange;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout mian;

  @NonNull
  public final ImageView myImageView;

  @NonNull
  public final LayoutShimmarNativeadBinding nativeadlayout;

  @NonNull
  public final Button selectLanguageBtn;

  @NonNull
  public final ImageView speak;

  /**
   * spinner2 is declared as an AppCompatSpinner while spinnerToLanguage is a plain Spinner, so
   * each caller gets only the declared type's methods without casting.
   */
  @NonNull
  public final AppCompatSpinner spinner2;

  @NonNull
  public final Spinner spinnerToLanguage;

  @NonNull
  public final Button translateText;

  @NonNull
  public final TextView txtSpeak;

  @NonNull
  public final TextView txtSpeechInput;

  /**
   * The parameters are in field-name order and assigned positionally with no checks, so a subclass
   * must pass each view in exactly this position.
   */
  protected ActivityVoiceTranslatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backpress, LayoutBanneradShimmarBinding bannerayout,
      ImageView btnClear, ImageView btnExpand, ImageView btnSave, ImageView btnSpeak,
      AllAngleExpandableButton buttonExpandable, ImageView copyTextBtn, ImageView interchange,
      RelativeLayout layoutBottom, LinearLayout layoutTop, LinearLayout lin, RelativeLayout mian,
      ImageView myImageView, LayoutShimmarNativeadBinding nativeadlayout, Button selectLanguageBtn,
      ImageView speak, AppCompatSpinner spinner2, Spinner spinnerToLanguage, Button translateText,
      TextView txtSpeak, TextView txtSpeechInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backpress = backpress;
    this.bannerayout = bannerayout;
    this.btnClear = btnClear;
    this.btnExpand = btnExpand;
    this.btnSave = btnSave;
    this.btnSpeak = btnSpeak;
    this.buttonExpandable = buttonExpandable;
    this.copyTextBtn = copyTextBtn;
    this.interchange = interchange;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.lin = lin;
    this.mian = mian;
    this.myImageView = myImageView;
    this.nativeadlayout = nativeadlayout;
    this.selectLanguageBtn = selectLanguageBtn;
    this.speak = speak;
    this.spinner2 = spinner2;
    this.spinnerToLanguage = spinnerToLanguage;
    this.translateText = translateText;
    this.txtSpeak = txtSpeak;
    this.txtSpeechInput = txtSpeechInput;
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityVoiceTranslatorBinding>inflateInternal(inflater, R.layout.activity_voice_translator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceTranslatorBinding>inflateInternal(inflater, R.layout.activity_voice_translator, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityVoiceTranslatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_voice_translator.
    return (ActivityVoiceTranslatorBinding)bind(component, view, R.layout.activity_voice_translator);
  }
}
