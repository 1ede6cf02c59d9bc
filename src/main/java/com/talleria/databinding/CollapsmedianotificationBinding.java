/*
 * Holds direct references to the views of the collapsmedianotification layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout, which then binds the new root,
 * or call bind on a view already inflated from that layout. bind searches the root's children for
 * each required view by id and builds the holder only when all seven are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root view is stored twice: once
 * as the value of getRoot and once as the panel field.
 */
package com.talleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talleria.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a holder stays tied to the views found at bind time.
 */
public final class CollapsmedianotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backwardtimeimageMediaCollapsnotification;

  @NonNull
  public final ImageView bookImageMediaCollapsnotification;

  @NonNull
  public final ImageView forwardtimeimageMediaCollapsnotification;

  @NonNull
  public final ImageView nextimageitemMediaCollapsnotification;

  /**
   * Refers to the same object as rootView, because bind passes the root for this argument instead
   * of looking a view up by id.
   */
  @NonNull
  public final View parentCollapsnotificationPanel;

  @NonNull
  public final ImageView playpauseImageMediaCollapsnotification;

  /**
   * If the view with this id is not a ProgressBar, the assignment in bind fails with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final ProgressBar playpauseProgressBarMediaCollapsenotification;

  @NonNull
  public final ImageView previousimageitemMediaCollapsnotification;

  private CollapsmedianotificationBinding(@NonNull View rootView,
      @NonNull ImageView backwardtimeimageMediaCollapsnotification,
      @NonNull ImageView bookImageMediaCollapsnotification,
      @NonNull ImageView forwardtimeimageMediaCollapsnotification,
      @NonNull ImageView nextimageitemMediaCollapsnotification,
      @NonNull View parentCollapsnotificationPanel,
      @NonNull ImageView playpauseImageMediaCollapsnotification,
      @NonNull ProgressBar playpauseProgressBarMediaCollapsenotification,
      @NonNull ImageView previousimageitemMediaCollapsnotification) {
    this.rootView = rootView;
    this.backwardtimeimageMediaCollapsnotification = backwardtimeimageMediaCollapsnotification;
    this.bookImageMediaCollapsnotification = bookImageMediaCollapsnotification;
    this.forwardtimeimageMediaCollapsnotification = forwardtimeimageMediaCollapsnotification;
    this.nextimageitemMediaCollapsnotification = nextimageitemMediaCollapsnotification;
    this.parentCollapsnotificationPanel = parentCollapsnotificationPanel;
    this.playpauseImageMediaCollapsnotification = playpauseImageMediaCollapsnotification;
    this.playpauseProgressBarMediaCollapsenotification = playpauseProgressBarMediaCollapsenotification;
    this.previousimageitemMediaCollapsnotification = previousimageitemMediaCollapsnotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsmedianotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsmedianotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params and the return value stays the layout's own top view; attaching by hand
    // afterwards means bind receives that view rather than the parent.
    View root = inflater.inflate(R.layout.collapsmedianotification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsmedianotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the throw below with id still holding the
    // failed lookup's id, and the only other exit is the return at its end.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the earliest one in this
      // sequence is reported; for example, if both the book image and the next image are absent,
      // the book image id is named.
      id = R.id.backwardtimeimage_media_collapsnotification;
      ImageView backwardtimeimageMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (backwardtimeimageMediaCollapsnotification == null) {
        break missingId;
      }

      id = R.id.book_image_media_collapsnotification;
      ImageView bookImageMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (bookImageMediaCollapsnotification == null) {
        break missingId;
      }

      id = R.id.forwardtimeimage_media_collapsnotification;
      ImageView forwardtimeimageMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (forwardtimeimageMediaCollapsnotification == null) {
        break missingId;
      }

      id = R.id.nextimageitem_media_collapsnotification;
      ImageView nextimageitemMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (nextimageitemMediaCollapsnotification == null) {
        break missingId;
      }

      id = R.id.playpauseImage_media_collapsnotification;
      ImageView playpauseImageMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (playpauseImageMediaCollapsnotification == null) {
        break missingId;
      }

      id = R.id.playpauseProgressBar_media_collapsenotification;
      ProgressBar playpauseProgressBarMediaCollapsenotification = ViewBindings.findChildViewById(rootView, id);
      if (playpauseProgressBarMediaCollapsenotification == null) {
        break missingId;
      }

      id = R.id.previousimageitem_media_collapsnotification;
      ImageView previousimageitemMediaCollapsnotification = ViewBindings.findChildViewById(rootView, id);
      if (previousimageitemMediaCollapsnotification == null) {
        break missingId;
      }

      // The panel is the root view itself.
      return new CollapsmedianotificationBinding(rootView, backwardtimeimageMediaCollapsnotification,
          bookImageMediaCollapsnotification, forwardtimeimageMediaCollapsnotification,
          nextimageitemMediaCollapsnotification, rootView,
          playpauseImageMediaCollapsnotification, playpauseProgressBarMediaCollapsenotification,
          previousimageitemMediaCollapsnotification);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
