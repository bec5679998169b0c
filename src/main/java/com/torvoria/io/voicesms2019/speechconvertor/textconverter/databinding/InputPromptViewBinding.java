/*
 * Binds an input prompt layout made of a linear-layout root, which also serves as customInputLl,
 * and one EditText. With only one child to find, bind uses no labelled block. It throws straight
 * away if input_edtxtv is absent and otherwise builds the binding.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class InputPromptViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customInputLl;

  @NonNull
  public final EditText inputEdtxtv;

  private InputPromptViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customInputLl, @NonNull EditText inputEdtxtv) {
    this.rootView = rootView;
    this.customInputLl = customInputLl;
    this.inputEdtxtv = inputEdtxtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the manual addView below is
    // the only attach. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.input_prompt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPromptViewBinding bind(@NonNull View rootView) {
    // Taken from the root without a lookup, so customInputLl and getRoot return the same view. A
    // root that is not a LinearLayout throws ClassCastException here, before the EditText is
    // searched for.
    LinearLayout customInputLl = (LinearLayout) rootView;

    int id = R.id.input_edtxtv;
    EditText inputEdtxtv = ViewBindings.findChildViewById(rootView, id);
    if (inputEdtxtv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new InputPromptViewBinding((LinearLayout) rootView, customInputLl, inputEdtxtv);
  }
}
