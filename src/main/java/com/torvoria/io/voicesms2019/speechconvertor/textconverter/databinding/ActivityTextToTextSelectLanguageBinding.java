/*
 * Binds the text-to-text language picker layout, whose root is a RelativeLayout, to its three
 * id-bearing children without using data binding. inflate inflates unattached, adds the root to
 * parent itself when asked, and then calls bind. bind looks up each required child by id and
 * builds the binding only if all three are found. At the first missing child it stops and throws a
 * NullPointerException naming that child's resource.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.R;

public final class ActivityTextToTextSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ListView listView;

  private ActivityTextToTextSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout listLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.listLayout = listLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToTextSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and relies on the addView call below for attaching. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_to_text_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToTextSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id always
    // holds the most recent lookup, the message names the first missing view. For example, if
    // layout_top is found but list_layout is not, id is R.id.list_layout when the block is left.
    missingId: {
      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTextToTextSelectLanguageBinding((RelativeLayout) rootView, layoutTop,
          listLayout, listView);
    }
    // Converts the numeric id into its full resource name for the message, so the failure names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
