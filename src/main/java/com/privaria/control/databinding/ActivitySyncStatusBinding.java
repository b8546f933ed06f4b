/*
 * Binds the activity_sync_status layout: a LinearLayout root holding a CardView, a TextView and a
 * FragmentContainerView. Each inflate overload builds the view tree and hands it to bind, which
 * resolves the three ids in order and throws on the first one missing. Once returned, the
 * binding's fields are final and non-null.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivitySyncStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView syncManagerTitle;

  @NonNull
  public final FragmentContainerView syncStatusActivityNavigation;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private ActivitySyncStatusBinding(@NonNull LinearLayout rootView, @NonNull CardView header,
      @NonNull TextView syncManagerTitle,
      @NonNull FragmentContainerView syncStatusActivityNavigation) {
    this.rootView = rootView;
    this.header = header;
    this.syncManagerTitle = syncManagerTitle;
    this.syncStatusActivityNavigation = syncStatusActivityNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; with attach false the call returns the layout root, which
    // bind expects, instead of parent.
    View root = inflater.inflate(R.layout.activity_sync_status, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is header, syncManagerTitle, then syncStatusActivityNavigation; with header and the
      // title both missing, only header is reported.
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.syncManagerTitle;
      TextView syncManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerTitle == null) {
        break missingId;
      }

      id = R.id.syncStatusActivityNavigation;
      FragmentContainerView syncStatusActivityNavigation = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusActivityNavigation == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ActivitySyncStatusBinding((LinearLayout) rootView, header, syncManagerTitle,
          syncStatusActivityNavigation);
    }
    // Produces a name such as com.privaria.control:id/syncManagerTitle for the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
