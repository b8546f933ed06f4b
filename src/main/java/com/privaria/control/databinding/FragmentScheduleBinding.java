/*
 * Binds the fragment_schedule layout to its collapsing toolbar, FeatureHeader, RecyclerView and
 * BlurView under a FrameLayout root. Both inflate overloads end in bind. bind looks up the four
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it failed to find. The binding holds only these final references, and getRoot returns the
 * top-level FrameLayout.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader scheduleFragHeader;

  @NonNull
  public final RecyclerView scheduleFragList;

  @NonNull
  public final BlurView scheduleFragPb;

  private FragmentScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FeatureHeader scheduleFragHeader, @NonNull RecyclerView scheduleFragList,
      @NonNull BlurView scheduleFragPb) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.scheduleFragHeader = scheduleFragHeader;
    this.scheduleFragList = scheduleFragList;
    this.scheduleFragPb = scheduleFragPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container; the
    // caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. The addView
    // below does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the value set just before a failed lookup is still
    // available after the break.
    int id;
    // Checks run toolbar, header, list, BlurView. With both the list and the BlurView missing, the
    // message names scheduleFragList.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.scheduleFragHeader;
      FeatureHeader scheduleFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFragHeader == null) {
        break missingId;
      }

      id = R.id.scheduleFragList;
      RecyclerView scheduleFragList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFragList == null) {
        break missingId;
      }

      id = R.id.scheduleFragPb;
      BlurView scheduleFragPb = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFragPb == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new FragmentScheduleBinding((FrameLayout) rootView, collapsingToolbar,
          scheduleFragHeader, scheduleFragList, scheduleFragPb);
    }
    // The numeric id is turned back into its resource name, so the message identifies the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
