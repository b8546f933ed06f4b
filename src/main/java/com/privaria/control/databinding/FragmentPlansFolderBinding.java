/*
 * Binds the fragment_plans_folder layout, whose one required child is the RecyclerView
 * plansFolderRV. inflate builds the tree and calls bind, which returns a binding over that list
 * and the root FrameLayout, or throws if the list's id is absent.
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

public final class FragmentPlansFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView plansFolderRV;

  private FragmentPlansFolderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView plansFolderRV) {
    this.rootView = rootView;
    this.plansFolderRV = plansFolderRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only shapes the root's layout params, and
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_plans_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansFolderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean plansFolderRV is missing, so the exception
    // always names that id.
    missingId: {
      id = R.id.plansFolderRV;
      RecyclerView plansFolderRV = ViewBindings.findChildViewById(rootView, id);
      if (plansFolderRV == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPlansFolderBinding((FrameLayout) rootView, plansFolderRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
