/*
 * Binds the fragment_rfi layout. inflate builds a FrameLayout-rooted tree, and bind looks up the
 * FeatureHeader, RecyclerView, BlurView and CollapsingToolbarLayout by id. It returns a binding
 * holding them, or throws with the resource name of the first id not found. The fields keep their
 * capitalised prefix, so callers write RFIFragHeader, RFIFragList and RFIFragPb exactly as
 * declared.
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

public final class FragmentRfiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeatureHeader RFIFragHeader;

  @NonNull
  public final RecyclerView RFIFragList;

  @NonNull
  public final BlurView RFIFragPb;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private FragmentRfiBinding(@NonNull FrameLayout rootView, @NonNull FeatureHeader RFIFragHeader,
      @NonNull RecyclerView RFIFragList, @NonNull BlurView RFIFragPb,
      @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.RFIFragHeader = RFIFragHeader;
    this.RFIFragList = RFIFragList;
    this.RFIFragPb = RFIFragPb;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater; parent only supplies layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfiBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here is header, list, BlurView, then collapsing_toolbar. A layout lacking
    // both the header and the toolbar therefore reports RFIFragHeader.
    missingId: {
      id = R.id.RFIFragHeader;
      FeatureHeader RFIFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (RFIFragHeader == null) {
        break missingId;
      }

      id = R.id.RFIFragList;
      RecyclerView RFIFragList = ViewBindings.findChildViewById(rootView, id);
      if (RFIFragList == null) {
        break missingId;
      }

      id = R.id.RFIFragPb;
      BlurView RFIFragPb = ViewBindings.findChildViewById(rootView, id);
      if (RFIFragPb == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentRfiBinding((FrameLayout) rootView, RFIFragHeader, RFIFragList, RFIFragPb,
          collapsingToolbar);
    }
    // id still holds the value from the failed lookup, and getResourceName maps it to a
    // package-qualified name, such as one ending in id/RFIFragPb when the BlurView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
