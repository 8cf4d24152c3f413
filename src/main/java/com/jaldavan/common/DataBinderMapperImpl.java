/*
 * Maps this module's two data-binding layouts to their generated binding classes, checking the
 * root view's tag before building a binding. A layout resource id is first turned into a small
 * local index through a sparse table, and a tag string can be turned back into the resource id
 * through a lazily loaded map. Unknown layouts give null or 0.
 */
package com.jaldavan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.common.databinding.BaseActivityRecyclerLayoutBindingImpl;
import com.jaldavan.common.databinding.BaseFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEACTIVITYRECYCLERLAYOUT = 1;

  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 2;

  /**
   * Maps resource id to local index; SparseIntArray.get returns 0 for an absent key, which is why
   * both local indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_recycler_layout, LAYOUT_BASEACTIVITYRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to null.
    if(localizedLayoutId > 0) {
      // A root without a tag throws here, and a tag that differs from the expected string throws
      // below; for example base_fragment_layout must carry "layout/base_fragment_layout_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYRECYCLERLAYOUT: {
          if ("layout/base_activity_recycler_layout_0".equals(tag)) {
            return new BaseActivityRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_recycler_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLAYOUT: {
          if ("layout/base_fragment_layout_0".equals(tag)) {
            return new BaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; the switch lists no layouts, so a known
    // layout still throws on an untagged first view and otherwise ends at null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value the sparse table uses for absence.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes: the JVM initializes each one only when its table is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_activity_recycler_layout_0", R.layout.base_activity_recycler_layout);
      sKeys.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
    }
  }
}
