/*
 * Turns an inflated layout's root view into its generated binding class for the data-binding
 * library. getDataBinder first maps the layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local code from 1 to 6. It then checks the root view's tag against that layout's expected tag
 * string before constructing the matching Impl. getLayoutId runs the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding property ids
 * through InnerBrLookup. collectDependencies returns a list holding the library's base adapters
 * mapper.
 */
package rtx.sha.dersmn16;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rtx.sha.dersmn16.databinding.BigActivitySmokeMainBindingImpl;
import rtx.sha.dersmn16.databinding.BigFragmentSmokeDetailsBindingImpl;
import rtx.sha.dersmn16.databinding.BigFragmentSmokeModsBindingImpl;
import rtx.sha.dersmn16.databinding.BigFragmentSmokeSelectedModsBindingImpl;
import rtx.sha.dersmn16.databinding.BigSmokeLoadingScreenBindingImpl;
import rtx.sha.dersmn16.databinding.FragmentBigImageSmokeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can read 0 as an unknown layout.
   */
  private static final int LAYOUT_BIGACTIVITYSMOKEMAIN = 1;

  private static final int LAYOUT_BIGFRAGMENTSMOKEDETAILS = 2;

  private static final int LAYOUT_BIGFRAGMENTSMOKEMODS = 3;

  private static final int LAYOUT_BIGFRAGMENTSMOKESELECTEDMODS = 4;

  private static final int LAYOUT_BIGSMOKELOADINGSCREEN = 5;

  private static final int LAYOUT_FRAGMENTBIGIMAGESMOKE = 6;

  /**
   * Keyed by R.layout id; the capacity of 6 matches the six puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_activity_smoke_main, LAYOUT_BIGACTIVITYSMOKEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_fragment_smoke_details, LAYOUT_BIGFRAGMENTSMOKEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_fragment_smoke_mods, LAYOUT_BIGFRAGMENTSMOKEMODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_fragment_smoke_selected_mods, LAYOUT_BIGFRAGMENTSMOKESELECTEDMODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_smoke_loading_screen, LAYOUT_BIGSMOKELOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_image_smoke, LAYOUT_FRAGMENTBIGIMAGESMOKE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the switch and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the layout variant cannot be matched, so a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIGACTIVITYSMOKEMAIN: {
          // Only the exact tag ending in _0 is accepted; a tag naming any other layout or variant
          // reaches the throw below.
          if ("layout/big_activity_smoke_main_0".equals(tag)) {
            return new BigActivitySmokeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_activity_smoke_main is invalid. Received: " + tag);
        }
        // Each remaining case follows the same pattern: an exact tag match constructs that
        // layout's Impl, and anything else throws IllegalArgumentException with the received tag.
        case  LAYOUT_BIGFRAGMENTSMOKEDETAILS: {
          if ("layout/big_fragment_smoke_details_0".equals(tag)) {
            return new BigFragmentSmokeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_fragment_smoke_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGFRAGMENTSMOKEMODS: {
          if ("layout/big_fragment_smoke_mods_0".equals(tag)) {
            return new BigFragmentSmokeModsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_fragment_smoke_mods is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGFRAGMENTSMOKESELECTEDMODS: {
          if ("layout/big_fragment_smoke_selected_mods_0".equals(tag)) {
            return new BigFragmentSmokeSelectedModsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_fragment_smoke_selected_mods is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGSMOKELOADINGSCREEN: {
          if ("layout/big_smoke_loading_screen_0".equals(tag)) {
            return new BigSmokeLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_smoke_loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGIMAGESMOKE: {
          if ("layout/fragment_big_image_smoke_0".equals(tag)) {
            return new FragmentBigImageSmokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_image_smoke is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every value stored in the table is one of the
    // six case labels.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null for every input that
      // passes the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without querying the HashMap; an unknown tag such as "layout/other_0"
    // also returns 0 through the null check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built on first access to sKeys, not when the outer mapper is
   * loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts back to the R.layout id it is checked under.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/big_activity_smoke_main_0", R.layout.big_activity_smoke_main);
      sKeys.put("layout/big_fragment_smoke_details_0", R.layout.big_fragment_smoke_details);
      sKeys.put("layout/big_fragment_smoke_mods_0", R.layout.big_fragment_smoke_mods);
      sKeys.put("layout/big_fragment_smoke_selected_mods_0", R.layout.big_fragment_smoke_selected_mods);
      sKeys.put("layout/big_smoke_loading_screen_0", R.layout.big_smoke_loading_screen);
      sKeys.put("layout/fragment_big_image_smoke_0", R.layout.fragment_big_image_smoke);
    }
  }
}
