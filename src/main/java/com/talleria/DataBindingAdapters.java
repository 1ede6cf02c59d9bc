package com.talleria;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Overloads for the android:src attribute; data binding picks one by the type of the bound value:
 * String, Uri, Drawable or an int resource id.
 */
public class DataBindingAdapters {
    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, String value) {
        // A null string clears the image instead of being passed to Uri.parse.
        if (value == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(value));
        }
    }

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, Uri value) {
        view.setImageURI(value);
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable value) {
        view.setImageDrawable(value);
    }

    /**
     * The int must be a drawable resource id, such as R.drawable.play.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }
}
