/*
 * Binds and clears VoiceToText's microphone view: a constructor finds R.id.microPhone in the given
 * root as a CircleImageView and assigns it to target.iv_microPhone, and unbind sets it back to
 * null.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvoria.io.voicesms2019.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VoiceToText_ViewBinding implements Unbinder {
  private VoiceToText target;

  public VoiceToText_ViewBinding(VoiceToText target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceToText_ViewBinding(VoiceToText target, View source) {
    this.target = target;

    target.iv_microPhone = Utils.findRequiredViewAsType(source, R.id.microPhone, "field 'iv_microPhone'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    VoiceToText target = this.target;
    // Because target is cleared below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_microPhone = null;
  }
}
