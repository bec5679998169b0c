/*
 * Wraps the activity_translate layout so callers get typed references to twenty of its views
 * instead of looking each one up by id. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every required child in field order, stops at the first one that is absent
 * and throws with its resource name, and otherwise hands all of them to the private constructor.
 * The object holds only final references, so it reflects the tree as it was when bound, and
 * getRoot gives back the outer RelativeLayout.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to RelativeLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FacebookBtn through WhatsappBtn are seven ImageViews that bind looks up first, in the order
   * declared here.
   */
  @NonNull
  public final ImageView FacebookBtn;

  @NonNull
  public final ImageView GmailBtn;

  @NonNull
  public final ImageView MessageBtn;

  @NonNull
  public final ImageView MessengerBtn;

  @NonNull
  public final ImageView TwitterBtn;

  @NonNull
  public final ImageView ViberBtn;

  @NonNull
  public final ImageView WhatsappBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView copyTextBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout footerBtns;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout nativeRL;

  @NonNull
  public final Button selectLanguageBtn;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ImageView textOptionsBtn;

  @NonNull
  public final EditText txtTranslateInput;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * returned non-null, since the constructor itself checks nothing.
   */
  private ActivityTranslateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FacebookBtn,
      @NonNull ImageView GmailBtn, @NonNull ImageView MessageBtn, @NonNull ImageView MessengerBtn,
      @NonNull ImageView TwitterBtn, @NonNull ImageView ViberBtn, @NonNull ImageView WhatsappBtn,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnClear, @NonNull ImageView btnSave,
      @NonNull ImageView copyTextBtn, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout footerBtns, @NonNull RelativeLayout mainContent,
      @NonNull RelativeLayout nativeRL, @NonNull Button selectLanguageBtn, @NonNull Spinner spinner,
      @NonNull TextView textDescription, @NonNull ImageView textOptionsBtn,
      @NonNull EditText txtTranslateInput) {
    this.rootView = rootView;
    this.FacebookBtn = FacebookBtn;
    this.GmailBtn = GmailBtn;
    this.MessageBtn = MessageBtn;
    this.MessengerBtn = MessengerBtn;
    this.TwitterBtn = TwitterBtn;
    this.ViberBtn = ViberBtn;
    this.WhatsappBtn = WhatsappBtn;
    this.bottomLayout = bottomLayout;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.copyTextBtn = copyTextBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.footerBtns = footerBtns;
    this.mainContent = mainContent;
    this.nativeRL = nativeRL;
    this.selectLanguageBtn = selectLanguageBtn;
    this.spinner = spinner;
    this.textDescription = textDescription;
    this.textOptionsBtn = textOptionsBtn;
    this.txtTranslateInput = txtTranslateInput;
  }

  /**
   * Returns the same object that bind received, typed as RelativeLayout rather than View, which
   * the ViewBinding contract allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout attributes are ignored.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root itself rather than
    // the parent. parent is still used to build layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere. A failed lookup
   * breaks out of the labeled block, which skips the constructor call and falls through to the
   * throw.
   */
  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if FacebookBtn and GmailBtn resolve but MessageBtn does not, id is left as
    // R.id.MessageBtn and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.FacebookBtn;
      ImageView FacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (FacebookBtn == null) {
        break missingId;
      }

      id = R.id.GmailBtn;
      ImageView GmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (GmailBtn == null) {
        break missingId;
      }

      id = R.id.MessageBtn;
      ImageView MessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (MessageBtn == null) {
        break missingId;
      }

      id = R.id.MessengerBtn;
      ImageView MessengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (MessengerBtn == null) {
        break missingId;
      }

      id = R.id.TwitterBtn;
      ImageView TwitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (TwitterBtn == null) {
        break missingId;
      }

      id = R.id.ViberBtn;
      ImageView ViberBtn = ViewBindings.findChildViewById(rootView, id);
      if (ViberBtn == null) {
        break missingId;
      }

      id = R.id.WhatsappBtn;
      ImageView WhatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (WhatsappBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // From here some resource ids use underscores (btn_clear, fl_adplaceholder, main_content),
      // while the fields are camel case. The error message reports the resource name, not the
      // field name.
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.copyTextBtn;
      ImageView copyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTextBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.footer_btns;
      LinearLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nativeRL;
      RelativeLayout nativeRL = ViewBindings.findChildViewById(rootView, id);
      if (nativeRL == null) {
        break missingId;
      }

      id = R.id.selectLanguageBtn;
      Button selectLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textOptionsBtn;
      ImageView textOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (textOptionsBtn == null) {
        break missingId;
      }

      id = R.id.txtTranslateInput;
      EditText txtTranslateInput = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslateInput == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityTranslateBinding((RelativeLayout) rootView, FacebookBtn, GmailBtn,
          MessageBtn, MessengerBtn, TwitterBtn, ViberBtn, WhatsappBtn, bottomLayout, btnClear,
          btnSave, copyTextBtn, flAdplaceholder, footerBtns, mainContent, nativeRL,
          selectLanguageBtn, spinner, textDescription, textOptionsBtn, txtTranslateInput);
    }
    // getResourceName returns the package-qualified form, for example <package>:id/btn_save, and
    // that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
