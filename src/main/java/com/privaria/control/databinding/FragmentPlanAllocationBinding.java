/*
 * Collects typed references to the views of the plan allocation fragment layout under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the result to bind, and
 * bind can also take a view inflated elsewhere. bind looks up each required id and only then calls
 * the private constructor, so a returned instance never has a null field. If any id is absent,
 * bind throws instead of returning.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;

public final class FragmentPlanAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planAllocationCounter;

  @NonNull
  public final FeatureHeader planAllocationHeader;

  @NonNull
  public final RecyclerView planAllocationRV;

  @NonNull
  public final TextView planAllocationSave;

  @NonNull
  public final TextView planAllocationSubProject;

  /**
   * Private, so bind is the only path to an instance.
   */
  private FragmentPlanAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planAllocationCounter, @NonNull FeatureHeader planAllocationHeader,
      @NonNull RecyclerView planAllocationRV, @NonNull TextView planAllocationSave,
      @NonNull TextView planAllocationSubProject) {
    this.rootView = rootView;
    this.planAllocationCounter = planAllocationCounter;
    this.planAllocationHeader = planAllocationHeader;
    this.planAllocationRV = planAllocationRV;
    this.planAllocationSave = planAllocationSave;
    this.planAllocationSubProject = planAllocationSubProject;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPlanAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlanAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlanAllocationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.planAllocationCounter;
      // A view of another class under this id fails here with ClassCastException rather than the
      // missing-view error.
      TextView planAllocationCounter = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationCounter == null) {
        break missingId;
      }

      id = R.id.planAllocationHeader;
      FeatureHeader planAllocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationHeader == null) {
        break missingId;
      }

      id = R.id.planAllocationRV;
      RecyclerView planAllocationRV = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationRV == null) {
        break missingId;
      }

      id = R.id.planAllocationSave;
      TextView planAllocationSave = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationSave == null) {
        break missingId;
      }

      id = R.id.planAllocationSubProject;
      TextView planAllocationSubProject = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationSubProject == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentPlanAllocationBinding((LinearLayout) rootView, planAllocationCounter,
          planAllocationHeader, planAllocationRV, planAllocationSave, planAllocationSubProject);
    }
    // Reached only by a break, so id holds the first failed lookup in the order above; if the
    // header is absent, the message names planAllocationHeader and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
