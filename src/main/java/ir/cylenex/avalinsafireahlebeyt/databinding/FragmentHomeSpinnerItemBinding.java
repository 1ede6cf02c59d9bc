/*
 * Declares the spinner row's binding: one TextView and the data variable that holds a Tree row.
 * Overloads without a component forward DataBindingUtil's default component to their deprecated
 * twins. Those twins inflate or bind fragment_home_spinner_item through ViewDataBinding. The
 * concrete binding sets the text field once, through the constructor, and provides setData.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree;

/**
 * Base type for fragment_home_spinner_item: a row showing the bound Tree row's name.
 */
public abstract class FragmentHomeSpinnerItemBinding extends ViewDataBinding {
  /**
   * The concrete binding writes the Tree row's name here whenever data or the whole binding is
   * marked dirty.
   */
  @NonNull
  public final TextView fragHomeSpinnerItemText;

  /**
   * Written by setData and read back by getData. A null value blanks the text.
   */
  @Bindable
  protected Tree mData;

  protected FragmentHomeSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragHomeSpinnerItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragHomeSpinnerItemText = fragHomeSpinnerItemText;
  }

  /**
   * The implementation stores the row, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Tree data);

  @Nullable
  public Tree getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view only takes root's layout params and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id always yields this binding type.
    return ViewDataBinding.<FragmentHomeSpinnerItemBinding>inflateInternal(inflater, R.layout.fragment_home_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params stay unresolved.
    return ViewDataBinding.<FragmentHomeSpinnerItemBinding>inflateInternal(inflater, R.layout.fragment_home_spinner_item, null, false, component);
  }

  public static FragmentHomeSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home_spinner_item inflation for the cast to hold.
    return (FragmentHomeSpinnerItemBinding)bind(component, view, R.layout.fragment_home_spinner_item);
  }
}
