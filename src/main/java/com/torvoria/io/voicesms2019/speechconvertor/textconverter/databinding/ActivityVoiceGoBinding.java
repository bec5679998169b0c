/*
 * Gives typed access to twelve views of the activity_voice_go layout. The inflate overloads create
 * the tree and pass it to bind. bind resolves every id in declaration order and, at the first
 * absent one, throws with that id's resource name. Otherwise it builds an instance whose final
 * fields, together with getRoot, are the only way to reach the views. Two of the views are of
 * third-party classes (CircleImageView and RippleBackground), so the layout must declare those
 * exact classes at those ids.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVoiceGoBinding implements ViewBinding {
  /**
   * The outer RelativeLayout. bind casts to it, so the layout's top element must be a
   * RelativeLayout or one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final CircleImageView circilarImageView2;

  /**
   * Typed as RippleBackground, so the layout element with id content must be that class, not a
   * plain layout.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView loadingMain;

  @NonNull
  public final ImageView loadingMainImage;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout ripplebgwhite;

  @NonNull
  public final TextView tView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this constructor, and only with non-null arguments.
   */
  private ActivityVoiceGoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLL,
      @NonNull CircleImageView circilarImageView2, @NonNull RippleBackground content,
      @NonNull LinearLayout contentLL, @NonNull FrameLayout flAdplaceholder,
      @NonNull TextView loadingMain, @NonNull ImageView loadingMainImage, @NonNull ProgressBar pBar,
      @NonNull RelativeLayout ripplebgwhite, @NonNull TextView tView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.circilarImageView2 = circilarImageView2;
    this.content = content;
    this.contentLL = contentLL;
    this.flAdplaceholder = flAdplaceholder;
    this.loadingMain = loadingMain;
    this.loadingMainImage = loadingMainImage;
    this.pBar = pBar;
    this.ripplebgwhite = ripplebgwhite;
    this.tView = tView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false and returns the new root. The manual addView below then
   * attaches it, which requires a non-null parent.
   */
  @NonNull
  public static ActivityVoiceGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already attached to parent when this runs, so a missing view throws after the
    // attach.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceGoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order matches the field order. If only tv2 is absent, all eleven earlier lookups
    // succeed and id ends as R.id.tv2 when the block is left.
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      // The resource id is circilar_image_view2 with underscores, while the field is
      // circilarImageView2. The error message shows the resource form.
      id = R.id.circilar_image_view2;
      CircleImageView circilarImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circilarImageView2 == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById infers its return type from the assignment, so a view with this id of
      // another class throws ClassCastException here instead of the missing-view exception.
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.loadingMain;
      TextView loadingMain = ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.loadingMainImage;
      ImageView loadingMainImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainImage == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.ripplebgwhite;
      RelativeLayout ripplebgwhite = ViewBindings.findChildViewById(rootView, id);
      if (ripplebgwhite == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityVoiceGoBinding((RelativeLayout) rootView, bottomLL, circilarImageView2,
          content, contentLL, flAdplaceholder, loadingMain, loadingMainImage, pBar, ripplebgwhite,
          tView, tv1, tv2);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable
    // <package>:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
