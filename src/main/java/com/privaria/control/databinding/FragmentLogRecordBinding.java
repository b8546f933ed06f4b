/*
 * Gives typed access to the fragment_log_record layout: a FrameLayout root holding one
 * RecyclerView. Inflate builds the tree and hands it to bind, which returns an instance or throws
 * if the RecyclerView is missing.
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

public final class FragmentLogRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView logRecordRV;

  private FragmentLogRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView logRecordRV) {
    this.rootView = rootView;
    this.logRecordRV = logRecordRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the result; the parent only supplies layout params, and
    // attachment is done below when asked.
    View root = inflater.inflate(R.layout.fragment_log_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only name logRecordRV, as a name of the form
      // package:id/logRecordRV.
      id = R.id.logRecordRV;
      RecyclerView logRecordRV = ViewBindings.findChildViewById(rootView, id);
      if (logRecordRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentLogRecordBinding((FrameLayout) rootView, logRecordRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
