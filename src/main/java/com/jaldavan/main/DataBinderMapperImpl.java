/*
 * Maps this module's layout resource ids to their generated binding classes and back.
 * getDataBinder turns an R.layout id into a local constant from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from tag to R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. collectDependencies returns the mappers of the libraries and modules this one
 * depends on. The layout table, the tag strings in the switch and the reverse table must list the
 * same ten layouts.
 */
package com.jaldavan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.databinding.MainActivityGuideBindingImpl;
import com.jaldavan.main.databinding.MainActivityGuideViewBindingImpl;
import com.jaldavan.main.databinding.MainActivityImagePagerBindingImpl;
import com.jaldavan.main.databinding.MainActivityMainBindingImpl;
import com.jaldavan.main.databinding.MainActivitySplashBindingImpl;
import com.jaldavan.main.databinding.MainActivityTransparentWebBindingImpl;
import com.jaldavan.main.databinding.MainActivityWebBindingImpl;
import com.jaldavan.main.databinding.MainFragmentGuideViewBindingImpl;
import com.jaldavan.main.databinding.MainFragmentPicGalleryBindingImpl;
import com.jaldavan.main.databinding.MainPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_MAINACTIVITYGUIDE = 1;

  private static final int LAYOUT_MAINACTIVITYGUIDEVIEW = 2;

  private static final int LAYOUT_MAINACTIVITYIMAGEPAGER = 3;

  private static final int LAYOUT_MAINACTIVITYMAIN = 4;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 5;

  private static final int LAYOUT_MAINACTIVITYTRANSPARENTWEB = 6;

  private static final int LAYOUT_MAINACTIVITYWEB = 7;

  private static final int LAYOUT_MAINFRAGMENTGUIDEVIEW = 8;

  private static final int LAYOUT_MAINFRAGMENTPICGALLERY = 9;

  private static final int LAYOUT_MAINPAYRESULT = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are the real resource ids; values are the local constants that the switch in
    // getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide, LAYOUT_MAINACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide_view, LAYOUT_MAINACTIVITYGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_image_pager, LAYOUT_MAINACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_transparent_web, LAYOUT_MAINACTIVITYTRANSPARENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_guide_view, LAYOUT_MAINFRAGMENTGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_pic_gallery, LAYOUT_MAINFRAGMENTPICGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pay_result, LAYOUT_MAINPAYRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip all checks and fall through to return null.
    if(localizedLayoutId > 0) {
      // A layout owned here must carry its generated root tag; a view with no tag throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYGUIDE: {
          // For example, R.layout.main_pay_result maps to 10, the tag must equal
          // "layout/main_pay_result_0", and a MainPayResultBindingImpl is returned; any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/main_activity_guide_0".equals(tag)) {
            return new MainActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYGUIDEVIEW: {
          if ("layout/main_activity_guide_view_0".equals(tag)) {
            return new MainActivityGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYIMAGEPAGER: {
          if ("layout/main_activity_image_pager_0".equals(tag)) {
            return new MainActivityImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTRANSPARENTWEB: {
          if ("layout/main_activity_transparent_web_0".equals(tag)) {
            return new MainActivityTransparentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_transparent_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEB: {
          if ("layout/main_activity_web_0".equals(tag)) {
            return new MainActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTGUIDEVIEW: {
          if ("layout/main_fragment_guide_view_0".equals(tag)) {
            return new MainFragmentGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTPICGALLERY: {
          if ("layout/main_fragment_pic_gallery_0".equals(tag)) {
            return new MainFragmentPicGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_pic_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAYRESULT: {
          if ("layout/main_pay_result_0".equals(tag)) {
            return new MainPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pay_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so even a known layout whose first view is tagged yields null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, and the ternary turns it into 0 rather than unboxing
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on first use of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, the only variable id declared.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/main_activity_guide_0", com.jaldavan.main.R.layout.main_activity_guide);
      sKeys.put("layout/main_activity_guide_view_0", com.jaldavan.main.R.layout.main_activity_guide_view);
      sKeys.put("layout/main_activity_image_pager_0", com.jaldavan.main.R.layout.main_activity_image_pager);
      sKeys.put("layout/main_activity_main_0", com.jaldavan.main.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_splash_0", com.jaldavan.main.R.layout.main_activity_splash);
      sKeys.put("layout/main_activity_transparent_web_0", com.jaldavan.main.R.layout.main_activity_transparent_web);
      sKeys.put("layout/main_activity_web_0", com.jaldavan.main.R.layout.main_activity_web);
      sKeys.put("layout/main_fragment_guide_view_0", com.jaldavan.main.R.layout.main_fragment_guide_view);
      sKeys.put("layout/main_fragment_pic_gallery_0", com.jaldavan.main.R.layout.main_fragment_pic_gallery);
      sKeys.put("layout/main_pay_result_0", com.jaldavan.main.R.layout.main_pay_result);
    }
  }
}
