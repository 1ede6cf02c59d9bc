/*
 * Turns an inflated layout's root view into the binding object for that layout, and answers
 * reverse lookups from tag to layout and from property id to name. getDataBinder turns a resource
 * layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's
 * tag reads "layout/<name>_0" and builds the matching binding class. getLayoutId goes the other
 * way, from tag string to resource layout id. convertBrIdToString turns BR ids back into names,
 * and collectDependencies returns two further mappers.
 */
package ir.cylenex.avalinsafireahlebeyt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.cylenex.avalinsafireahlebeyt.databinding.ActivityFavouriteItemBindingImpl;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeRecyclerItemCloseBindingImpl;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeRecyclerItemOpenBindingImpl;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeRecyclerItemTextBindingImpl;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeSpinnerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYFAVOURITEITEM = 1;

  private static final int LAYOUT_FRAGMENTHOMERECYCLERITEMCLOSE = 2;

  private static final int LAYOUT_FRAGMENTHOMERECYCLERITEMOPEN = 3;

  private static final int LAYOUT_FRAGMENTHOMERECYCLERITEMTEXT = 4;

  private static final int LAYOUT_FRAGMENTHOMESPINNERITEM = 5;

  /**
   * Keys are R.layout resource ids and values are the local codes above; its capacity of 5 matches
   * the five put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_item, LAYOUT_ACTIVITYFAVOURITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recycler_item_close, LAYOUT_FRAGMENTHOMERECYCLERITEMCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recycler_item_open, LAYOUT_FRAGMENTHOMERECYCLERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recycler_item_text, LAYOUT_FRAGMENTHOMERECYCLERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_spinner_item, LAYOUT_FRAGMENTHOMESPINNERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the five entries gives 0, so the check below fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root view throws at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVOURITEITEM: {
          // Only the "_0" tag is accepted; any other tag for a known layout throws
          // IllegalArgumentException, so the layout id and the view tag must name the same layout.
          if ("layout/activity_favourite_item_0".equals(tag)) {
            return new ActivityFavouriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECYCLERITEMCLOSE: {
          if ("layout/fragment_home_recycler_item_close_0".equals(tag)) {
            return new FragmentHomeRecyclerItemCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recycler_item_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECYCLERITEMOPEN: {
          if ("layout/fragment_home_recycler_item_open_0".equals(tag)) {
            return new FragmentHomeRecyclerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recycler_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECYCLERITEMTEXT: {
          if ("layout/fragment_home_recycler_item_text_0".equals(tag)) {
            return new FragmentHomeRecyclerItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recycler_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESPINNERITEM: {
          if ("layout/fragment_home_spinner_item_0".equals(tag)) {
            return new FragmentHomeSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so even a known layout with a tagged first view falls through to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a tag not in the map, such as "layout/other_0", gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 7, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, in the order base adapters first, then the
    // other package's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talleria.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index-to-name table whose keys must stay equal to the BR constants, e.g. 6 maps to "vm" as
     * BR.vm does.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "downloaderBackground");
      sKeys.put(3, "downloaderIcon");
      sKeys.put(4, "mediaIcon");
      sKeys.put(5, "presentation");
      sKeys.put(6, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table read by getLayoutId; its keys are the same tag strings getDataBinder
     * compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_favourite_item_0", R.layout.activity_favourite_item);
      sKeys.put("layout/fragment_home_recycler_item_close_0", R.layout.fragment_home_recycler_item_close);
      sKeys.put("layout/fragment_home_recycler_item_open_0", R.layout.fragment_home_recycler_item_open);
      sKeys.put("layout/fragment_home_recycler_item_text_0", R.layout.fragment_home_recycler_item_text);
      sKeys.put("layout/fragment_home_spinner_item_0", R.layout.fragment_home_spinner_item);
    }
  }
}
