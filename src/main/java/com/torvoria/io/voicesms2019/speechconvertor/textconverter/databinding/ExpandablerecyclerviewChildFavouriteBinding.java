/*
 * Wraps one inflated item layout so callers get its four image buttons and inner linear layout as
 * final fields instead of repeating findViewById calls. Both inflate overloads end in bind. bind
 * resolves every required child by id and reaches the private constructor only after all five are
 * found. getRoot hands back the relative-layout root to use as the item view. The only state is
 * the set of references captured at bind time.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class ExpandablerecyclerviewChildFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnCopy;

  @NonNull
  public final ImageButton imgbtnFav;

  @NonNull
  public final ImageButton imgbtnShare;

  @NonNull
  public final ImageButton imgbtnSpeaker;

  @NonNull
  public final LinearLayout llChild;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every public field of an
   * instance is non-null.
   */
  private ExpandablerecyclerviewChildFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgbtnCopy, @NonNull ImageButton imgbtnFav,
      @NonNull ImageButton imgbtnShare, @NonNull ImageButton imgbtnSpeaker,
      @NonNull LinearLayout llChild) {
    this.rootView = rootView;
    this.imgbtnCopy = imgbtnCopy;
    this.imgbtnFav = imgbtnFav;
    this.imgbtnShare = imgbtnShare;
    this.imgbtnSpeaker = imgbtnSpeaker;
    this.llChild = llChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandablerecyclerviewChildFavouriteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not turned into
    // parent-specific params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablerecyclerviewChildFavouriteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated for that parent, while false keeps
    // it detached until the addView below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.expandablerecyclerview_child_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablerecyclerviewChildFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgbtn_copy;
      ImageButton imgbtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCopy == null) {
        break missingId;
      }

      id = R.id.imgbtn_fav;
      ImageButton imgbtnFav = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFav == null) {
        break missingId;
      }

      id = R.id.imgbtn_share;
      ImageButton imgbtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnShare == null) {
        break missingId;
      }

      id = R.id.imgbtn_speaker;
      ImageButton imgbtnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // RelativeLayout, even when all five children exist.
      return new ExpandablerecyclerviewChildFavouriteBinding((RelativeLayout) rootView, imgbtnCopy,
          imgbtnFav, imgbtnShare, imgbtnSpeaker, llChild);
    }
    // Converts the id left by the break into its resource name for the message. For example, if
    // imgbtn_copy was found but imgbtn_fav was not, the name ends in id/imgbtn_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
