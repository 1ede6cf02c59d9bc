/*
 * Declares the binding surface for media_controll_layout: a circular progress view, an image view
 * and one bindable drawable for the media icon. The static inflate and bind methods hand layout
 * inflation and binding lookup to the data binding library, using its default component when none
 * is passed. The concrete subclass supplies setMediaIcon.
 */
package com.talleria.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talleria.R;
import com.progress.CircularProgressView;

public abstract class MediaControllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgress2;

  @NonNull
  public final ImageView progressImage2;

  /**
   * Holds the last icon passed to the concrete setter; getMediaIcon returns it exactly as stored,
   * null included.
   */
  @Bindable
  protected Drawable mMediaIcon;

  protected MediaControllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgress2, ImageView progressImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress2 = circularProgress2;
    this.progressImage2 = progressImage2;
  }

  public abstract void setMediaIcon(@Nullable Drawable mediaIcon);

  public Drawable getMediaIcon() {
    return mMediaIcon;
  }

  @NonNull
  public static MediaControllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaControllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated view and, with attachToRoot true,
    // receives it as a child.
    return ViewDataBinding.<MediaControllLayoutBinding>inflateInternal(inflater, R.layout.media_controll_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediaControllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaControllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaControllLayoutBinding>inflateInternal(inflater, R.layout.media_controll_layout, null, false, component);
  }

  public static MediaControllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaControllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from media_controll_layout, because the library resolves the binding by
    // that layout id before the cast.
    return (MediaControllLayoutBinding)bind(component, view, R.layout.media_controll_layout);
  }
}
