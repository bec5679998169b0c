/*
 * Binds the microphone ImageView in an OCR screen to its field and clears that field on unbind.
 * The single-argument constructor uses the window's decor view as the root to search.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvoria.io.voicesms2019.R;

public class OCR_ViewBinding implements Unbinder {
  private OCR target;

  @UiThread
  public OCR_ViewBinding(OCR target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OCR_ViewBinding(OCR target, View source) {
    this.target = target;
    // Fails when R.id.microPhone is missing under source or is not an ImageView; the quoted field
    // name appears in that error.
    target.iv_microPhone = Utils
            .findRequiredViewAsType(source, R.id.microPhone, "field 'iv_microPhone'", ImageView.class);
  }


  @Override
  public void unbind() {
    OCR target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_microPhone = null;
  }
}
