/*
 * Binds the main_adapter_gallery_add_preview_item layout to a FrameLayout root and one ImageView
 * found under the id galleryAddItem, the same id name that MainAdapterGalleryAddItemBinding uses.
 * inflate builds the tree and passes its root to bind. bind throws if the ImageView is absent, so
 * the returned fields are never null.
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

public final class MainAdapterGalleryAddPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryAddItem;

  @NonNull
  public final FrameLayout mainLayout;

  private MainAdapterGalleryAddPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryAddItem, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.galleryAddItem = galleryAddItem;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterGalleryAddPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGalleryAddPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; adding it to
    // parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_gallery_add_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGalleryAddPreviewItemBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById looks only among rootView's descendants, so an ImageView
    // carrying this id on the root itself would not be found.
    int id = R.id.galleryAddItem;
    ImageView galleryAddItem = ViewBindings.findChildViewById(rootView, id);
    if (galleryAddItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // mainLayout is the root cast to FrameLayout, so it and getRoot return one object.
    FrameLayout mainLayout = (FrameLayout) rootView;

    return new MainAdapterGalleryAddPreviewItemBinding((FrameLayout) rootView, galleryAddItem, mainLayout);
  }
}
