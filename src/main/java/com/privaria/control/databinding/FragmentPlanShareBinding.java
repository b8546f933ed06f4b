/*
 * Collects typed references to the six child views of the plan share fragment layout, rooted in a
 * LinearLayout. The inflate overloads inflate the layout and pass it to bind. bind looks up each
 * id in order and throws at the first absent one; otherwise it builds the instance through the
 * private constructor, so no field is null.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentPlanShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planShareBtn;

  /**
   * An EditText, so bind rejects a plain TextView under this id with ClassCastException.
   */
  @NonNull
  public final EditText planShareNote;

  @NonNull
  public final RecyclerView planShareRV;

  @NonNull
  public final TextView planShareSelectGroup;

  /**
   * Uses the AppCompat SwitchCompat class; a platform Switch under this id would fail the type
   * check in bind.
   */
  @NonNull
  public final SwitchCompat planShareSpaceAllocation;

  @NonNull
  public final TextView planShareSpaceCount;

  /**
   * Private, so only bind creates instances; three parameters are TextViews and must stay in
   * bind's order.
   */
  private FragmentPlanShareBinding(@NonNull LinearLayout rootView, @NonNull TextView planShareBtn,
      @NonNull EditText planShareNote, @NonNull RecyclerView planShareRV,
      @NonNull TextView planShareSelectGroup, @NonNull SwitchCompat planShareSpaceAllocation,
      @NonNull TextView planShareSpaceCount) {
    this.rootView = rootView;
    this.planShareBtn = planShareBtn;
    this.planShareNote = planShareNote;
    this.planShareRV = planShareRV;
    this.planShareSelectGroup = planShareSelectGroup;
    this.planShareSpaceAllocation = planShareSpaceAllocation;
    this.planShareSpaceCount = planShareSpaceCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachment is off and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below does the attaching rather
    // than the inflater.
    View root = inflater.inflate(R.layout.fragment_plan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanShareBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.planShareBtn;
      TextView planShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (planShareBtn == null) {
        break missingId;
      }

      id = R.id.planShareNote;
      EditText planShareNote = ViewBindings.findChildViewById(rootView, id);
      if (planShareNote == null) {
        break missingId;
      }

      id = R.id.planShareRV;
      RecyclerView planShareRV = ViewBindings.findChildViewById(rootView, id);
      if (planShareRV == null) {
        break missingId;
      }

      id = R.id.planShareSelectGroup;
      TextView planShareSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (planShareSelectGroup == null) {
        break missingId;
      }

      id = R.id.planShareSpaceAllocation;
      SwitchCompat planShareSpaceAllocation = ViewBindings.findChildViewById(rootView, id);
      if (planShareSpaceAllocation == null) {
        break missingId;
      }

      id = R.id.planShareSpaceCount;
      TextView planShareSpaceCount = ViewBindings.findChildViewById(rootView, id);
      if (planShareSpaceCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the remaining lookups have all succeeded by now.
      return new FragmentPlanShareBinding((LinearLayout) rootView, planShareBtn, planShareNote,
          planShareRV, planShareSelectGroup, planShareSpaceAllocation, planShareSpaceCount);
    }
    // Only a break reaches here, so id holds the first failed lookup; if planShareNote is absent,
    // planShareRV and the later ids are never looked up, and the message gives planShareNote's
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
