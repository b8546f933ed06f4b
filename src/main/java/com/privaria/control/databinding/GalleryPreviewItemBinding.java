/*
 * Binds the gallery_preview_item layout, a FrameLayout root holding a preview ImageView and a
 * delete ImageView, to typed final fields. inflate creates the tree and hands it to bind, which
 * finds both images by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class GalleryPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImagePreviewDeleteIcon;

  @NonNull
  public final ImageView itemImagePreviewImage;

  private GalleryPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemImagePreviewDeleteIcon, @NonNull ImageView itemImagePreviewImage) {
    this.rootView = rootView;
    this.itemImagePreviewDeleteIcon = itemImagePreviewDeleteIcon;
    this.itemImagePreviewImage = itemImagePreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied; the
    // caller adds getRoot with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_preview_item, parent, false);
    // Attaching is done by hand after inflating with attach false, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPreviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The delete icon is checked first, so if both images are missing the message names
    // itemImagePreviewDeleteIcon.
    missingId: {
      id = R.id.itemImagePreviewDeleteIcon;
      ImageView itemImagePreviewDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePreviewDeleteIcon == null) {
        break missingId;
      }

      id = R.id.itemImagePreviewImage;
      ImageView itemImagePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePreviewImage == null) {
        break missingId;
      }

      // Cast without a check, so a root that is not a FrameLayout throws ClassCastException.
      return new GalleryPreviewItemBinding((FrameLayout) rootView, itemImagePreviewDeleteIcon,
          itemImagePreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
