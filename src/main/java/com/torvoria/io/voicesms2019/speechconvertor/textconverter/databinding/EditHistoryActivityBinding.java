/*
 * Binds the edit_history_activity layout, whose root is a RelativeLayout, to a nested
 * RelativeLayout named adFram and a ShimmerFrameLayout from the Facebook shimmer library. The
 * inflate overloads inflate without attaching, optionally add the view to the parent, and delegate
 * to bind. bind requires both children and reports the first one it cannot find by resource name.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EditHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adFram;

  @NonNull
  public final ShimmerFrameLayout adLoader;

  private EditHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adFram, @NonNull ShimmerFrameLayout adLoader) {
    this.rootView = rootView;
    this.adFram = adFram;
    this.adLoader = adLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // When attachToRoot is true the view is added to parent just below, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.edit_history_activity, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // adFram is checked before ad_loader, so if both are missing only adFram is named in the
    // exception.
    missingId: {
      id = R.id.adFram;
      RelativeLayout adFram = ViewBindings.findChildViewById(rootView, id);
      if (adFram == null) {
        break missingId;
      }

      id = R.id.ad_loader;
      ShimmerFrameLayout adLoader = ViewBindings.findChildViewById(rootView, id);
      if (adLoader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind rejects any other root type with
      // ClassCastException.
      return new EditHistoryActivityBinding((RelativeLayout) rootView, adFram, adLoader);
    }
    // For example, a missing loader leaves id as R.id.ad_loader, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
