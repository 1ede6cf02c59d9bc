/*
 * Turns the fragment_home layout into a typed holder of its recycler list and a text view. inflate
 * produces the layout's root and passes it to bind. bind looks up both views, the list first, and
 * builds the holder only if both exist.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cylenex.avalinsafireahlebeyt.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RecyclerView, so the view under this ID must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView fragHomeRecyclerView;

  @NonNull
  public final TextView textHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragHomeRecyclerView,
      @NonNull TextView textHome) {
    this.rootView = rootView;
    this.fragHomeRecyclerView = fragHomeRecyclerView;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that bind receives the layout's root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves the ID of the first missing view.
    missingId: {
      id = R.id.frag_home_recycler_view;
      RecyclerView fragHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentHomeBinding((LinearLayout) rootView,
          fragHomeRecyclerView,
          textHome);
    }
    // The message ends with the full resource name, such as "pkg:id/text_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
