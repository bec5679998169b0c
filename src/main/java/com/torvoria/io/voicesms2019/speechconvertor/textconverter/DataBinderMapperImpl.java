/*
 * Maps Android layout resource ids to the binding classes for ten layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local number from 1 to 10. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. InnerLayoutIdLookup does the reverse lookup from tag string to resource id,
 * and InnerBrLookup gives names for binding ids. Ids or tags outside these tables yield null or 0.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityMainBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityOCRBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityProgressBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivitySelectLanguageBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityTextToTextBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityVoiceToTextBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityVoiceToTextSelectLanguageBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityVoiceTranslatorBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutBanneradShimmarBindingImpl;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.LayoutShimmarNativeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * only mean that the layout is not in the table.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOCR = 2;

  private static final int LAYOUT_ACTIVITYPROGRESS = 3;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYTEXTTOTEXT = 5;

  private static final int LAYOUT_ACTIVITYVOICETOTEXT = 6;

  private static final int LAYOUT_ACTIVITYVOICETOTEXTSELECTLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATOR = 8;

  private static final int LAYOUT_LAYOUTBANNERADSHIMMAR = 9;

  private static final int LAYOUT_LAYOUTSHIMMARNATIVEAD = 10;

  /**
   * The capacity of 10 matches the ten entries put below. Keys are R.layout ids and values are the
   * local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o_c_r, LAYOUT_ACTIVITYOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_text, LAYOUT_ACTIVITYTEXTTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_to_text, LAYOUT_ACTIVITYVOICETOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_to_text_select_language, LAYOUT_ACTIVITYVOICETOTEXTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translator, LAYOUT_ACTIVITYVOICETRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bannerad_shimmar, LAYOUT_LAYOUTBANNERADSHIMMAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmar_nativead, LAYOUT_LAYOUTSHIMMARNATIVEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from the lookup, fails the > 0 test, and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. A known layout whose root view has no tag
      // throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the "_0" tag. For example, R.layout.activity_main maps to 1, and
        // a root tagged "layout/activity_main_0" yields an ActivityMainBindingImpl, while any
        // other tag throws IllegalArgumentException naming the tag received.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCR: {
          if ("layout/activity_o_c_r_0".equals(tag)) {
            return new ActivityOCRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_c_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESS: {
          if ("layout/activity_progress_0".equals(tag)) {
            return new ActivityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOTEXT: {
          if ("layout/activity_text_to_text_0".equals(tag)) {
            return new ActivityTextToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETOTEXT: {
          if ("layout/activity_voice_to_text_0".equals(tag)) {
            return new ActivityVoiceToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETOTEXTSELECTLANGUAGE: {
          if ("layout/activity_voice_to_text_select_language_0".equals(tag)) {
            return new ActivityVoiceToTextSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_to_text_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATOR: {
          if ("layout/activity_voice_translator_0".equals(tag)) {
            return new ActivityVoiceTranslatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translator is invalid. Received: " + tag);
        }
        // The two shimmer layouts follow the same rule as the activity layouts: one exact tag
        // string, or an exception.
        case  LAYOUT_LAYOUTBANNERADSHIMMAR: {
          if ("layout/layout_bannerad_shimmar_0".equals(tag)) {
            return new LayoutBanneradShimmarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bannerad_shimmar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMARNATIVEAD: {
          if ("layout/layout_shimmar_nativead_0".equals(tag)) {
            return new LayoutShimmarNativeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmar_nativead is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids outside the table reach this line, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  /**
   * In this multi-view form, a null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked, and only for being present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null.
      // None of the ten layouts is built from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is 0 for a tag not among the ten keys. For example, "layout/activity_main_0"
    // gives R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes get return null, and that null is turned into 0 here instead of being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, so any other localId returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the base-adapters mapper from the androidx data binding
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested holder class, its static map is built only when convertBrIdToString
   * first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys here are the same tag strings that getDataBinder checks, and the values are the
   * R.layout ids. This map is built lazily on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_o_c_r_0", R.layout.activity_o_c_r);
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_text_to_text_0", R.layout.activity_text_to_text);
      sKeys.put("layout/activity_voice_to_text_0", R.layout.activity_voice_to_text);
      sKeys.put("layout/activity_voice_to_text_select_language_0", R.layout.activity_voice_to_text_select_language);
      sKeys.put("layout/activity_voice_translator_0", R.layout.activity_voice_translator);
      sKeys.put("layout/layout_bannerad_shimmar_0", R.layout.layout_bannerad_shimmar);
      sKeys.put("layout/layout_shimmar_nativead_0", R.layout.layout_shimmar_nativead);
    }
  }
}
