/*
 * Binds the image_item layout, a FrameLayout root holding a PhotoView, to typed final fields, with
 * the root doubling as imageItemLayout. inflate builds the tree and passes it to bind, which looks
 * up the PhotoView by ID and throws NullPointerException naming that ID when it is absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageItemLayout;

  @NonNull
  public final PhotoView ivImage;

  private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageItemLayout,
      @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.imageItemLayout = imageItemLayout;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching happens through the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if the PhotoView is present.
    FrameLayout imageItemLayout = (FrameLayout) rootView;

    int id = R.id.iv_image;
    PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImageItemBinding((FrameLayout) rootView, imageItemLayout, ivImage);
  }
}
