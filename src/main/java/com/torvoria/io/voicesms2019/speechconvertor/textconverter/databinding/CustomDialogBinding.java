/*
 * Binds the custom_dialog layout, whose root is a LinearLayout, to typed fields for two buttons,
 * one editable text field and two text views. Both inflate overloads end in bind, and bind also
 * accepts a view that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds, so any instance it returns has all five
 * fields set.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etSpeechNote;

  @NonNull
  public final TextView etSpeechText;

  @NonNull
  public final TextView txtDia;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText etSpeechNote, @NonNull TextView etSpeechText,
      @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etSpeechNote = etSpeechNote;
    this.etSpeechText = etSpeechText;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without layout params from a container
   * and stays detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches; when attachToRoot is true the view is added here instead, so that
    // case needs a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // so reaching the return below means all five views exist.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_speech_note;
      EditText etSpeechNote = ViewBindings.findChildViewById(rootView, id);
      if (etSpeechNote == null) {
        break missingId;
      }

      id = R.id.et_speech_text;
      TextView etSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (etSpeechText == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type passed to bind
      // fails here with ClassCastException.
      return new CustomDialogBinding((LinearLayout) rootView, btnNo, btnYes, etSpeechNote,
          etSpeechText, txtDia);
    }
    // For example, if btn_yes is absent, id is R.id.btn_yes and the message ends with its full
    // resource name in package:id/btn_yes form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
