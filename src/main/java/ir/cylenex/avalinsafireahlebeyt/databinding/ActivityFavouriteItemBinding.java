/*
 * Declares the holder for a bookmark row: six typed views plus the bound PresentationListItem,
 * whose setter a subclass supplies. Every inflate overload resolves to inflateInternal with the
 * activity_favourite_item layout, and every bind overload asks the data-binding runtime for the
 * binding of that layout over an existing view. The two-argument forms fall back to the default
 * binding component.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;

/**
 * Base type for activity_favourite_item: a bookmark row. The bound item shows its chapter (parentName)
 * and section (name); the adapter sets the title and the time.
 */
public abstract class ActivityFavouriteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView favouriteTitle;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Read back by getData. It is only assigned through setData, so the subclass can mark the row
   * for a rebind whenever it changes.
   */
  @Bindable
  protected PresentationListItem mData;

  /**
   * _localFieldCount is how many observable values the binding tracks. The subclass shown passes
   * 0, so no observable is watched and only setData triggers a rebind.
   */
  protected ActivityFavouriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn,
      TextView favouriteTitle,
      ImageView playBtn,
      TextView subTitle,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.favouriteTitle = favouriteTitle;
    this.playBtn = playBtn;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  /**
   * An implementation stores the item and schedules a rebind; the text views change on the next
   * binding pass, not during this call.
   */
  public abstract void setData(@Nullable PresentationListItem data);

  @Nullable
  public PresentationListItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding registered for it. With attachToRoot
    // true, root must be non-null.
    return ViewDataBinding.<ActivityFavouriteItemBinding>inflateInternal(inflater, R.layout.activity_favourite_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a list until it is
    // added to one.
    return ViewDataBinding.<ActivityFavouriteItemBinding>inflateInternal(inflater, R.layout.activity_favourite_item, null, false, component);
  }

  public static ActivityFavouriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime's mapper returns this binding type for the layout ID. A
    // view inflated from another layout yields another type, and the cast throws.
    return (ActivityFavouriteItemBinding)bind(component, view, R.layout.activity_favourite_item);
  }
}
