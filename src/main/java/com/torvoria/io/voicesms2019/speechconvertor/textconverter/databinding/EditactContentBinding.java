/*
 * Binds the editact_content layout, rooted in a RelativeLayout, to eleven child views: a
 * CircleImageView from the hdodenhof library, a button, a Chronometer, footer layouts, three image
 * views, a content layout, a Spinner and an editable text field. Callers go through inflate, which
 * inflates detached, optionally attaches to the parent, and then calls bind, or call bind directly
 * on an existing view. bind checks every id in a fixed order and constructs the binding only if
 * all are present, so every public field of a returned instance is non-null. The first missing id
 * in that order is the one reported in the thrown exception.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditactContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must declare that class for btnSpeak or the lookup's
   * generic return type fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView btnSpeak;

  @NonNull
  public final Button btnUpdateRecord;

  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout footerBtns;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText txtspeechInputEdit;

  private EditactContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView btnSpeak, @NonNull Button btnUpdateRecord,
      @NonNull Chronometer chrono, @NonNull RelativeLayout footer,
      @NonNull LinearLayout footerBtns, @NonNull ImageView ivClearText,
      @NonNull ImageView ivCopyText, @NonNull ImageView ivSpeak,
      @NonNull RelativeLayout mainContent, @NonNull Spinner spinner,
      @NonNull EditText txtspeechInputEdit) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.btnUpdateRecord = btnUpdateRecord;
    this.chrono = chrono;
    this.footer = footer;
    this.footerBtns = footerBtns;
    this.ivClearText = ivClearText;
    this.ivCopyText = ivCopyText;
    this.ivSpeak = ivSpeak;
    this.mainContent = mainContent;
    this.spinner = spinner;
    this.txtspeechInputEdit = txtspeechInputEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditactContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated with attachToRoot false even when the caller asks to attach, and then
    // added manually; attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.editact_content, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditactContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the eleven lookups sets id before searching, so a break from any of them carries the
    // exact id that failed out of this block.
    missingId: {
      id = R.id.btnSpeak;
      CircleImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btn_update_record;
      Button btnUpdateRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRecord == null) {
        break missingId;
      }

      id = R.id.chrono;
      Chronometer chrono = ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_btns;
      LinearLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      // The three image views are looked up separately from the footer layouts that may contain
      // them, because findChildViewById searches the whole subtree below the root.
      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_copy_text;
      ImageView ivCopyText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyText == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txtspeech_input_edit;
      EditText txtspeechInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtspeechInputEdit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root of
      // editact_content to be a RelativeLayout.
      return new EditactContentBinding((RelativeLayout) rootView, btnSpeak, btnUpdateRecord, chrono,
          footer, footerBtns, ivClearText, ivCopyText, ivSpeak, mainContent, spinner,
          txtspeechInputEdit);
    }
    // For example, if chrono and spinner are both absent, the loop stops at chrono first, so the
    // message names only the chrono id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
