/*
 * Binds the main_adapter_gallery_counter layout, which holds two required TextViews,
 * galleryCounter and galleryCounterTotal, under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind checks the two ids in order and either throws on the first one
 * missing or returns an instance with both set.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterGalleryCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryCounter;

  @NonNull
  public final TextView galleryCounterTotal;

  private MainAdapterGalleryCounterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView galleryCounter, @NonNull TextView galleryCounterTotal) {
    this.rootView = rootView;
    this.galleryCounter = galleryCounter;
    this.galleryCounterTotal = galleryCounterTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterGalleryCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGalleryCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The inflated root is attached by a
    // separate addView when attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.main_adapter_gallery_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGalleryCounterBinding bind(@NonNull View rootView) {
    int id;
    // If galleryCounter is missing, the break happens with id still equal to R.id.galleryCounter,
    // so the message names it even when galleryCounterTotal is missing too.
    missingId: {
      id = R.id.galleryCounter;
      TextView galleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (galleryCounter == null) {
        break missingId;
      }

      id = R.id.galleryCounterTotal;
      TextView galleryCounterTotal = ViewBindings.findChildViewById(rootView, id);
      if (galleryCounterTotal == null) {
        break missingId;
      }

      return new MainAdapterGalleryCounterBinding((LinearLayout) rootView, galleryCounter,
          galleryCounterTotal);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
