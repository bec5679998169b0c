/*
 * Binds the activity_voice_options layout, whose root is a LinearLayout, to two ImageView fields.
 * inflate builds the tree and bind checks that both ids exist, throwing with the resource name of
 * the first one missing. Otherwise bind returns an instance exposing both views and the root.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class ActivityVoiceOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voicerecorderBtn;

  @NonNull
  public final ImageView voicesmsBtn;

  /**
   * Private; reached only from bind, after both lookups succeeded.
   */
  private ActivityVoiceOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voicerecorderBtn, @NonNull ImageView voicesmsBtn) {
    this.rootView = rootView;
    this.voicerecorderBtn = voicerecorderBtn;
    this.voicesmsBtn = voicesmsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceOptionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If voicerecorderBtn is absent, id stays R.id.voicerecorderBtn and voicesmsBtn is never
    // looked up.
    missingId: {
      id = R.id.voicerecorderBtn;
      ImageView voicerecorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (voicerecorderBtn == null) {
        break missingId;
      }

      id = R.id.voicesmsBtn;
      ImageView voicesmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (voicesmsBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityVoiceOptionsBinding((LinearLayout) rootView, voicerecorderBtn, voicesmsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
