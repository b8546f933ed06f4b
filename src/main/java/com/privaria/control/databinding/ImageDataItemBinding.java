/*
 * Binds the image_data_item layout, a FrameLayout root holding an ImageView and a TextView, to
 * typed final fields; the root also serves as the imageDataLayout field. inflate builds the tree
 * and passes it to bind, which finds the two children by ID and throws NullPointerException naming
 * the first one missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ImageDataItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageData;

  /**
   * Same object as the root returned by getRoot; bind never looks it up.
   */
  @NonNull
  public final FrameLayout imageDataLayout;

  private ImageDataItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView imageData, @NonNull FrameLayout imageDataLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageData = imageData;
    this.imageDataLayout = imageDataLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating. parent only supplies layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.image_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageData;
      TextView imageData = ViewBindings.findChildViewById(rootView, id);
      if (imageData == null) {
        break missingId;
      }

      // Reuses the root instead of doing a lookup. This cast and the one below throw
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout imageDataLayout = (FrameLayout) rootView;

      return new ImageDataItemBinding((FrameLayout) rootView, image, imageData, imageDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
