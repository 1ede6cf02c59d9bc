/*
 * Declares the binding surface for the download_progress_layout layout: two view references plus
 * two bindable drawables, a background and an icon. The static inflate and bind methods delegate
 * to the data binding library, which creates the concrete binding for the layout. The setters are
 * abstract, so the subclass decides how a new drawable reaches the views. The overloads without a
 * component argument pass the library's default component.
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

public abstract class DownloadProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgress;

  @NonNull
  public final ImageView progressImage;

  /**
   * Backing value for the background drawable, read by the getter and written by the concrete
   * setter; it may be null.
   */
  @Bindable
  protected Drawable mDownloaderBackground;

  @Bindable
  protected Drawable mDownloaderIcon;

  protected DownloadProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgress, ImageView progressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
    this.progressImage = progressImage;
  }

  /**
   * The subclass stores the drawable and schedules a rebind; the getter below only reads the
   * stored field and never touches the views.
   */
  public abstract void setDownloaderBackground(@Nullable Drawable downloaderBackground);

  public Drawable getDownloaderBackground() {
    return mDownloaderBackground;
  }

  public abstract void setDownloaderIcon(@Nullable Drawable downloaderIcon);

  public Drawable getDownloaderIcon() {
    return mDownloaderIcon;
  }

  @NonNull
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding registered for this layout id; the
    // type argument fixes the returned type.
    return ViewDataBinding.<DownloadProgressLayoutBinding>inflateInternal(inflater, R.layout.download_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadProgressLayoutBinding>inflateInternal(inflater, R.layout.download_progress_layout, null, false, component);
  }

  public static DownloadProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from download_progress_layout, because the
    // library resolves the binding by this layout id.
    return (DownloadProgressLayoutBinding)bind(component, view, R.layout.download_progress_layout);
  }
}
