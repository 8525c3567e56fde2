/*
 * Resolves data-binding classes for seven item layouts of this module. getDataBinder translates an
 * R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag string before constructing the matching BindingImpl. getLayoutId goes the other way, from
 * tag to R.layout id, through InnerLayoutIdLookup. Layouts owned by other modules yield null or 0
 * here and are left to the mappers returned by collectDependencies. convertBrIdToString names BR
 * ids through InnerBrLookup.
 */
package com.solnevik.bdlockscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.databinding.ItemEnWordTypeBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemSkeletonThemeBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgTypeNewBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemCollectBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemPlanBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemThemeBindingImpl;
import com.solnevik.bdlockscreen.databinding.ItemTimeLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ITEMENWORDTYPE = 1;

  private static final int LAYOUT_ITEMPLAN = 2;

  private static final int LAYOUT_ITEMTHEME = 3;

  private static final int LAYOUT_ITEMTIMELOCATION = 4;

  private static final int LAYOUT_ITEMCOLLECT = 5;

  private static final int LAYOUT_ITEMIDOLMSGTYPENEW = 6;

  private static final int LAYOUT_ITEMSKELETONTHEME = 7;

  /**
   * Filled with all seven layouts in the static block below, before any method of the class can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_en_word_type, LAYOUT_ITEMENWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_time_location, LAYOUT_ITEMTIMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_idol_msg_type_new, LAYOUT_ITEMIDOLMSGTYPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevik.bdlockscreen.R.layout.item_skeleton_theme, LAYOUT_ITEMSKELETONTHEME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the library modules this one depends on; the data binding framework consults them
    // for layouts this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnevik.baselib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant and is rejected with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All seven constants have a case, so any positive value from the lookup lands in one. Each
      // case accepts only its exact tag string and otherwise throws IllegalArgumentException with
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMENWORDTYPE: {
          if("layout/item_en_word_type_0".equals(tag)) {
            return new ItemEnWordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_en_word_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELOCATION: {
          if("layout/item_time_location_0".equals(tag)) {
            return new ItemTimeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDOLMSGTYPENEW: {
          if("layout/item_idol_msg_type_new_0".equals(tag)) {
            return new ItemIdolMsgTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idol_msg_type_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONTHEME: {
          if("layout/item_skeleton_theme_0".equals(tag)) {
            return new ItemSkeletonThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_theme is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The boxed value is unboxed only after the null check, so unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the seven layouts has a multi-view case, so for a known layout only the first view's
    // tag is checked and the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps BR ids to names; the static block runs on first use of this holder.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Static holder only; the private constructor blocks instances.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder tests, so a tag accepted there resolves
     * here to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/item_en_word_type_0", com.solnevik.bdlockscreen.R.layout.item_en_word_type);
      sKeys.put("layout/item_plan_0", com.solnevik.bdlockscreen.R.layout.item_plan);
      sKeys.put("layout/item_theme_0", com.solnevik.bdlockscreen.R.layout.item_theme);
      sKeys.put("layout/item_time_location_0", com.solnevik.bdlockscreen.R.layout.item_time_location);
      sKeys.put("layout/item_collect_0", com.solnevik.bdlockscreen.R.layout.item_collect);
      sKeys.put("layout/item_idol_msg_type_new_0", com.solnevik.bdlockscreen.R.layout.item_idol_msg_type_new);
      sKeys.put("layout/item_skeleton_theme_0", com.solnevik.bdlockscreen.R.layout.item_skeleton_theme);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
