/*
 * Turns the fragment_favorite layout into a typed holder of a text field, three text labels and
 * yes and no controls. inflate produces the layout's root and passes it to bind. bind looks up the
 * six views in a fixed order and builds the holder only when all are present. Its title, sub_title
 * and time IDs also appear in activity_favourite_item; each lookup searches only under the root it
 * is given.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cylenex.avalinsafireahlebeyt.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout must place an EditText or a subclass under edit_text.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  /**
   * Constructor arguments follow the same order as bind's lookups; five of them share the TextView
   * type, so a swap would still compile.
   */
  private FragmentFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull TextView noBtn,
      @NonNull TextView subTitle,
      @NonNull TextView time,
      @NonNull TextView title,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.noBtn = noBtn;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout's root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // id records the ID being sought before each search, which lets a break report exactly the
    // view that was missing.
    missingId: {
      id = R.id.edit_text;
      // A view of another class under this ID makes the typed assignment throw ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentFavoriteBinding((LinearLayout) rootView,
          editText,
          noBtn,
          subTitle,
          time,
          title,
          yesBtn);
    }
    // The reported name has the "package:id/name" form, e.g. ending in "id/yes_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
