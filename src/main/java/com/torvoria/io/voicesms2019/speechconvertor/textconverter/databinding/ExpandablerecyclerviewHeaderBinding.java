/*
 * Holds typed references to the views of a header row layout. Its relative-layout root carries an
 * arrow image and, on each of two sides, a flag image, a title text and a language text inside
 * containers. inflate creates the view detached and defers to bind. bind looks up eleven children
 * by id in field order, reuses the root itself as llItem, and only then calls the private
 * constructor. A missing child stops the lookup at that id and becomes a NullPointerException
 * naming it, so callers get either every field filled or no binding at all.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class ExpandablerecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImgv;

  @NonNull
  public final ImageView fromFlagImgv;

  @NonNull
  public final LinearLayout fromLanguageLl;

  @NonNull
  public final TextView fromLanguageTxtv;

  @NonNull
  public final TextView fromTitleTxtv;

  /**
   * This is the same object that getRoot returns, because bind assigns it from rootView instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView toFlagImgv;

  @NonNull
  public final LinearLayout toLangInfoLl;

  /**
   * Typed as RelativeLayout, unlike fromLanguageLl, which is a LinearLayout. The view with id
   * to_language_ll in the layout must match, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout toLanguageLl;

  @NonNull
  public final TextView toLanguageTxtv;

  @NonNull
  public final TextView toTitleTxtv;

  /**
   * Reached only from bind after all eleven lookups succeeded, so all twelve public fields are
   * non-null.
   */
  private ExpandablerecyclerviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImgv, @NonNull ImageView fromFlagImgv,
      @NonNull LinearLayout fromLanguageLl, @NonNull TextView fromLanguageTxtv,
      @NonNull TextView fromTitleTxtv, @NonNull RelativeLayout llItem,
      @NonNull RelativeLayout rlHeader, @NonNull ImageView toFlagImgv,
      @NonNull LinearLayout toLangInfoLl, @NonNull RelativeLayout toLanguageLl,
      @NonNull TextView toLanguageTxtv, @NonNull TextView toTitleTxtv) {
    this.rootView = rootView;
    this.arrowImgv = arrowImgv;
    this.fromFlagImgv = fromFlagImgv;
    this.fromLanguageLl = fromLanguageLl;
    this.fromLanguageTxtv = fromLanguageTxtv;
    this.fromTitleTxtv = fromTitleTxtv;
    this.llItem = llItem;
    this.rlHeader = rlHeader;
    this.toFlagImgv = toFlagImgv;
    this.toLangInfoLl = toLangInfoLl;
    this.toLanguageLl = toLanguageLl;
    this.toLanguageTxtv = toLanguageTxtv;
    this.toTitleTxtv = toTitleTxtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandablerecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablerecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to size the root's layout params. Attaching happens by hand
    // afterwards, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.expandablerecyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablerecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so after a break, id still names the view that failed.
    // For example, if from_language_txtv is absent, the three lookups before it succeeded and id
    // equals R.id.from_language_txtv.
    missingId: {
      id = R.id.arrow_imgv;
      ImageView arrowImgv = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgv == null) {
        break missingId;
      }

      id = R.id.from_flag_imgv;
      ImageView fromFlagImgv = ViewBindings.findChildViewById(rootView, id);
      if (fromFlagImgv == null) {
        break missingId;
      }

      id = R.id.from_language_ll;
      LinearLayout fromLanguageLl = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageLl == null) {
        break missingId;
      }

      id = R.id.from_language_txtv;
      TextView fromLanguageTxtv = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageTxtv == null) {
        break missingId;
      }

      id = R.id.from_title_txtv;
      TextView fromTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleTxtv == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id check or break applies to it. The
      // cast throws if the root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.to_flag_imgv;
      ImageView toFlagImgv = ViewBindings.findChildViewById(rootView, id);
      if (toFlagImgv == null) {
        break missingId;
      }

      id = R.id.to_lang_info_ll;
      LinearLayout toLangInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (toLangInfoLl == null) {
        break missingId;
      }

      id = R.id.to_language_ll;
      RelativeLayout toLanguageLl = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageLl == null) {
        break missingId;
      }

      id = R.id.to_language_txtv;
      TextView toLanguageTxtv = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageTxtv == null) {
        break missingId;
      }

      id = R.id.to_title_txtv;
      TextView toTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTxtv == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through llItem, as a field, and both arguments
      // are the same object.
      return new ExpandablerecyclerviewHeaderBinding((RelativeLayout) rootView, arrowImgv,
          fromFlagImgv, fromLanguageLl, fromLanguageTxtv, fromTitleTxtv, llItem, rlHeader,
          toFlagImgv, toLangInfoLl, toLanguageLl, toLanguageTxtv, toTitleTxtv);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
