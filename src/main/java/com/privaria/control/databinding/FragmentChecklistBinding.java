/*
 * Binds the fragment_checklist layout, rooted in a FrameLayout, to typed references for a
 * FeatureHeader, a RecyclerView list, a BlurView and a CollapsingToolbarLayout. inflate produces
 * the root, optionally attaches it to a parent, and passes it to bind. bind resolves the four
 * children in a fixed order and returns the binding only when all are present; otherwise a
 * NullPointerException names the first missing id.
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

import eightbitlab.com.blurview.BlurView;

public final class FragmentChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom FeatureHeader class, so the view with this id must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final FeatureHeader checklistFragHeader;

  @NonNull
  public final RecyclerView checklistFragList;

  @NonNull
  public final BlurView checklistPb;

  /**
   * The field is camel case but its resource id is collapsing_toolbar, so error messages and
   * layout files use the underscored name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private FragmentChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull FeatureHeader checklistFragHeader, @NonNull RecyclerView checklistFragList,
      @NonNull BlurView checklistPb, @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.checklistFragHeader = checklistFragHeader;
    this.checklistFragList = checklistFragList;
    this.checklistPb = checklistPb;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id pointing at it; later lookups are then skipped, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.checklistFragHeader;
      FeatureHeader checklistFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (checklistFragHeader == null) {
        break missingId;
      }

      id = R.id.checklistFragList;
      RecyclerView checklistFragList = ViewBindings.findChildViewById(rootView, id);
      if (checklistFragList == null) {
        break missingId;
      }

      id = R.id.checklistPb;
      BlurView checklistPb = ViewBindings.findChildViewById(rootView, id);
      if (checklistPb == null) {
        break missingId;
      }

      // The underscored id resource is looked up here and stored under the camel-case field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Requires a FrameLayout root; by this point all four children were found, so every field of
      // the new binding is non-null.
      return new FragmentChecklistBinding((FrameLayout) rootView, checklistFragHeader,
          checklistFragList, checklistPb, collapsingToolbar);
    }
    // Reached only through a break, so the message names the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
