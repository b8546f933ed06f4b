/*
 * Binds the main_header layout, whose root is a CardView, to sixteen final fields for its required
 * children. Both inflate overloads end in bind, which looks the children up one at a time in
 * declaration order. bind aborts at the first missing child with a NullPointerException naming its
 * resource. Only a fully resolved tree reaches the private constructor, so code holding a
 * MainHeaderBinding can read any field without null checks. The references are fixed at bind time
 * and point into the single tree that getRoot returns.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;

public final class MainHeaderBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the received root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final ImageButton mainHeaderFolderView;

  @NonNull
  public final ImageButton mainHeaderGalleryView;

  @NonNull
  public final ImageButton mainHeaderListView;

  @NonNull
  public final ImageView mainHeaderProjectThumbnail;

  @NonNull
  public final ImageView mainHeaderSearchCustomIcon;

  @NonNull
  public final ImageView mainHeaderSearchIcon;

  @NonNull
  public final EditText mainHeaderSearchInput;

  @NonNull
  public final TextView mainHeaderSyncNotificationCounter;

  @NonNull
  public final ConstraintLayout mainHeaderSyncNotificationLayout;

  @NonNull
  public final ImageView mainHeaderSyncStatus;

  @NonNull
  public final FrameLayout mainHeaderSyncStatusLayout;

  @NonNull
  public final CTRLTabLayout mainHeaderTabLayout;

  @NonNull
  public final LinearLayout mainHeaderTopLayout;

  /**
   * Also a CardView, like the root, but a separate child found by id rather than the root itself.
   */
  @NonNull
  public final CardView mainHeaderViewsSwitch;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Private so that bind is the only way to create an instance, and only after it has checked all
   * sixteen lookups.
   */
  private MainHeaderBinding(@NonNull CardView rootView, @NonNull ImageView bell,
      @NonNull ImageButton mainHeaderFolderView, @NonNull ImageButton mainHeaderGalleryView,
      @NonNull ImageButton mainHeaderListView, @NonNull ImageView mainHeaderProjectThumbnail,
      @NonNull ImageView mainHeaderSearchCustomIcon, @NonNull ImageView mainHeaderSearchIcon,
      @NonNull EditText mainHeaderSearchInput,
      @NonNull TextView mainHeaderSyncNotificationCounter,
      @NonNull ConstraintLayout mainHeaderSyncNotificationLayout,
      @NonNull ImageView mainHeaderSyncStatus, @NonNull FrameLayout mainHeaderSyncStatusLayout,
      @NonNull CTRLTabLayout mainHeaderTabLayout, @NonNull LinearLayout mainHeaderTopLayout,
      @NonNull CardView mainHeaderViewsSwitch, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.bell = bell;
    this.mainHeaderFolderView = mainHeaderFolderView;
    this.mainHeaderGalleryView = mainHeaderGalleryView;
    this.mainHeaderListView = mainHeaderListView;
    this.mainHeaderProjectThumbnail = mainHeaderProjectThumbnail;
    this.mainHeaderSearchCustomIcon = mainHeaderSearchCustomIcon;
    this.mainHeaderSearchIcon = mainHeaderSearchIcon;
    this.mainHeaderSearchInput = mainHeaderSearchInput;
    this.mainHeaderSyncNotificationCounter = mainHeaderSyncNotificationCounter;
    this.mainHeaderSyncNotificationLayout = mainHeaderSyncNotificationLayout;
    this.mainHeaderSyncStatus = mainHeaderSyncStatus;
    this.mainHeaderSyncStatusLayout = mainHeaderSyncStatusLayout;
    this.mainHeaderTabLayout = mainHeaderTabLayout;
    this.mainHeaderTopLayout = mainHeaderTopLayout;
    this.mainHeaderViewsSwitch = mainHeaderViewsSwitch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached and the layout attributes from
    // the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; parent only influences the LayoutParams the
    // root receives.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, a NullPointerException is thrown here,
      // before bind runs.
      parent.addView(root);
    }
    // Because attaching comes first, a header with a missing child is already added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.bell;
      // Searches the root's descendants by id. Absence is signalled by a null result, not by an
      // exception.
      ImageView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.mainHeaderFolderView;
      ImageButton mainHeaderFolderView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderFolderView == null) {
        break missingId;
      }

      id = R.id.mainHeaderGalleryView;
      ImageButton mainHeaderGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderGalleryView == null) {
        break missingId;
      }

      id = R.id.mainHeaderListView;
      ImageButton mainHeaderListView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderListView == null) {
        break missingId;
      }

      id = R.id.mainHeaderProjectThumbnail;
      ImageView mainHeaderProjectThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderProjectThumbnail == null) {
        break missingId;
      }

      id = R.id.mainHeaderSearchCustomIcon;
      ImageView mainHeaderSearchCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearchCustomIcon == null) {
        break missingId;
      }

      id = R.id.mainHeaderSearchIcon;
      ImageView mainHeaderSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearchIcon == null) {
        break missingId;
      }

      id = R.id.mainHeaderSearchInput;
      // If the view with this id is not an EditText, the implicit cast in this assignment throws
      // ClassCastException instead of breaking out.
      EditText mainHeaderSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearchInput == null) {
        break missingId;
      }

      id = R.id.mainHeaderSyncNotificationCounter;
      TextView mainHeaderSyncNotificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSyncNotificationCounter == null) {
        break missingId;
      }

      id = R.id.mainHeaderSyncNotificationLayout;
      ConstraintLayout mainHeaderSyncNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSyncNotificationLayout == null) {
        break missingId;
      }

      id = R.id.mainHeaderSyncStatus;
      ImageView mainHeaderSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSyncStatus == null) {
        break missingId;
      }

      id = R.id.mainHeaderSyncStatusLayout;
      FrameLayout mainHeaderSyncStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSyncStatusLayout == null) {
        break missingId;
      }

      id = R.id.mainHeaderTabLayout;
      // The same rule applies to the custom type: the id must be on a CTRLTabLayout, or this line
      // throws.
      CTRLTabLayout mainHeaderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTabLayout == null) {
        break missingId;
      }

      id = R.id.mainHeaderTopLayout;
      LinearLayout mainHeaderTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTopLayout == null) {
        break missingId;
      }

      id = R.id.mainHeaderViewsSwitch;
      CardView mainHeaderViewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderViewsSwitch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The CardView cast is the last check. A root of another class fails here with
      // ClassCastException even after all sixteen children were found.
      return new MainHeaderBinding((CardView) rootView, bell, mainHeaderFolderView,
          mainHeaderGalleryView, mainHeaderListView, mainHeaderProjectThumbnail,
          mainHeaderSearchCustomIcon, mainHeaderSearchIcon, mainHeaderSearchInput,
          mainHeaderSyncNotificationCounter, mainHeaderSyncNotificationLayout, mainHeaderSyncStatus,
          mainHeaderSyncStatusLayout, mainHeaderTabLayout, mainHeaderTopLayout,
          mainHeaderViewsSwitch, searchLayout);
    }
    // Example: if searchLayout is absent but all earlier views are present, id equals
    // R.id.searchLayout when the block ends, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
