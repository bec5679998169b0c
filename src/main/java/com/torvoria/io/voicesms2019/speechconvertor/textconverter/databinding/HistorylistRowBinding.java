/*
 * Binds a list row layout whose linear-layout root holds an arrow image and three text views,
 * giving adapter code direct field access to them. inflate creates the row detached and passes it
 * to bind. bind checks the four children in order and treats the root itself as llItemView. If a
 * child is absent, bind throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class HistorylistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvArrow;

  /**
   * Same object as getRoot's result, since bind fills it from the root view.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSpeech;

  private HistorylistRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvArrow,
      @NonNull LinearLayout llItemView, @NonNull TextView tvDateTime, @NonNull TextView tvNote,
      @NonNull TextView tvSpeech) {
    this.rootView = rootView;
    this.imgvArrow = imgvArrow;
    this.llItemView = llItemView;
    this.tvDateTime = tvDateTime;
    this.tvNote = tvNote;
    this.tvSpeech = tvSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorylistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorylistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.historylist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorylistRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgv_arrow;
      ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgvArrow == null) {
        break missingId;
      }

      // Assigned without a lookup because the row's root is this view. If the root is not a
      // LinearLayout, the cast throws ClassCastException before tv_date_time and the other text
      // views are checked.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeech == null) {
        break missingId;
      }

      // Reached only when all three text views and the arrow were found, so no field of the result
      // is null.
      return new HistorylistRowBinding((LinearLayout) rootView, imgvArrow, llItemView, tvDateTime,
          tvNote, tvSpeech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
