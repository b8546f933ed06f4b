/*
 * Binds the sync-status attachment item layout: a LinearLayout root with two image views and a
 * title text view. bind is called by both inflate methods and is the only creator of instances. It
 * checks the three children in field order and throws NullPointerException naming the first
 * missing one, so a built instance never holds a null view.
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
public final class MainAdapterSyncStatusAttachmentItemBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView syncStatusDoneIcon;

  @NonNull public final ImageView syncStatusIcon;

  @NonNull public final TextView syncStatusTitle;

  private MainAdapterSyncStatusAttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView syncStatusDoneIcon, @NonNull ImageView syncStatusIcon,
      @NonNull TextView syncStatusTitle) {
    this.rootView = rootView;
    this.syncStatusDoneIcon = syncStatusDoneIcon;
    this.syncStatusIcon = syncStatusIcon;
    this.syncStatusTitle = syncStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSyncStatusAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSyncStatusAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, which bind must receive; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.main_adapter_sync_status_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSyncStatusAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Only a break leaves this block without returning, and it leaves id at the view that was not
    // found.
    missingId: {
      // This view is checked first, so if both icons are missing the message names
      // syncStatusDoneIcon.
      id = R.id.syncStatusDoneIcon;
      ImageView syncStatusDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusDoneIcon == null) {
        break missingId;
      }

      id = R.id.syncStatusIcon;
      ImageView syncStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusIcon == null) {
        break missingId;
      }

      id = R.id.syncStatusTitle;
      TextView syncStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusTitle == null) {
        break missingId;
      }

      return new MainAdapterSyncStatusAttachmentItemBinding((LinearLayout) rootView,
          syncStatusDoneIcon, syncStatusIcon, syncStatusTitle);
    }
    // Resolves the leftover id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
