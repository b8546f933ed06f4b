/*
 * Binds the main_adapter_gallery_add_item layout, a FrameLayout root with one required ImageView.
 * inflate creates the tree and calls bind, which finds the ImageView by id and throws a
 * NullPointerException naming the id if it is absent. The root is exposed both by getRoot and as
 * mainLayout.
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

public final class MainAdapterGalleryAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryAddItem;

  @NonNull
  public final FrameLayout mainLayout;

  private MainAdapterGalleryAddItemBinding(@NonNull FrameLayout rootView,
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
  public static MainAdapterGalleryAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGalleryAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root is what reaches bind. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_adapter_gallery_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGalleryAddItemBinding bind(@NonNull View rootView) {
    int id = R.id.galleryAddItem;
    ImageView galleryAddItem = ViewBindings.findChildViewById(rootView, id);
    if (galleryAddItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself is cast here, so mainLayout and rootView are one object; a root that is not
    // a FrameLayout throws ClassCastException.
    FrameLayout mainLayout = (FrameLayout) rootView;

    return new MainAdapterGalleryAddItemBinding((FrameLayout) rootView, galleryAddItem, mainLayout);
  }
}
