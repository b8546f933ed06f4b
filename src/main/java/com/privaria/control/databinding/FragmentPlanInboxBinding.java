/*
 * Collects typed references to the seven child views of the plan inbox fragment layout, rooted in
 * a LinearLayout. inflate inflates the layout and passes the root to bind, which can also take a
 * view inflated elsewhere. bind checks the ids in a fixed order and throws at the first absent
 * one, so a returned instance has every field set.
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
import com.privaria.control.bases.CTRLTabLayout;

public final class FragmentPlanInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planInboxAccept;

  @NonNull
  public final LinearLayout planInboxBtnsLayout;

  @NonNull
  public final TextView planInboxDelete;

  @NonNull
  public final TextView planInboxEmpty;

  @NonNull
  public final LinearLayout planInboxEmptyLayout;

  @NonNull
  public final RecyclerView planInboxRV;

  /**
   * CTRLTabLayout is the app's own class from its bases package; bind requires that type, or a
   * subclass, under this id.
   */
  @NonNull
  public final CTRLTabLayout planInboxTabLayout;

  /**
   * Private, so bind is the only caller; the three TextView parameters must keep their order or
   * fields bind to the wrong views.
   */
  private FragmentPlanInboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planInboxAccept, @NonNull LinearLayout planInboxBtnsLayout,
      @NonNull TextView planInboxDelete, @NonNull TextView planInboxEmpty,
      @NonNull LinearLayout planInboxEmptyLayout, @NonNull RecyclerView planInboxRV,
      @NonNull CTRLTabLayout planInboxTabLayout) {
    this.rootView = rootView;
    this.planInboxAccept = planInboxAccept;
    this.planInboxBtnsLayout = planInboxBtnsLayout;
    this.planInboxDelete = planInboxDelete;
    this.planInboxEmpty = planInboxEmpty;
    this.planInboxEmptyLayout = planInboxEmptyLayout;
    this.planInboxRV = planInboxRV;
    this.planInboxTabLayout = planInboxTabLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent only provides layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanInboxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.planInboxAccept;
      TextView planInboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (planInboxAccept == null) {
        break missingId;
      }

      id = R.id.planInboxBtnsLayout;
      LinearLayout planInboxBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInboxBtnsLayout == null) {
        break missingId;
      }

      id = R.id.planInboxDelete;
      TextView planInboxDelete = ViewBindings.findChildViewById(rootView, id);
      if (planInboxDelete == null) {
        break missingId;
      }

      id = R.id.planInboxEmpty;
      TextView planInboxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (planInboxEmpty == null) {
        break missingId;
      }

      id = R.id.planInboxEmptyLayout;
      LinearLayout planInboxEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInboxEmptyLayout == null) {
        break missingId;
      }

      id = R.id.planInboxRV;
      // A view of another class under this id fails here with ClassCastException rather than the
      // missing-view error.
      RecyclerView planInboxRV = ViewBindings.findChildViewById(rootView, id);
      if (planInboxRV == null) {
        break missingId;
      }

      id = R.id.planInboxTabLayout;
      CTRLTabLayout planInboxTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInboxTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPlanInboxBinding((LinearLayout) rootView, planInboxAccept,
          planInboxBtnsLayout, planInboxDelete, planInboxEmpty, planInboxEmptyLayout,
          planInboxRV, planInboxTabLayout);
    }
    // Only reached through a break; if planInboxEmpty and planInboxRV are both absent, id holds
    // R.id.planInboxEmpty because it is checked first, and the message names it in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
