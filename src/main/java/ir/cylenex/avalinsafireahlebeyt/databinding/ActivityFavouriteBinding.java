/*
 * Turns the activity_favourite layout into a typed holder of its recycler list and toolbar. A
 * caller either inflates the layout, which then goes through bind, or hands bind an existing root.
 * bind looks up each required view in a fixed order and builds the holder only when all are found.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cylenex.avalinsafireahlebeyt.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favouriteRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favouriteRecyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed and the code after the block reports it.
    missingId: {
      id = R.id.favourite_recyclerview;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      RecyclerView favouriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityFavouriteBinding((LinearLayout) rootView,
          favouriteRecyclerview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the full resource
    // name, e.g. "pkg:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
