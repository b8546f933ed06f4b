/*
 * Gives typed access to the fragment_log_record_review layout: a ConstraintLayout root holding a
 * RecyclerView, a TextView and a CTRLTabLayout. Inflate builds the tree and passes it to bind.
 * Bind resolves the three children in order and either returns a fully populated instance or
 * throws, naming the first missing id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;

public final class FragmentLogRecordReviewBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, typed as ConstraintLayout because bind casts to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView logRecordReviewRV;

  @NonNull
  public final TextView logRecordReviewSignBtn;

  @NonNull
  public final CTRLTabLayout logRecordReviewTabLayout;

  private FragmentLogRecordReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView logRecordReviewRV, @NonNull TextView logRecordReviewSignBtn,
      @NonNull CTRLTabLayout logRecordReviewTabLayout) {
    this.rootView = rootView;
    this.logRecordReviewRV = logRecordReviewRV;
    this.logRecordReviewSignBtn = logRecordReviewSignBtn;
    this.logRecordReviewTabLayout = logRecordReviewTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogRecordReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogRecordReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_log_record_review, parent, false);
    if (attachToParent) {
      // Calling addView here requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogRecordReviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to that view's id, which the error below
    // turns into a name.
    missingId: {
      id = R.id.logRecordReviewRV;
      RecyclerView logRecordReviewRV = ViewBindings.findChildViewById(rootView, id);
      if (logRecordReviewRV == null) {
        break missingId;
      }

      id = R.id.logRecordReviewSignBtn;
      TextView logRecordReviewSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (logRecordReviewSignBtn == null) {
        break missingId;
      }

      id = R.id.logRecordReviewTabLayout;
      // The generic lookup means a view of another class under this id causes a ClassCastException
      // at this assignment.
      CTRLTabLayout logRecordReviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (logRecordReviewTabLayout == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentLogRecordReviewBinding((ConstraintLayout) rootView, logRecordReviewRV,
          logRecordReviewSignBtn, logRecordReviewTabLayout);
    }
    // If logRecordReviewSignBtn is missing, id holds R.id.logRecordReviewSignBtn and the message
    // ends with a name of the form package:id/logRecordReviewSignBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
