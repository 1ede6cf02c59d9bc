/*
 * Declares the section row's binding: the title TextView, its LinearLayout root, and the data
 * variable that holds a PresentationSubListItem. The inflate overloads without a component forward
 * DataBindingUtil's default component to their deprecated twins. Those twins call inflateInternal
 * with fragment_home_recycler_item_text. bind works the same way for an existing view. The
 * concrete binding fills the two view fields once, through the constructor.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;

/**
 * Base type for fragment_home_recycler_item_text: a section row showing the bound section's title.
 */
public abstract class FragmentHomeRecyclerItemTextBinding extends ViewDataBinding {
  /**
   * The concrete binding rewrites this with the section's title whenever data or the whole binding
   * is marked dirty.
   */
  @NonNull
  public final TextView fragHomeItemText;

  /**
   * The root view of the row. The implementation takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout fragHomeItemTextBack;

  /**
   * Written by setData and read back by getData. Its getTitle feeds fragHomeItemText.
   */
  @Bindable
  protected PresentationSubListItem mData;

  protected FragmentHomeRecyclerItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragHomeItemText,
      LinearLayout fragHomeItemTextBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragHomeItemText = fragHomeItemText;
    this.fragHomeItemTextBack = fragHomeItemTextBack;
  }

  /**
   * The implementation stores the item and schedules a rebind. null is allowed and blanks the
   * title.
   */
  public abstract void setData(@Nullable PresentationSubListItem data);

  @Nullable
  public PresentationSubListItem getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomeRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row only takes the parent's layout params and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id always yields this binding type.
    return ViewDataBinding.<FragmentHomeRecyclerItemTextBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are left unresolved.
    return ViewDataBinding.<FragmentHomeRecyclerItemTextBinding>inflateInternal(inflater, R.layout.fragment_home_recycler_item_text, null, false, component);
  }

  public static FragmentHomeRecyclerItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecyclerItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home_recycler_item_text inflation for the cast to hold.
    return (FragmentHomeRecyclerItemTextBinding)bind(component, view, R.layout.fragment_home_recycler_item_text);
  }
}
