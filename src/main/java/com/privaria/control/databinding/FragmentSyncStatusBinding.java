/*
 * Wraps the view tree of the fragment_sync_status layout and exposes eight of its descendant views
 * as typed final fields, so callers reach them without repeated id lookups. Either inflate
 * overload inflates the layout and passes the new root to bind, and bind can also be called on a
 * view that is already inflated. bind looks each child up by id in a fixed order. It either
 * returns a fully populated binding or throws, so a returned instance never holds a null field.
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
import com.privaria.control.customviews.CustomProgressBar;

public final class FragmentSyncStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyIllustrationTitle;

  @NonNull
  public final TextView syncManagerBtn;

  @NonNull
  public final TextView syncManagerDate;

  @NonNull
  public final LinearLayout syncManagerEmptyLayout;

  @NonNull
  public final CustomProgressBar syncManagerPB;

  @NonNull
  public final RecyclerView syncManagerRV;

  @NonNull
  public final TextView syncManagerStatus;

  @NonNull
  public final LinearLayout syncStatusOffline;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references.
   */
  private FragmentSyncStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyIllustrationTitle, @NonNull TextView syncManagerBtn,
      @NonNull TextView syncManagerDate, @NonNull LinearLayout syncManagerEmptyLayout,
      @NonNull CustomProgressBar syncManagerPB, @NonNull RecyclerView syncManagerRV,
      @NonNull TextView syncManagerStatus, @NonNull LinearLayout syncStatusOffline) {
    this.rootView = rootView;
    this.emptyIllustrationTitle = emptyIllustrationTitle;
    this.syncManagerBtn = syncManagerBtn;
    this.syncManagerDate = syncManagerDate;
    this.syncManagerEmptyLayout = syncManagerEmptyLayout;
    this.syncManagerPB = syncManagerPB;
    this.syncManagerRV = syncManagerRV;
    this.syncManagerStatus = syncManagerStatus;
    this.syncStatusOffline = syncStatusOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root gets layout
    // params suited to it, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_sync_status, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncStatusBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyIllustrationTitle;
      TextView emptyIllustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyIllustrationTitle == null) {
        break missingId;
      }

      id = R.id.syncManagerBtn;
      TextView syncManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerBtn == null) {
        break missingId;
      }

      id = R.id.syncManagerDate;
      TextView syncManagerDate = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerDate == null) {
        break missingId;
      }

      id = R.id.syncManagerEmptyLayout;
      LinearLayout syncManagerEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerEmptyLayout == null) {
        break missingId;
      }

      id = R.id.syncManagerPB;
      CustomProgressBar syncManagerPB = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerPB == null) {
        break missingId;
      }

      id = R.id.syncManagerRV;
      RecyclerView syncManagerRV = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerRV == null) {
        break missingId;
      }

      id = R.id.syncManagerStatus;
      TextView syncManagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerStatus == null) {
        break missingId;
      }

      id = R.id.syncStatusOffline;
      LinearLayout syncStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusOffline == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new FragmentSyncStatusBinding((LinearLayout) rootView, emptyIllustrationTitle,
          syncManagerBtn, syncManagerDate, syncManagerEmptyLayout, syncManagerPB, syncManagerRV,
          syncManagerStatus, syncStatusOffline);
    }
    // Turns the numeric id into its full resource name, such as
    // com.privaria.control:id/syncManagerRV, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
