/*
 * Binds the views of the bottom_sheet_single_activity_item_progress layout to public final fields.
 * inflate builds the layout, attaching it to a parent only when asked, and passes the root to
 * bind. bind resolves the required children one by one and treats the root view itself as
 * rootLayout. If any child is absent, bind throws a NullPointerException naming the first missing
 * ID, so an instance exists only when all twenty views are present. Callers then reach the views
 * through the fields and the root through getRoot.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView;

public final class BottomSheetSingleActivityItemProgressBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is the same object as rootLayout, because bind passes
   * one cast value for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mark;

  /**
   * Unlike the other view fields, this one comes from no ID lookup: it is the root view cast to
   * ConstraintLayout. Changing the layout's root type therefore breaks both this cast and the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView singleActivityItemProgressActivityItemName;

  @NonNull
  public final TextView singleActivityItemProgressActivityName;

  @NonNull
  public final TextView singleActivityItemProgressApply;

  @NonNull
  public final ImageButton singleActivityItemProgressBack;

  @NonNull
  public final ImageView singleActivityItemProgressCamera;

  @NonNull
  public final TextView singleActivityItemProgressCompletedBy;

  @NonNull
  public final TextView singleActivityItemProgressCompletedDate;

  @NonNull
  public final ConstraintLayout singleActivityItemProgressCompletedDateLayout;

  @NonNull
  public final TextView singleActivityItemProgressCount;

  @NonNull
  public final RecyclerView singleActivityItemProgressRV;

  @NonNull
  public final TextView singleActivityItemProgressSpaceName;

  @NonNull
  public final TextView singleActivityItemProgressStartBy;

  @NonNull
  public final TextView singleActivityItemProgressStartDate;

  @NonNull
  public final ConstraintLayout singleActivityItemProgressStartDateLayout;

  @NonNull
  public final SliderSwitchButtonsView singleActivityItemProgressSwitch;

  @NonNull
  public final AppCompatSeekBar singleActivityItemProgressSwitchSeekBar;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private BottomSheetSingleActivityItemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mark, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView singleActivityItemProgressActivityItemName,
      @NonNull TextView singleActivityItemProgressActivityName,
      @NonNull TextView singleActivityItemProgressApply,
      @NonNull ImageButton singleActivityItemProgressBack,
      @NonNull ImageView singleActivityItemProgressCamera,
      @NonNull TextView singleActivityItemProgressCompletedBy,
      @NonNull TextView singleActivityItemProgressCompletedDate,
      @NonNull ConstraintLayout singleActivityItemProgressCompletedDateLayout,
      @NonNull TextView singleActivityItemProgressCount,
      @NonNull RecyclerView singleActivityItemProgressRV,
      @NonNull TextView singleActivityItemProgressSpaceName,
      @NonNull TextView singleActivityItemProgressStartBy,
      @NonNull TextView singleActivityItemProgressStartDate,
      @NonNull ConstraintLayout singleActivityItemProgressStartDateLayout,
      @NonNull SliderSwitchButtonsView singleActivityItemProgressSwitch,
      @NonNull AppCompatSeekBar singleActivityItemProgressSwitchSeekBar,
      @NonNull TextView switchTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.mark = mark;
    this.rootLayout = rootLayout;
    this.singleActivityItemProgressActivityItemName = singleActivityItemProgressActivityItemName;
    this.singleActivityItemProgressActivityName = singleActivityItemProgressActivityName;
    this.singleActivityItemProgressApply = singleActivityItemProgressApply;
    this.singleActivityItemProgressBack = singleActivityItemProgressBack;
    this.singleActivityItemProgressCamera = singleActivityItemProgressCamera;
    this.singleActivityItemProgressCompletedBy = singleActivityItemProgressCompletedBy;
    this.singleActivityItemProgressCompletedDate = singleActivityItemProgressCompletedDate;
    this.singleActivityItemProgressCompletedDateLayout = singleActivityItemProgressCompletedDateLayout;
    this.singleActivityItemProgressCount = singleActivityItemProgressCount;
    this.singleActivityItemProgressRV = singleActivityItemProgressRV;
    this.singleActivityItemProgressSpaceName = singleActivityItemProgressSpaceName;
    this.singleActivityItemProgressStartBy = singleActivityItemProgressStartBy;
    this.singleActivityItemProgressStartDate = singleActivityItemProgressStartDate;
    this.singleActivityItemProgressStartDateLayout = singleActivityItemProgressStartDateLayout;
    this.singleActivityItemProgressSwitch = singleActivityItemProgressSwitch;
    this.singleActivityItemProgressSwitchSeekBar = singleActivityItemProgressSwitchSeekBar;
    this.switchTitle = switchTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleActivityItemProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleActivityItemProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the inflater derive LayoutParams from
    // parent and still return the layout's own root. If true were passed instead, the inflater
    // would return parent, and bind would be run on the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_single_activity_item_progress, parent, false);
    // Attaching by hand keeps the returned binding tied to the inflated root. parent must be
    // non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSingleActivityItemProgressBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null and control breaks out of
    // the labeled block, id identifies that view for the error message.
    int id;
    missingId: {
      // mark is checked first. If it is absent, the error names mark even when other views are
      // missing too, because the order of the checks decides which ID is reported.
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // This needs no null check because the root is not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when there is no match. Assigning the result to a typed local relies on the found view
      // being of that type.
      id = R.id.singleActivityItemProgressActivityItemName;
      TextView singleActivityItemProgressActivityItemName = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressActivityItemName == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressActivityName;
      TextView singleActivityItemProgressActivityName = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressActivityName == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressApply;
      TextView singleActivityItemProgressApply = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressApply == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressBack;
      ImageButton singleActivityItemProgressBack = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressBack == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressCamera;
      ImageView singleActivityItemProgressCamera = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressCamera == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressCompletedBy;
      TextView singleActivityItemProgressCompletedBy = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressCompletedBy == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressCompletedDate;
      TextView singleActivityItemProgressCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressCompletedDate == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressCompletedDateLayout;
      // The two date layouts are looked up like any other child. They are nested ConstraintLayouts
      // and distinct from rootLayout, even though they share its type.
      ConstraintLayout singleActivityItemProgressCompletedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressCompletedDateLayout == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressCount;
      TextView singleActivityItemProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressCount == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressRV;
      RecyclerView singleActivityItemProgressRV = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressRV == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressSpaceName;
      TextView singleActivityItemProgressSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressSpaceName == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressStartBy;
      TextView singleActivityItemProgressStartBy = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressStartBy == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressStartDate;
      TextView singleActivityItemProgressStartDate = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressStartDate == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressStartDateLayout;
      ConstraintLayout singleActivityItemProgressStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressStartDateLayout == null) {
        break missingId;
      }

      // The switch view and its seek bar are separate required views. If only the seek bar is
      // missing, the block exits with id = R.id.singleActivityItemProgressSwitchSeekBar after the
      // switch was already found.
      id = R.id.singleActivityItemProgressSwitch;
      SliderSwitchButtonsView singleActivityItemProgressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressSwitch == null) {
        break missingId;
      }

      id = R.id.singleActivityItemProgressSwitchSeekBar;
      AppCompatSeekBar singleActivityItemProgressSwitchSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityItemProgressSwitchSeekBar == null) {
        break missingId;
      }

      id = R.id.switchTitle;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // titleLayout is the last check. Reaching the return below means all nineteen searched views
      // plus the root were resolved.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, and the earlier rootLayout value
      // is passed as a separate argument, so both fields end up referring to the same view.
      return new BottomSheetSingleActivityItemProgressBinding((ConstraintLayout) rootView, mark,
          rootLayout, singleActivityItemProgressActivityItemName,
          singleActivityItemProgressActivityName, singleActivityItemProgressApply,
          singleActivityItemProgressBack, singleActivityItemProgressCamera,
          singleActivityItemProgressCompletedBy, singleActivityItemProgressCompletedDate,
          singleActivityItemProgressCompletedDateLayout, singleActivityItemProgressCount,
          singleActivityItemProgressRV, singleActivityItemProgressSpaceName,
          singleActivityItemProgressStartBy, singleActivityItemProgressStartDate,
          singleActivityItemProgressStartDateLayout, singleActivityItemProgressSwitch,
          singleActivityItemProgressSwitchSeekBar, switchTitle, titleLayout);
    }
    // Reached only through a break. getResourceName converts the integer ID into its full
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the inflated layout does not contain a view the binding
    // requires. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
