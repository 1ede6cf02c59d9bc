/*
 * Declares the open chapter row's binding: four public views, the presentation variable, and
 * static factories for fragment_home_recycler_item_open. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component on to its deprecated twin. That twin does
 * the work through ViewDataBinding. The concrete binding fills the view fields once, through this
 * constructor, and provides setPresentation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talleria.DownloadProgressView;
import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;

/**
 * Base type for fragment_home_recycler_item_open: a chapter row with its downloader, its numbered
 * title and its sections.
 */
public abstract class FragmentHomeRecyclerItemOpenBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView fragHomeOpenItemDownloader;

  /**
   * Holds the chapter's section rows. No binding code for this layout fills it or changes it.
   */
  @NonNull
  public final RecyclerView fragHomeOpenItemRecycler;

  @NonNull
  public final ConstraintLayout fragHomeOpenItemRoot;

  @NonNull
  public final TextView fragHomeOpenItemText;

  /**
   * Written by setPresentation and read back by getPresentation. The layout's bindings never read
   * it, so changing it changes no view.
   */
  @Bindable
  protected PresentationListItem mPresentation;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0, so no change
   * inside the item is tracked.
   */
  protected FragmentHomeRecyclerItemOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView fragHomeOpenItemDownloader,
      RecyclerView fragHomeOpenItemRecycler,
      ConstraintLayout fragHomeOpenItemRoot,
      TextView fragHomeOpenItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragHomeOpenItemDownloader = fragHomeOpenItemDownloader;
    this.fragHomeOpenItemRecycler = fragHomeOpenItemRecycler;
    this.fragHomeOpenItemRoot = fragHomeOpenItemRoot;
    this.fragHomeOpenItemText = fragHomeOpenItemText;
  }

  /**
   * The concrete binding only stores the value and does not schedule a rebind.
   */
  public abstract void setPresentation(@Nullable PresentationListItem presentation);

  @Nullable
  public PresentationListItem getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static FragmentHomeRecyclerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, the row gets the parent's layout params without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. The cast holds
    // because the layout id is always this row's layout.
    return ViewDataBinding.<FragmentHomeRecyclerItemOpenBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_open, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecyclerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the row
    // is not attached anywhere.
    return ViewDataBinding.<FragmentHomeRecyclerItemOpenBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_open, null, false, component);
  }

  public static FragmentHomeRecyclerItemOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecyclerItemOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home_recycler_item_open inflation. The binding is
    // created for that view and this layout id and then cast to this type.
    return (FragmentHomeRecyclerItemOpenBinding)bind(component, view, R.layout.fragment_home_recycler_item_open);
  }
}
