/*
 * Declares the holder for a chapter row without its sections: a download progress view, the row's
 * layout and a text view, plus the bound PresentationListItem. A subclass supplies
 * setPresentation. Every inflate overload resolves to inflateInternal with
 * fragment_home_recycler_item_close, and every bind overload asks the data-binding runtime for the
 * binding of that layout over an existing view. The forms without a component use
 * DataBindingUtil's default.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talleria.DownloadProgressView;
import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;

/**
 * Base type for fragment_home_recycler_item_close: a chapter row without its sections, showing the
 * bound chapter's name.
 */
public abstract class FragmentHomeRecyclerItemCloseBinding extends ViewDataBinding {
  /**
   * A custom view type. The runtime casts the view it finds under this ID to this class, so the
   * layout must place a DownloadProgressView there.
   */
  @NonNull
  public final DownloadProgressView fragHomeCloseItemDownloader;

  @NonNull
  public final ConstraintLayout fragHomeCloseItemRoot;

  @NonNull
  public final TextView fragHomeCloseItemText;

  /**
   * Read by getPresentation and assigned only through setPresentation, which lets the subclass
   * mark the row for a rebind when it changes.
   */
  @Bindable
  protected PresentationListItem mPresentation;

  /**
   * _localFieldCount tells the runtime how many observable values to track; the views must arrive
   * in the order the runtime's mapping gives them.
   */
  protected FragmentHomeRecyclerItemCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView fragHomeCloseItemDownloader,
      ConstraintLayout fragHomeCloseItemRoot,
      TextView fragHomeCloseItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragHomeCloseItemDownloader = fragHomeCloseItemDownloader;
    this.fragHomeCloseItemRoot = fragHomeCloseItemRoot;
    this.fragHomeCloseItemText = fragHomeCloseItemText;
  }

  /**
   * An implementation stores the item and schedules a rebind, so the row's text updates on the
   * next binding pass rather than at once.
   */
  public abstract void setPresentation(@Nullable PresentationListItem presentation);

  @Nullable
  public PresentationListItem getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static FragmentHomeRecyclerItemCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding its mapper registers for this layout
    // ID.
    return ViewDataBinding.<FragmentHomeRecyclerItemCloseBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_close, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecyclerItemCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; a list adds the row afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecyclerItemCloseBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_close, null, false, component);
  }

  public static FragmentHomeRecyclerItemCloseBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecyclerItemCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the mapper returns this type for the layout ID. A view from any
    // other layout yields another type, and the cast throws.
    return (FragmentHomeRecyclerItemCloseBinding)bind(component, view, R.layout.fragment_home_recycler_item_close);
  }
}
