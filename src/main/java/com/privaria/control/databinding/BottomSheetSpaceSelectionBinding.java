/*
 * Binds the views of the bottom_sheet_space_selection layout to typed public fields. inflate
 * builds the layout, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * seven required children in order and stops at the first that is absent, throwing a
 * NullPointerException with that ID's resource name. The private constructor runs only after all
 * lookups succeed, so the fields of a returned instance are never null.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;

import eightbitlab.com.blurview.BlurView;

public final class BottomSheetSpaceSelectionBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up first, so when it is absent, the error reports its ID before any other
   * missing view.
   */
  @NonNull
  public final BlurView SpaceSelectionPb;

  @NonNull
  public final View mark;

  @NonNull
  public final FeatureHeader spaceSelectHeader;

  @NonNull
  public final ImageButton spaceSelectionCloseButton;

  @NonNull
  public final RecyclerView spaceSelectionFragRV;

  @NonNull
  public final AppCompatButton spaceSelectionNextButton;

  @NonNull
  public final TextView spaceSelectionTitle;

  private BottomSheetSpaceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView SpaceSelectionPb, @NonNull View mark,
      @NonNull FeatureHeader spaceSelectHeader, @NonNull ImageButton spaceSelectionCloseButton,
      @NonNull RecyclerView spaceSelectionFragRV, @NonNull AppCompatButton spaceSelectionNextButton,
      @NonNull TextView spaceSelectionTitle) {
    this.rootView = rootView;
    this.SpaceSelectionPb = SpaceSelectionPb;
    this.mark = mark;
    this.spaceSelectHeader = spaceSelectHeader;
    this.spaceSelectionCloseButton = spaceSelectionCloseButton;
    this.spaceSelectionFragRV = spaceSelectionFragRV;
    this.spaceSelectionNextButton = spaceSelectionNextButton;
    this.spaceSelectionTitle = spaceSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpaceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpaceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater supply parent-based
    // LayoutParams while still returning the layout root. The manual addView then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_space_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpaceSelectionBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it names the first view that was not found.
    int id;
    missingId: {
      // Each findChildViewById searches the root's descendants and returns null on no match, which
      // triggers the break. For example, if only spaceSelectionNextButton is absent, the block
      // exits with id = R.id.spaceSelectionNextButton.
      id = R.id.SpaceSelectionPb;
      BlurView SpaceSelectionPb = ViewBindings.findChildViewById(rootView, id);
      if (SpaceSelectionPb == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.spaceSelectHeader;
      FeatureHeader spaceSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectHeader == null) {
        break missingId;
      }

      id = R.id.spaceSelectionCloseButton;
      ImageButton spaceSelectionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionCloseButton == null) {
        break missingId;
      }

      id = R.id.spaceSelectionFragRV;
      RecyclerView spaceSelectionFragRV = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionFragRV == null) {
        break missingId;
      }

      id = R.id.spaceSelectionNextButton;
      AppCompatButton spaceSelectionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionNextButton == null) {
        break missingId;
      }

      id = R.id.spaceSelectionTitle;
      TextView spaceSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so the constructor never receives
      // null.
      return new BottomSheetSpaceSelectionBinding((ConstraintLayout) rootView, SpaceSelectionPb,
          mark, spaceSelectHeader, spaceSelectionCloseButton, spaceSelectionFragRV,
          spaceSelectionNextButton, spaceSelectionTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, giving the exception a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
