/*
 * Gives typed, non-null access to the eight child views of the inflated attachment bottom sheet,
 * so callers do not repeat id lookups. Both inflate methods end in bind, and bind can also take a
 * view tree the caller already has. bind looks up every child by id and builds the binding only
 * when all of them are found. Otherwise it throws with the first missing id. After construction
 * the binding only holds the views it was given.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.FromToLayoutView;

/**
 * View binding for the bottom_sheet_attachment_data layout.
 */

public final class BottomSheetAttachmentDataBinding implements ViewBinding {
  /**
   * Root of the layout tree, reachable only through getRoot. bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDataBtn;

  @NonNull
  public final TextView imageDataDescription;

  @NonNull
  public final ImageView imageDataIcon;

  @NonNull
  public final ProgressBar imageDataSeekBar;

  @NonNull
  public final CTRLStatusView imageDataStatus;

  @NonNull
  public final TextView imageDataTitle;

  @NonNull
  public final FromToLayoutView imageDataToFromLayout;

  @NonNull
  public final View mark;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetAttachmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDataBtn, @NonNull TextView imageDataDescription,
      @NonNull ImageView imageDataIcon, @NonNull ProgressBar imageDataSeekBar,
      @NonNull CTRLStatusView imageDataStatus, @NonNull TextView imageDataTitle,
      @NonNull FromToLayoutView imageDataToFromLayout, @NonNull View mark) {
    this.rootView = rootView;
    this.imageDataBtn = imageDataBtn;
    this.imageDataDescription = imageDataDescription;
    this.imageDataIcon = imageDataIcon;
    this.imageDataSeekBar = imageDataSeekBar;
    this.imageDataStatus = imageDataStatus;
    this.imageDataTitle = imageDataTitle;
    this.imageDataToFromLayout = imageDataToFromLayout;
    this.mark = mark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added just below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_attachment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and the block exits at the first null. If imageDataSeekBar and
    // mark are both absent, the message names imageDataSeekBar.
    missingId: {
      id = R.id.imageDataBtn;
      ImageView imageDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageDataBtn == null) {
        break missingId;
      }

      id = R.id.imageDataDescription;
      TextView imageDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDataDescription == null) {
        break missingId;
      }

      id = R.id.imageDataIcon;
      ImageView imageDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDataIcon == null) {
        break missingId;
      }

      id = R.id.imageDataSeekBar;
      ProgressBar imageDataSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (imageDataSeekBar == null) {
        break missingId;
      }

      id = R.id.imageDataStatus;
      CTRLStatusView imageDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageDataStatus == null) {
        break missingId;
      }

      id = R.id.imageDataTitle;
      TextView imageDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageDataTitle == null) {
        break missingId;
      }

      id = R.id.imageDataToFromLayout;
      FromToLayoutView imageDataToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageDataToFromLayout == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // Only the children were checked, so this cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new BottomSheetAttachmentDataBinding((ConstraintLayout) rootView, imageDataBtn,
          imageDataDescription, imageDataIcon, imageDataSeekBar, imageDataStatus, imageDataTitle,
          imageDataToFromLayout, mark);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
