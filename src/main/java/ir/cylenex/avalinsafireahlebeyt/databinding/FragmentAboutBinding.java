/*
 * Turns the fragment_about layout into a typed holder of a title, a body text and a cancel
 * control. inflate produces the layout's root and passes it to bind. bind finds the three views in
 * a fixed order and builds the holder only if all three exist.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cylenex.avalinsafireahlebeyt.R;

/**
 * Each public field is non-null once built, because bind refuses to construct the holder with a
 * missing view.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragAboutCancelBtn;

  @NonNull
  public final TextView fragAboutText;

  @NonNull
  public final TextView fragAboutTitle;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragAboutCancelBtn,
      @NonNull TextView fragAboutText,
      @NonNull TextView fragAboutTitle) {
    this.rootView = rootView;
    this.fragAboutCancelBtn = fragAboutCancelBtn;
    this.fragAboutText = fragAboutText;
    this.fragAboutTitle = fragAboutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout's root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // Each lookup writes its ID to id first, so a break leaves the ID of the missing view for the
    // message below.
    missingId: {
      id = R.id.frag_about_cancel_btn;
      // The search covers the descendants of rootView, not rootView itself.
      TextView fragAboutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragAboutCancelBtn == null) {
        break missingId;
      }

      id = R.id.frag_about_text;
      TextView fragAboutText = ViewBindings.findChildViewById(rootView, id);
      if (fragAboutText == null) {
        break missingId;
      }

      id = R.id.frag_about_title;
      TextView fragAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragAboutTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView,
          fragAboutCancelBtn,
          fragAboutText,
          fragAboutTitle);
    }
    // With frag_about_text absent, for example, the message ends in "pkg:id/frag_about_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
