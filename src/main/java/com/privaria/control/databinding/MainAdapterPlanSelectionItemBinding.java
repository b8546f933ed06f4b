/*
 * Binds the plan selection list item layout to typed view references. Inflate builds the view tree
 * from the layout resource and passes its root to bind. Bind looks up the three text views by id,
 * casts the root to ConstraintLayout and keeps everything in final fields. Callers then reach the
 * views through the public fields and the root through getRoot, with no further lookups after
 * binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterPlanSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planSelectionItem;

  @NonNull
  public final TextView planSelectionItemDate;

  /**
   * Holds the same object as rootView. The layout root carries this id, but findChildViewById
   * searches only below the root, so bind takes it by casting the root instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout planSelectionItemLayout;

  @NonNull
  public final TextView planSelectionItemProfession;

  private MainAdapterPlanSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planSelectionItem, @NonNull TextView planSelectionItemDate,
      @NonNull ConstraintLayout planSelectionItemLayout,
      @NonNull TextView planSelectionItemProfession) {
    this.rootView = rootView;
    this.planSelectionItem = planSelectionItem;
    this.planSelectionItemDate = planSelectionItemDate;
    this.planSelectionItemLayout = planSelectionItemLayout;
    this.planSelectionItemProfession = planSelectionItemProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterPlanSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterPlanSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply the root's layout params; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_plan_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterPlanSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the exception below names the first missing view in check order.
    missingId: {
      id = R.id.planSelectionItem;
      TextView planSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionItem == null) {
        break missingId;
      }

      id = R.id.planSelectionItemDate;
      TextView planSelectionItemDate = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionItemDate == null) {
        break missingId;
      }

      ConstraintLayout planSelectionItemLayout = (ConstraintLayout) rootView;

      id = R.id.planSelectionItemProfession;
      TextView planSelectionItemProfession = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionItemProfession == null) {
        break missingId;
      }

      return new MainAdapterPlanSelectionItemBinding((ConstraintLayout) rootView, planSelectionItem,
          planSelectionItemDate, planSelectionItemLayout, planSelectionItemProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
