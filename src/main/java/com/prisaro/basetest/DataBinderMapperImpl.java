/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding for twelve
 * data-bound layouts, and answers the reverse lookups the data binding library asks for.
 * getDataBinder first maps the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the exact expected tag string
 * before constructing the binding class. getLayoutId maps a tag string back to its resource id,
 * and convertBrIdToString maps a BR id to its variable name. collectDependencies adds the base
 * adapters mapper. All three tables are static and are filled once, when their class is loaded.
 */
package com.prisaro.basetest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.databinding.IncludeToolbarBindingImpl;
import com.prisaro.basetest.databinding.IncludeToolbarMainBindingImpl;
import com.prisaro.basetest.databinding.IncludeToolbarPassBindingImpl;
import com.prisaro.basetest.databinding.ItemTestBindingImpl;
import com.prisaro.basetest.databinding.ItemWrongAnswerBindingImpl;
import com.prisaro.basetest.databinding.ItemWrongManualAnswerBindingImpl;
import com.prisaro.basetest.databinding.ScreenAboutBindingImpl;
import com.prisaro.basetest.databinding.ScreenErrorReportBindingImpl;
import com.prisaro.basetest.databinding.ScreenErrorsBindingImpl;
import com.prisaro.basetest.databinding.ScreenMainBindingImpl;
import com.prisaro.basetest.databinding.ScreenPassBindingImpl;
import com.prisaro.basetest.databinding.ScreenResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 1;

  private static final int LAYOUT_INCLUDETOOLBARMAIN = 2;

  private static final int LAYOUT_INCLUDETOOLBARPASS = 3;

  private static final int LAYOUT_ITEMTEST = 4;

  private static final int LAYOUT_ITEMWRONGANSWER = 5;

  private static final int LAYOUT_ITEMWRONGMANUALANSWER = 6;

  private static final int LAYOUT_SCREENABOUT = 7;

  private static final int LAYOUT_SCREENERRORREPORT = 8;

  private static final int LAYOUT_SCREENERRORS = 9;

  private static final int LAYOUT_SCREENMAIN = 10;

  private static final int LAYOUT_SCREENPASS = 11;

  private static final int LAYOUT_SCREENRESULT = 12;

  /**
   * Keyed by R.layout id, with the local codes above as values. It is sized for the twelve entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_main, LAYOUT_INCLUDETOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_pass, LAYOUT_INCLUDETOOLBARPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_answer, LAYOUT_ITEMWRONGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_manual_answer, LAYOUT_ITEMWRONGMANUALANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_about, LAYOUT_SCREENABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_error_report, LAYOUT_SCREENERRORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_errors, LAYOUT_SCREENERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_main, LAYOUT_SCREENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pass, LAYOUT_SCREENPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_result, LAYOUT_SCREENRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0. That skips the switch and returns null, so this
    // mapper answers null for any layout it does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from this layout. A missing tag is
      // treated as an error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDETOOLBAR: {
          // Each case accepts only the exact tag string for its layout, including the _0 suffix.
          // For example, a view tagged layout/item_test_0 passed with R.layout.include_toolbar
          // falls through to the throw below.
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARMAIN: {
          if ("layout/include_toolbar_main_0".equals(tag)) {
            return new IncludeToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARPASS: {
          if ("layout/include_toolbar_pass_0".equals(tag)) {
            return new IncludeToolbarPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGANSWER: {
          if ("layout/item_wrong_answer_0".equals(tag)) {
            return new ItemWrongAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGMANUALANSWER: {
          if ("layout/item_wrong_manual_answer_0".equals(tag)) {
            return new ItemWrongManualAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_manual_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENABOUT: {
          if ("layout/screen_about_0".equals(tag)) {
            return new ScreenAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENERRORREPORT: {
          if ("layout/screen_error_report_0".equals(tag)) {
            return new ScreenErrorReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_error_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENERRORS: {
          if ("layout/screen_errors_0".equals(tag)) {
            return new ScreenErrorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_errors is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMAIN: {
          if ("layout/screen_main_0".equals(tag)) {
            return new ScreenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPASS: {
          if ("layout/screen_pass_0".equals(tag)) {
            return new ScreenPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENRESULT: {
          if ("layout/screen_result_0".equals(tag)) {
            return new ScreenResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made. Otherwise only the first view's
    // tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. After the tag check, every known id therefore returns null, and
      // none of the twelve layouts is bound through this multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value for both a null tag and an unknown tag. For example,
    // "layout/screen_main_0" returns R.layout.screen_main, while "layout/screen_main" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the name table is built only when convertBrIdToString first touches it. Its
   * ids and names match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "data");
      sKeys.put(3, "title");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string accepted there maps here to
   * its layout resource id. Both tables must be changed together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_main_0", R.layout.include_toolbar_main);
      sKeys.put("layout/include_toolbar_pass_0", R.layout.include_toolbar_pass);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_wrong_answer_0", R.layout.item_wrong_answer);
      sKeys.put("layout/item_wrong_manual_answer_0", R.layout.item_wrong_manual_answer);
      sKeys.put("layout/screen_about_0", R.layout.screen_about);
      sKeys.put("layout/screen_error_report_0", R.layout.screen_error_report);
      sKeys.put("layout/screen_errors_0", R.layout.screen_errors);
      sKeys.put("layout/screen_main_0", R.layout.screen_main);
      sKeys.put("layout/screen_pass_0", R.layout.screen_pass);
      sKeys.put("layout/screen_result_0", R.layout.screen_result);
    }
  }
}
