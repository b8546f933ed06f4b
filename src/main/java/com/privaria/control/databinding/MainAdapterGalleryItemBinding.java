/*
 * Binds the main_adapter_gallery_item layout, a FrameLayout root holding an AppCompatCheckBox and
 * three ImageViews. Both inflate overloads end in bind, which resolves the four children by id in
 * declaration order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. The root is kept private and
 * returned only by getRoot, with no second public name.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox galleryCheckbox;

  @NonNull
  public final ImageView galleryDelete;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView galleryItem;

  private MainAdapterGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox galleryCheckbox, @NonNull ImageView galleryDelete,
      @NonNull ImageView galleryIcon, @NonNull ImageView galleryItem) {
    this.rootView = rootView;
    this.galleryCheckbox = galleryCheckbox;
    this.galleryDelete = galleryDelete;
    this.galleryIcon = galleryIcon;
    this.galleryItem = galleryItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach, so root is the layout's own root; the addView below
    // handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on a break it identifies the failing view. For
    // example, with galleryIcon absent, galleryCheckbox and galleryDelete are found, the break
    // leaves id as R.id.galleryIcon, and galleryItem is never checked.
    missingId: {
      id = R.id.galleryCheckbox;
      AppCompatCheckBox galleryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (galleryCheckbox == null) {
        break missingId;
      }

      id = R.id.galleryDelete;
      ImageView galleryDelete = ViewBindings.findChildViewById(rootView, id);
      if (galleryDelete == null) {
        break missingId;
      }

      id = R.id.galleryIcon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.galleryItem;
      ImageView galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new MainAdapterGalleryItemBinding((FrameLayout) rootView, galleryCheckbox, galleryDelete,
          galleryIcon, galleryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
