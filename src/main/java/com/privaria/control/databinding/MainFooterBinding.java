/*
 * Binds the main_footer layout. inflate builds the tree, and bind finds six required children by
 * id and keeps them in final fields alongside the ConstraintLayout root. bind checks the children
 * in a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. The root is cast only after all six are found, so a root of another type fails with
 * ClassCastException rather than a missing-view message.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Built only through bind, because the constructor is private.
 */
public final class MainFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView galleryFragCreate;

  @NonNull
  public final ImageButton galleryFragDelete;

  @NonNull
  public final ImageButton galleryFragShare;

  @NonNull
  public final LinearLayout mainFooterFeatureLayout;

  @NonNull
  public final CardView mainFooterGallerySelectionLayout;

  @NonNull
  public final BottomNavigationView mainFooterNavigationView;

  private MainFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView galleryFragCreate, @NonNull ImageButton galleryFragDelete,
      @NonNull ImageButton galleryFragShare, @NonNull LinearLayout mainFooterFeatureLayout,
      @NonNull CardView mainFooterGallerySelectionLayout,
      @NonNull BottomNavigationView mainFooterNavigationView) {
    this.rootView = rootView;
    this.galleryFragCreate = galleryFragCreate;
    this.galleryFragDelete = galleryFragDelete;
    this.galleryFragShare = galleryFragShare;
    this.mainFooterFeatureLayout = mainFooterFeatureLayout;
    this.mainFooterGallerySelectionLayout = mainFooterGallerySelectionLayout;
    this.mainFooterNavigationView = mainFooterNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent shape the root's LayoutParams without
    // adding the root. addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the message after the block names exactly the view
    // whose lookup returned null.
    missingId: {
      id = R.id.galleryFragCreate;
      TextView galleryFragCreate = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragCreate == null) {
        break missingId;
      }

      id = R.id.galleryFragDelete;
      ImageButton galleryFragDelete = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragDelete == null) {
        break missingId;
      }

      id = R.id.galleryFragShare;
      ImageButton galleryFragShare = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragShare == null) {
        break missingId;
      }

      id = R.id.mainFooterFeatureLayout;
      LinearLayout mainFooterFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterFeatureLayout == null) {
        break missingId;
      }

      id = R.id.mainFooterGallerySelectionLayout;
      CardView mainFooterGallerySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterGallerySelectionLayout == null) {
        break missingId;
      }

      id = R.id.mainFooterNavigationView;
      // Assigning to a declared subtype casts the found view, so an id placed on a different
      // widget class fails with ClassCastException.
      BottomNavigationView mainFooterNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterNavigationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new MainFooterBinding((ConstraintLayout) rootView, galleryFragCreate, galleryFragDelete,
          galleryFragShare, mainFooterFeatureLayout, mainFooterGallerySelectionLayout,
          mainFooterNavigationView);
    }
    // Example: if galleryFragDelete is absent, id still holds R.id.galleryFragDelete, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
