/*
 * Tells the data-binding runtime which generated binding class to build for an inflated layout,
 * and offers the reverse lookups from view tag to layout id and from variable id to variable name.
 * getDataBinder first turns the layout resource id into a small local id, then checks the root
 * view's tag before building DownloadProgressLayoutBindingImpl or MediaControllLayoutBindingImpl.
 * Layouts this module does not know give null, and collectDependencies adds the base-adapters
 * mapper so the runtime can also resolve that library's bindings.
 */
package com.talleria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talleria.databinding.DownloadProgressLayoutBindingImpl;
import com.talleria.databinding.MediaControllLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DOWNLOADPROGRESSLAYOUT = 1;

  private static final int LAYOUT_MEDIACONTROLLLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and the checks for
   * a value above 0 reject layouts this module does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_layout, LAYOUT_DOWNLOADPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_controll_layout, LAYOUT_MEDIACONTROLLLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag records which layout variant was inflated, so without it the binding class
        // cannot be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOWNLOADPROGRESSLAYOUT: {
          // Only the tag ending in _0 is accepted; a known layout whose root carries any other tag
          // fails at the next line instead of returning a mismatched binding.
          if ("layout/download_progress_layout_0".equals(tag)) {
            return new DownloadProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACONTROLLLAYOUT: {
          if ("layout/media_controll_layout_0".equals(tag)) {
            return new MediaControllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_controll_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the runtime try the other mappers, such as the one from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Covers layouts inflated as several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout only gets the tag check and then returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The seven entries match the BR constants one for one, for example 6 maps to "vm".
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/download_progress_layout_0", R.layout.download_progress_layout);
      sKeys.put("layout/media_controll_layout_0", R.layout.media_controll_layout);
    }
  }
}
