/*
 * Turns the app_bar_main layout into a typed holder of its toolbar, player controls, time labels,
 * seek bar, spinner and sliding panel. inflate produces the layout's root and hands it to bind.
 * bind looks up sixteen views in a fixed order and builds the holder only if every one is found.
 * ActivityMainBinding also calls bind on the included copy of this layout.
 */
package ir.cylenex.avalinsafireahlebeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.talleria.MediaControllerView;
import ir.cylenex.avalinsafireahlebeyt.R;

/**
 * Binding for app_bar_main: the toolbar, the content and the player panel.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * The layout's root itself, which must be a CoordinatorLayout; bind casts rootView to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backwardimageMd;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView currentTimeMd;

  @NonNull
  public final TextView currentTimeTop;

  @NonNull
  public final ImageView forwardimageMd;

  @NonNull
  public final ImageView iconSkipNext;

  @NonNull
  public final ImageView iconSkipPrevious;

  /**
   * A custom view type. If the layout places another view class under this ID, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaControllerView mediaMd;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Several of the views above may sit inside this panel; the lookups still reach them because
   * findChildViewById searches whole subtrees under the root.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleMd;

  @NonNull
  public final TextView titleMd2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTimeMd;

  @NonNull
  public final TextView totalTimeTop;

  /**
   * The parameter order must match the argument order in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backwardimageMd,
      @NonNull ImageView bookmark,
      @NonNull TextView currentTimeMd,
      @NonNull TextView currentTimeTop,
      @NonNull ImageView forwardimageMd,
      @NonNull ImageView iconSkipNext,
      @NonNull ImageView iconSkipPrevious,
      @NonNull MediaControllerView mediaMd,
      @NonNull SeekBar seekbar,
      @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull Spinner spinner,
      @NonNull TextView titleMd,
      @NonNull TextView titleMd2,
      @NonNull Toolbar toolbar,
      @NonNull TextView totalTimeMd,
      @NonNull TextView totalTimeTop) {
    this.rootView = rootView;
    this.backwardimageMd = backwardimageMd;
    this.bookmark = bookmark;
    this.currentTimeMd = currentTimeMd;
    this.currentTimeTop = currentTimeTop;
    this.forwardimageMd = forwardimageMd;
    this.iconSkipNext = iconSkipNext;
    this.iconSkipPrevious = iconSkipPrevious;
    this.mediaMd = mediaMd;
    this.seekbar = seekbar;
    this.slidingLayout = slidingLayout;
    this.spinner = spinner;
    this.titleMd = titleMd;
    this.titleMd2 = titleMd2;
    this.toolbar = toolbar;
    this.totalTimeMd = totalTimeMd;
    this.totalTimeTop = totalTimeTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is this layout's root, the view bind requires.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // id is set before each lookup, so leaving the block early keeps the ID of the first view that
    // is absent.
    missingId: {
      id = R.id.backwardimageMd;
      // Lookups run in this order, and only the first missing view is reported even when several
      // are absent.
      ImageView backwardimageMd = ViewBindings.findChildViewById(rootView, id);
      if (backwardimageMd == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.currentTimeMd;
      TextView currentTimeMd = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeMd == null) {
        break missingId;
      }

      id = R.id.currentTimeTop;
      TextView currentTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTop == null) {
        break missingId;
      }

      id = R.id.forwardimageMd;
      ImageView forwardimageMd = ViewBindings.findChildViewById(rootView, id);
      if (forwardimageMd == null) {
        break missingId;
      }

      id = R.id.icon_skip_next;
      ImageView iconSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (iconSkipNext == null) {
        break missingId;
      }

      id = R.id.icon_skip_previous;
      ImageView iconSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (iconSkipPrevious == null) {
        break missingId;
      }

      id = R.id.mediaMd;
      // The result is cast to the declared type at assignment, so a view of the wrong class fails
      // here rather than reaching the constructor.
      MediaControllerView mediaMd = ViewBindings.findChildViewById(rootView, id);
      if (mediaMd == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleMd;
      TextView titleMd = ViewBindings.findChildViewById(rootView, id);
      if (titleMd == null) {
        break missingId;
      }

      id = R.id.titleMd2;
      TextView titleMd2 = ViewBindings.findChildViewById(rootView, id);
      if (titleMd2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also used in activity_favourite; each lookup only searches under its own
      // root, so the shared ID does not clash.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalTimeMd;
      TextView totalTimeMd = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeMd == null) {
        break missingId;
      }

      id = R.id.totalTimeTop;
      TextView totalTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new AppBarMainBinding((CoordinatorLayout) rootView,
          backwardimageMd,
          bookmark,
          currentTimeMd,
          currentTimeTop,
          forwardimageMd,
          iconSkipNext,
          iconSkipPrevious,
          mediaMd,
          seekbar,
          slidingLayout,
          spinner,
          titleMd,
          titleMd2,
          toolbar,
          totalTimeMd,
          totalTimeTop);
    }
    // getResourceName returns the full "package:id/name" form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than being left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
