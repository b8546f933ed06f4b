/*
 * Binds the gallery layout, rooted in a FrameLayout, to a collapsing toolbar, a FeatureHeader and
 * a RecyclerView. inflate creates the view tree and passes it to bind; bind looks up the three IDs
 * in order and constructs the binding only if all are present, otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader galleryFragHeader;

  @NonNull
  public final RecyclerView galleryFragList;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FeatureHeader galleryFragHeader, @NonNull RecyclerView galleryFragList) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.galleryFragHeader = galleryFragHeader;
    this.galleryFragList = galleryFragList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // The root is added only when attachToParent is true; parent must then be the container that
    // will hold it, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID collapsing_toolbar is also looked up by other bindings; lookups stay within this
      // root's tree, so that reuse does not clash here.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.galleryFragHeader;
      FeatureHeader galleryFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragHeader == null) {
        break missingId;
      }

      id = R.id.galleryFragList;
      RecyclerView galleryFragList = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragList == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((FrameLayout) rootView, collapsingToolbar, galleryFragHeader,
          galleryFragList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
