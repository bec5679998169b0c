/*
 * Binds the expandablerecyclerview_child layout, whose root is a RelativeLayout, to five image
 * buttons and a LinearLayout. The inflate overloads create the view without attaching it, add it
 * to the parent only when asked, and then call bind. bind resolves the ids in declaration order
 * and returns a binding only when all six children exist, throwing with the first missing id's
 * name otherwise.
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

public final class ExpandablerecyclerviewChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnCopy;

  @NonNull
  public final ImageButton imgbtnDelete;

  @NonNull
  public final ImageButton imgbtnFav;

  @NonNull
  public final ImageButton imgbtnShare;

  @NonNull
  public final ImageButton imgbtnSpeaker;

  @NonNull
  public final LinearLayout llChild;

  private ExpandablerecyclerviewChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgbtnCopy, @NonNull ImageButton imgbtnDelete,
      @NonNull ImageButton imgbtnFav, @NonNull ImageButton imgbtnShare,
      @NonNull ImageButton imgbtnSpeaker, @NonNull LinearLayout llChild) {
    this.rootView = rootView;
    this.imgbtnCopy = imgbtnCopy;
    this.imgbtnDelete = imgbtnDelete;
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
  public static ExpandablerecyclerviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablerecyclerviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params generated by that
    // parent while leaving it unattached; attaching happens only in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.expandablerecyclerview_child, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablerecyclerviewChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id set to that view's id; the code
    // after the block turns it into an error.
    missingId: {
      id = R.id.imgbtn_copy;
      ImageButton imgbtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCopy == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete;
      ImageButton imgbtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDelete == null) {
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

      // llChild is checked last, so it is reported only when all five image buttons were found.
      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      // Reached only when all six children are present; the cast requires a RelativeLayout root.
      return new ExpandablerecyclerviewChildBinding((RelativeLayout) rootView, imgbtnCopy,
          imgbtnDelete, imgbtnFav, imgbtnShare, imgbtnSpeaker, llChild);
    }
    // For example, a missing share button leaves id as R.id.imgbtn_share, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
