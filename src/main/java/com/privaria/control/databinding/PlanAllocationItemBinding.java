/*
 * Gives typed access to the nine child views of the plan_allocation_item layout, whose root is a
 * ConstraintLayout: an arrow image, two LinearLayout containers, and a date, logo and name view
 * for each of the from and to companies. The inflate overloads inflate that layout and defer to
 * bind. bind resolves every child by id before the private constructor runs, so a finished binding
 * holds no null field. bind can also wrap an existing tree whose root is a ConstraintLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class PlanAllocationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the cast in bind, so its runtime type is always
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout fromToLayout;

  @NonNull
  public final TextView planItemFromCompanyDate;

  @NonNull
  public final ImageView planItemFromCompanyLogo;

  @NonNull
  public final TextView planItemFromCompanyName;

  @NonNull
  public final TextView planItemToCompanyDate;

  @NonNull
  public final ImageView planItemToCompanyLogo;

  @NonNull
  public final TextView planItemToCompanyName;

  @NonNull
  public final LinearLayout toFromLayout;

  private PlanAllocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout fromToLayout, @NonNull TextView planItemFromCompanyDate,
      @NonNull ImageView planItemFromCompanyLogo, @NonNull TextView planItemFromCompanyName,
      @NonNull TextView planItemToCompanyDate, @NonNull ImageView planItemToCompanyLogo,
      @NonNull TextView planItemToCompanyName, @NonNull LinearLayout toFromLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fromToLayout = fromToLayout;
    this.planItemFromCompanyDate = planItemFromCompanyDate;
    this.planItemFromCompanyLogo = planItemFromCompanyLogo;
    this.planItemFromCompanyName = planItemFromCompanyName;
    this.planItemToCompanyDate = planItemToCompanyDate;
    this.planItemToCompanyLogo = planItemToCompanyLogo;
    this.planItemToCompanyName = planItemToCompanyName;
    this.toFromLayout = toFromLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanAllocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAllocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned view is the layout root,
    // not parent; parent only shapes the layout params here, and addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_allocation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanAllocationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Nine lookups run in field order; any null result breaks to the code after the block, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.fromToLayout;
      LinearLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToLayout == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyDate;
      TextView planItemFromCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyDate == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyLogo;
      ImageView planItemFromCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyLogo == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyName;
      TextView planItemFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyName == null) {
        break missingId;
      }

      id = R.id.planItemToCompanyDate;
      TextView planItemToCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (planItemToCompanyDate == null) {
        break missingId;
      }

      id = R.id.planItemToCompanyLogo;
      ImageView planItemToCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (planItemToCompanyLogo == null) {
        break missingId;
      }

      id = R.id.planItemToCompanyName;
      TextView planItemToCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planItemToCompanyName == null) {
        break missingId;
      }

      id = R.id.toFromLayout;
      LinearLayout toFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (toFromLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // nine lookups have passed.
      return new PlanAllocationItemBinding((ConstraintLayout) rootView, arrow, fromToLayout,
          planItemFromCompanyDate, planItemFromCompanyLogo, planItemFromCompanyName,
          planItemToCompanyDate, planItemToCompanyLogo, planItemToCompanyName, toFromLayout);
    }
    // id still holds the failed lookup: if planItemToCompanyLogo is absent, the message names it
    // and the checks for planItemToCompanyName and toFromLayout never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
