/*
 * Binds the custom_layout layout, rooted in a RelativeLayout, to two image views, a search text
 * field, a nested RelativeLayout and a text view. The inflate overloads inflate the layout
 * detached, optionally add it to the given parent, and then delegate to bind. bind resolves each
 * id in declaration order, returning a fully populated binding or throwing on the first missing
 * view.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCalncle;

  @NonNull
  public final ImageView buttonOk;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView text;

  private CustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCalncle,
      @NonNull ImageView buttonOk, @NonNull EditText editTextSearch, @NonNull RelativeLayout main,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonCalncle = buttonCalncle;
    this.buttonOk = buttonOk;
    this.editTextSearch = editTextSearch;
    this.main = main;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, only supplies layout params because attaching is done separately
    // below; with attachToRoot true and a null parent the addView call fails.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was missing. Falling through to the return means
    // buttonCalncle, buttonOk, editText_search, main and text were all found.
    missingId: {
      id = R.id.buttonCalncle;
      ImageView buttonCalncle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalncle == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      ImageView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editText_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // This is a child looked up beneath the root, not the root itself; findChildViewById
      // searches the root's children, so the root's own id is never matched here.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so bind requires a RelativeLayout root and
      // throws ClassCastException for any other type.
      return new CustomLayoutBinding((RelativeLayout) rootView, buttonCalncle, buttonOk,
          editTextSearch, main, text);
    }
    // The numeric id is turned into its resource name so the exception names the missing view, for
    // example package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
