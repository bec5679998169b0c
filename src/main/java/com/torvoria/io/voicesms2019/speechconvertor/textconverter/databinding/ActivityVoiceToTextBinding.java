/*
 * Declares typed references to the views of activity_voice_to_text for use with the data binding
 * library. Its static methods delegate to ViewDataBinding, which creates the concrete binding for
 * that layout id, and bind casts the result to this type. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and then calls the overload that takes
 * one. Two fields hold nested bindings for included layouts rather than single views.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static inflate and bind methods below, never from a
 * direct constructor call.
 */
public abstract class ActivityVoiceToTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backpress;

  /**
   * bannerayout and nativeadlayout are bindings for included layouts. Reach their inner views
   * through these objects, not directly from this class.
   */
  @NonNull
  public final LayoutBanneradShimmarBinding bannerayout;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final EditText fromTitleTxtv;

  @NonNull
  public final ImageView gmail;

  @NonNull
  public final ImageView imgbtnCopy;

  @NonNull
  public final ImageView imgbtnDelete;

  @NonNull
  public final ImageView imgbtnSpeaker;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messenger;

  @NonNull
  public final CircleImageView microPhone;

  @NonNull
  public final LayoutShimmarNativeadBinding nativeadlayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speakFromText;

  @NonNull
  public final LinearLayout speakLayout;

  @NonNull
  public final Button spinnerFromlanguage;

  @NonNull
  public final Button spinnerTolanguage;

  @NonNull
  public final TextView toTitleTxtv;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView viber;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Protected and without null checks: the subclass passes in the views it found, and this
   * constructor only stores them.
   */
  protected ActivityVoiceToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backpress, LayoutBanneradShimmarBinding bannerayout, ImageView btnSave,
      EditText fromTitleTxtv, ImageView gmail, ImageView imgbtnCopy, ImageView imgbtnDelete,
      ImageView imgbtnSpeaker, LinearLayout layoutBottom, LinearLayout layoutCenter,
      LinearLayout layoutLeft, LinearLayout layoutTop, ImageView message, ImageView messenger,
      CircleImageView microPhone, LayoutShimmarNativeadBinding nativeadlayout, ImageView share,
      ImageView speakFromText, LinearLayout speakLayout, Button spinnerFromlanguage,
      Button spinnerTolanguage, TextView toTitleTxtv, ImageView twitter, ImageView viber,
      ImageView whatsapp) {
    // ViewDataBinding keeps the component, the root and the count of observable local fields, and
    // it relies on them for later updates.
    super(_bindingComponent, _root, _localFieldCount);
    this.backpress = backpress;
    this.bannerayout = bannerayout;
    this.btnSave = btnSave;
    this.fromTitleTxtv = fromTitleTxtv;
    this.gmail = gmail;
    this.imgbtnCopy = imgbtnCopy;
    this.imgbtnDelete = imgbtnDelete;
    this.imgbtnSpeaker = imgbtnSpeaker;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.message = message;
    this.messenger = messenger;
    this.microPhone = microPhone;
    this.nativeadlayout = nativeadlayout;
    this.share = share;
    this.speakFromText = speakFromText;
    this.speakLayout = speakLayout;
    this.spinnerFromlanguage = spinnerFromlanguage;
    this.spinnerTolanguage = spinnerTolanguage;
    this.toTitleTxtv = toTitleTxtv;
    this.twitter = twitter;
    this.viber = viber;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_voice_to_text under root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityVoiceToTextBinding>inflateInternal(inflater, R.layout.activity_voice_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a component, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityVoiceToTextBinding>inflateInternal(inflater, R.layout.activity_voice_to_text, null, false, component);
  }

  public static ActivityVoiceToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own lookup by layout id. The cast narrows its
    // result to this class.
    return (ActivityVoiceToTextBinding)bind(component, view, R.layout.activity_voice_to_text);
  }
}
