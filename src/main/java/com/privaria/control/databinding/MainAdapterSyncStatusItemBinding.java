/*
 * Binds the sync-status item layout: a LinearLayout root holding a status icon, a progress icon
 * and a title text. Each inflate path ends in bind, which looks up the three children by id in
 * that order. bind throws NullPointerException naming the first absent one, and the private
 * constructor only stores what bind found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/** A view Binding for a [LinearLayout]. */
public final class MainAdapterSyncStatusItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView syncStatusIcon;

  @NonNull public final ImageView syncStatusProgressIcon;

  @NonNull public final TextView syncStatusTitle;

  private MainAdapterSyncStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView syncStatusIcon, @NonNull ImageView syncStatusProgressIcon,
      @NonNull TextView syncStatusTitle) {
    this.rootView = rootView;
    this.syncStatusIcon = syncStatusIcon;
    this.syncStatusProgressIcon = syncStatusProgressIcon;
    this.syncStatusTitle = syncStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSyncStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSyncStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the item layout's own root view.
    View root = inflater.inflate(R.layout.main_adapter_sync_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSyncStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, success returns from inside, and each failed lookup breaks out with
    // id still set to the view searched for.
    missingId: {
      id = R.id.syncStatusIcon;
      ImageView syncStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusIcon == null) {
        break missingId;
      }

      id = R.id.syncStatusProgressIcon;
      ImageView syncStatusProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusProgressIcon == null) {
        break missingId;
      }

      id = R.id.syncStatusTitle;
      TextView syncStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so another root type throws ClassCastException
      // after all three lookups succeed.
      return new MainAdapterSyncStatusItemBinding((LinearLayout) rootView, syncStatusIcon,
          syncStatusProgressIcon, syncStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
