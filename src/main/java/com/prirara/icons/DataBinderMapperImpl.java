/*
 * Turns an inflated layout root view into its matching binding object, and maps tag strings and
 * variable ids back to resource ids and names. A layout resource id is first translated through a
 * static table into a local number from 1 to 14. A switch on that number then checks the root
 * view's tag and constructs the binding class for that layout. Tags of the form layout/<name>_0
 * are also mapped straight to resource ids through a separate map that is filled on first use.
 * collectDependencies supplies one further mapper, from the androidx base adapters package.
 */
package com.prirara.icons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.databinding.FourItemLayoutBindingImpl;
import com.prirara.icons.databinding.GuideActivity1BindingImpl;
import com.prirara.icons.databinding.GuideActivity2BindingImpl;
import com.prirara.icons.databinding.GuideActivity3BindingImpl;
import com.prirara.icons.databinding.ItemPage1BindingImpl;
import com.prirara.icons.databinding.ItemPage2BindingImpl;
import com.prirara.icons.databinding.ItemPage3BindingImpl;
import com.prirara.icons.databinding.ItemPage4BindingImpl;
import com.prirara.icons.databinding.ItemPage5BindingImpl;
import com.prirara.icons.databinding.ItemPage6BindingImpl;
import com.prirara.icons.databinding.LeftFiveItemLayoutBindingImpl;
import com.prirara.icons.databinding.RightFiveItemLayoutBindingImpl;
import com.prirara.icons.databinding.SubActivityBindingImpl;
import com.prirara.icons.databinding.TwoItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 14, and 0 is left unused. SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_FOURITEMLAYOUT = 1;

  private static final int LAYOUT_GUIDEACTIVITY1 = 2;

  private static final int LAYOUT_GUIDEACTIVITY2 = 3;

  private static final int LAYOUT_GUIDEACTIVITY3 = 4;

  private static final int LAYOUT_ITEMPAGE1 = 5;

  private static final int LAYOUT_ITEMPAGE2 = 6;

  private static final int LAYOUT_ITEMPAGE3 = 7;

  private static final int LAYOUT_ITEMPAGE4 = 8;

  private static final int LAYOUT_ITEMPAGE5 = 9;

  private static final int LAYOUT_ITEMPAGE6 = 10;

  private static final int LAYOUT_LEFTFIVEITEMLAYOUT = 11;

  private static final int LAYOUT_RIGHTFIVEITEMLAYOUT = 12;

  private static final int LAYOUT_SUBACTIVITY = 13;

  private static final int LAYOUT_TWOITEMLAYOUT = 14;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 14 equals the
   * number of put calls below, and each key appears once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.four_item_layout, LAYOUT_FOURITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_activity1, LAYOUT_GUIDEACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_activity2, LAYOUT_GUIDEACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_activity3, LAYOUT_GUIDEACTIVITY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page1, LAYOUT_ITEMPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page2, LAYOUT_ITEMPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page3, LAYOUT_ITEMPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page4, LAYOUT_ITEMPAGE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page5, LAYOUT_ITEMPAGE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page6, LAYOUT_ITEMPAGE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_five_item_layout, LAYOUT_LEFTFIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_five_item_layout, LAYOUT_RIGHTFIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_activity, LAYOUT_SUBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_item_layout, LAYOUT_TWOITEMLAYOUT);
  }

  /**
   * Returns a new binding for a single-root layout, or null when the layout id is not one of the
   * 14 known here. It throws when the root view's tag is missing or does not equal the expected
   * layout/<name>_0 string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which fails the check below and falls through to return null. For
    // example, R.layout.item_page3 yields 7, and a view tagged layout/item_page3_0 then gets an
    // ItemPage3BindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before any case is tried. A known layout with an untagged root
      // therefore fails here with RuntimeException rather than with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOURITEMLAYOUT: {
          // Calling equals on the literal works for a tag of any type. Any other tag, including
          // another layout's tag string, reaches the throw below.
          if ("layout/four_item_layout_0".equals(tag)) {
            return new FourItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for four_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY1: {
          if ("layout/guide_activity1_0".equals(tag)) {
            return new GuideActivity1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY2: {
          if ("layout/guide_activity2_0".equals(tag)) {
            return new GuideActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY3: {
          if ("layout/guide_activity3_0".equals(tag)) {
            return new GuideActivity3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE1: {
          if ("layout/item_page1_0".equals(tag)) {
            return new ItemPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE2: {
          if ("layout/item_page2_0".equals(tag)) {
            return new ItemPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE3: {
          if ("layout/item_page3_0".equals(tag)) {
            return new ItemPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE4: {
          if ("layout/item_page4_0".equals(tag)) {
            return new ItemPage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE5: {
          if ("layout/item_page5_0".equals(tag)) {
            return new ItemPage5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE6: {
          if ("layout/item_page6_0".equals(tag)) {
            return new ItemPage6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTFIVEITEMLAYOUT: {
          if ("layout/left_five_item_layout_0".equals(tag)) {
            return new LeftFiveItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_five_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTFIVEITEMLAYOUT: {
          if ("layout/right_five_item_layout_0".equals(tag)) {
            return new RightFiveItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_five_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACTIVITY: {
          if ("layout/sub_activity_0".equals(tag)) {
            return new SubActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOITEMLAYOUT: {
          if ("layout/two_item_layout_0".equals(tag)) {
            return new TwoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, because every known case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null; otherwise
   * only the first view's tag is examined, and a known layout with a null tag throws. No case
   * builds a binding here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/item_page1_0 to its R.layout id, returning 0 for null or for
   * any tag not registered below.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both the containsKey test and the null check on the boxed value send absent entries to 0, so
    // a missing key never reaches the unboxing.
    if (!InnerLayoutIdLookup.sKeys.containsKey(tag)) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the variable id up in the one-entry table, so 0 gives _all and any other id gives null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on each call, holding one mapper instance from the androidx base adapters
   * package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder for the variable-name table. As with any Java class, its initializer runs
   * on first access, which happens when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder initialized on first use by getLayoutId. Its 14 keys are the same tag strings that the
   * switch in getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/four_item_layout_0", R.layout.four_item_layout);
      sKeys.put("layout/guide_activity1_0", R.layout.guide_activity1);
      sKeys.put("layout/guide_activity2_0", R.layout.guide_activity2);
      sKeys.put("layout/guide_activity3_0", R.layout.guide_activity3);
      sKeys.put("layout/item_page1_0", R.layout.item_page1);
      sKeys.put("layout/item_page2_0", R.layout.item_page2);
      sKeys.put("layout/item_page3_0", R.layout.item_page3);
      sKeys.put("layout/item_page4_0", R.layout.item_page4);
      sKeys.put("layout/item_page5_0", R.layout.item_page5);
      sKeys.put("layout/item_page6_0", R.layout.item_page6);
      sKeys.put("layout/left_five_item_layout_0", R.layout.left_five_item_layout);
      sKeys.put("layout/right_five_item_layout_0", R.layout.right_five_item_layout);
      sKeys.put("layout/sub_activity_0", R.layout.sub_activity);
      sKeys.put("layout/two_item_layout_0", R.layout.two_item_layout);
    }
  }
}
