/*
 * Holds references to the views of the media_notification layout, one of which is optional.
 * Callers inflate the layout, which binds the new root, or bind a view already inflated from it.
 * bind checks each required child by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The book image is looked up without a check and may be null. The
 * root view is stored both as getRoot's result and as the panel field, while rootMediaNotification
 * is a separate FrameLayout found among the root's children by its own id.
 */
package com.talleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talleria.R;

/**
 * Built only through bind, since the constructor is private; all fields are final and fixed at
 * construction.
 */
public final class MediaNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backwardtimeimageMediaNotification;

  /**
   * The only field marked Nullable, so code reading it must check for null, because bind accepts a
   * layout without this view.
   */
  @Nullable
  public final ImageView bookImageMediaNotification;

  @NonNull
  public final TextView bookTitleMediaNotification;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final ImageView forwardtimeimageMediaNotification;

  @NonNull
  public final TextView lineMediaNotification;

  @NonNull
  public final ImageView nextimageitemMediaNotification;

  /**
   * Same object as rootView, because bind passes the root for this argument rather than searching
   * for it.
   */
  @NonNull
  public final View parentNotificationPanel;

  @NonNull
  public final ImageView playpauseImageMediaNotification;

  @NonNull
  public final ProgressBar playpauseProgressBarMediaNotification;

  @NonNull
  public final ImageView previousimageitemMediaNotification;

  /**
   * Found by id among the root's children, so it is a different view from rootView and from
   * parentNotificationPanel.
   */
  @NonNull
  public final FrameLayout rootMediaNotification;

  @NonNull
  public final TextView seasonTitleMediaNotification;

  private MediaNotificationBinding(@NonNull View rootView,
      @NonNull ImageView backwardtimeimageMediaNotification,
      @Nullable ImageView bookImageMediaNotification, @NonNull TextView bookTitleMediaNotification,
      @NonNull ImageView closeNotification, @NonNull ImageView forwardtimeimageMediaNotification,
      @NonNull TextView lineMediaNotification, @NonNull ImageView nextimageitemMediaNotification,
      @NonNull View parentNotificationPanel, @NonNull ImageView playpauseImageMediaNotification,
      @NonNull ProgressBar playpauseProgressBarMediaNotification,
      @NonNull ImageView previousimageitemMediaNotification,
      @NonNull FrameLayout rootMediaNotification,
      @NonNull TextView seasonTitleMediaNotification) {
    this.rootView = rootView;
    this.backwardtimeimageMediaNotification = backwardtimeimageMediaNotification;
    this.bookImageMediaNotification = bookImageMediaNotification;
    this.bookTitleMediaNotification = bookTitleMediaNotification;
    this.closeNotification = closeNotification;
    this.forwardtimeimageMediaNotification = forwardtimeimageMediaNotification;
    this.lineMediaNotification = lineMediaNotification;
    this.nextimageitemMediaNotification = nextimageitemMediaNotification;
    this.parentNotificationPanel = parentNotificationPanel;
    this.playpauseImageMediaNotification = playpauseImageMediaNotification;
    this.playpauseProgressBarMediaNotification = playpauseProgressBarMediaNotification;
    this.previousimageitemMediaNotification = previousimageitemMediaNotification;
    this.rootMediaNotification = rootMediaNotification;
    this.seasonTitleMediaNotification = seasonTitleMediaNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated top view as the return value, and attaching happens by
    // hand afterwards, so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.media_notification, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNotificationBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block whose only exits are the final return and the breaks; a break leaves id
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.backwardtimeimage_media_notification;
      ImageView backwardtimeimageMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (backwardtimeimageMediaNotification == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      ImageView bookImageMediaNotification = ViewBindings.findChildViewById(rootView, R.id.book_image_media_notification);

      // The order of checks decides the message: for example, with both the close button and the
      // season title absent, the exception names close_notification because it is checked first.
      id = R.id.book_title_media_notification;
      TextView bookTitleMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleMediaNotification == null) {
        break missingId;
      }

      id = R.id.close_notification;
      ImageView closeNotification = ViewBindings.findChildViewById(rootView, id);
      if (closeNotification == null) {
        break missingId;
      }

      id = R.id.forwardtimeimage_media_notification;
      ImageView forwardtimeimageMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (forwardtimeimageMediaNotification == null) {
        break missingId;
      }

      id = R.id.line_media_notification;
      TextView lineMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (lineMediaNotification == null) {
        break missingId;
      }

      id = R.id.nextimageitem_media_notification;
      ImageView nextimageitemMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (nextimageitemMediaNotification == null) {
        break missingId;
      }

      id = R.id.playpauseImage_media_notification;
      ImageView playpauseImageMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (playpauseImageMediaNotification == null) {
        break missingId;
      }

      // If this id belongs to a view that is not a ProgressBar, the assignment throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.playpauseProgressBar_media_notification;
      ProgressBar playpauseProgressBarMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (playpauseProgressBarMediaNotification == null) {
        break missingId;
      }

      id = R.id.previousimageitem_media_notification;
      ImageView previousimageitemMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (previousimageitemMediaNotification == null) {
        break missingId;
      }

      id = R.id.root_media_notification;
      FrameLayout rootMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (rootMediaNotification == null) {
        break missingId;
      }

      id = R.id.season_title_media_notification;
      TextView seasonTitleMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitleMediaNotification == null) {
        break missingId;
      }

      // The panel is the root view itself.
      return new MediaNotificationBinding(rootView, backwardtimeimageMediaNotification,
          bookImageMediaNotification, bookTitleMediaNotification, closeNotification,
          forwardtimeimageMediaNotification, lineMediaNotification, nextimageitemMediaNotification,
          rootView, playpauseImageMediaNotification,
          playpauseProgressBarMediaNotification, previousimageitemMediaNotification,
          rootMediaNotification, seasonTitleMediaNotification);
    }
    // Reached only after a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
