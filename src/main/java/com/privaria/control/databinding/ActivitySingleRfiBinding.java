/*
 * Holds typed references to the views of the activity_single_rfi layout: a LinearLayout root, two
 * ImageButtons, two CTRLStatusView fields, a TextView and a FragmentContainerView. Both inflate
 * overloads end in bind, which looks up every required id under the root and either builds the
 * binding or throws. All fields are final and set once, so each instance is fixed to one view
 * tree; inflating again yields a separate set of views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class ActivitySingleRfiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton rfiHeaderBackBtn;

  @NonNull
  public final CTRLStatusView rfiHeaderDueDate;

  @NonNull
  public final ImageButton rfiHeaderMenuBtn;

  @NonNull
  public final CTRLStatusView rfiHeaderStatus;

  @NonNull
  public final TextView rfiHeaderTitle;

  @NonNull
  public final FragmentContainerView singleRFIContainer;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument is
   * non-null.
   */
  private ActivitySingleRfiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton rfiHeaderBackBtn, @NonNull CTRLStatusView rfiHeaderDueDate,
      @NonNull ImageButton rfiHeaderMenuBtn, @NonNull CTRLStatusView rfiHeaderStatus,
      @NonNull TextView rfiHeaderTitle, @NonNull FragmentContainerView singleRFIContainer) {
    this.rootView = rootView;
    this.rfiHeaderBackBtn = rfiHeaderBackBtn;
    this.rfiHeaderDueDate = rfiHeaderDueDate;
    this.rfiHeaderMenuBtn = rfiHeaderMenuBtn;
    this.rfiHeaderStatus = rfiHeaderStatus;
    this.rfiHeaderTitle = rfiHeaderTitle;
    this.singleRFIContainer = singleRFIContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivitySingleRfiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleRfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while still returning the layout's own root; asked to attach, LayoutInflater would return
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_single_rfi, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleRfiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first absent one in that order: if
      // both rfiHeaderDueDate and rfiHeaderTitle are missing, the exception names
      // rfiHeaderDueDate.
      id = R.id.rfiHeaderBackBtn;
      ImageButton rfiHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (rfiHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.rfiHeaderDueDate;
      CTRLStatusView rfiHeaderDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rfiHeaderDueDate == null) {
        break missingId;
      }

      id = R.id.rfiHeaderMenuBtn;
      ImageButton rfiHeaderMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (rfiHeaderMenuBtn == null) {
        break missingId;
      }

      id = R.id.rfiHeaderStatus;
      CTRLStatusView rfiHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rfiHeaderStatus == null) {
        break missingId;
      }

      id = R.id.rfiHeaderTitle;
      TextView rfiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.singleRFIContainer;
      FragmentContainerView singleRFIContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivitySingleRfiBinding((LinearLayout) rootView, rfiHeaderBackBtn,
          rfiHeaderDueDate, rfiHeaderMenuBtn, rfiHeaderStatus, rfiHeaderTitle, singleRFIContainer);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.privaria.control:id/rfiHeaderTitle, so the message pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
