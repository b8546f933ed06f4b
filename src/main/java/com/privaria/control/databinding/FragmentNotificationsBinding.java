/*
 * Binds the fragment_notifications layout, a FrameLayout root with a BlurView and a RecyclerView
 * below it, to typed final fields. inflate builds the tree and calls bind; bind looks the two
 * children up in order and constructs the binding only when both are present, otherwise it throws
 * naming the first absent one.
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

import eightbitlab.com.blurview.BlurView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView notificationPb;

  @NonNull
  public final RecyclerView notificationRV;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView notificationPb, @NonNull RecyclerView notificationRV) {
    this.rootView = rootView;
    this.notificationPb = notificationPb;
    this.notificationRV = notificationRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; addView below attaches only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // notificationPb is checked first, so if both views are absent only R.id.notificationPb
    // appears in the message; notificationRV is looked up only after notificationPb is found.
    missingId: {
      id = R.id.notificationPb;
      BlurView notificationPb = ViewBindings.findChildViewById(rootView, id);
      if (notificationPb == null) {
        break missingId;
      }

      id = R.id.notificationRV;
      RecyclerView notificationRV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRV == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((FrameLayout) rootView, notificationPb,
          notificationRV);
    }
    // Resource name such as com.privaria.control:id/notificationRV, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
