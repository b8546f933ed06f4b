/*
 * Binds the feature_header layout, rooted in a ConstraintLayout, to typed references for its
 * calendar, search row, filter and group-by controls, toggle and switch views, spacers and an
 * included select-all section. The included section is not a plain view field: bind finds its root
 * view and hands it to MainAdapterSelectAllBinding.bind, storing the resulting nested binding. All
 * sixteen children are required and checked in a fixed order, and bind creates the instance only
 * after every check and the nested bind have succeeded. A missing view throws a
 * NullPointerException with its resource name, while a failure inside the nested bind surfaces
 * from that call instead.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView;
import com.privaria.control.customviews.toggle_btns.ToggleButtonsView;
import com.privaria.control.customviews.wow_calendar.WowCalendarView;

/**
 * Every public field is final and non-null, so a FeatureHeaderBinding exists only for a layout
 * that contained all sixteen children.
 */
public final class FeatureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WowCalendarView featureHeaderCalendar;

  @NonNull
  public final ImageView featureHeaderFilterBtn;

  @NonNull
  public final EditText featureHeaderSearchInput;

  @NonNull
  public final LinearLayout featureHeaderSearchLayout;

  @NonNull
  public final ImageButton featureHeaderSearchX;

  /**
   * Holds a binding object rather than a view, so children of the included layout are reached
   * through this field's own members.
   */
  @NonNull
  public final MainAdapterSelectAllBinding featureHeaderSelectAll;

  /**
   * Custom view types are looked up with the same generic call as platform views; if the view with
   * this id is of another class, the assignment fails with ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final SliderSwitchButtonsView featureHeaderSwitch;

  @NonNull
  public final ToggleButtonsView featureHeaderToggleBtns;

  @NonNull
  public final LinearLayout featureHeaderToggleLayout;

  @NonNull
  public final TextView groupBy;

  @NonNull
  public final ImageView groupByFilterBtn;

  @NonNull
  public final CardView groupByLayout;

  @NonNull
  public final ImageView searchFilterBtn;

  @NonNull
  public final LinearLayout sortByViewLayout;

  @NonNull
  public final Space switchBottomSpace;

  @NonNull
  public final Space topSpace;

  /**
   * Takes the root plus sixteen children in the same order bind resolves them; being private, it
   * can be reached only through bind.
   */
  private FeatureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WowCalendarView featureHeaderCalendar, @NonNull ImageView featureHeaderFilterBtn,
      @NonNull EditText featureHeaderSearchInput, @NonNull LinearLayout featureHeaderSearchLayout,
      @NonNull ImageButton featureHeaderSearchX,
      @NonNull MainAdapterSelectAllBinding featureHeaderSelectAll,
      @NonNull SliderSwitchButtonsView featureHeaderSwitch,
      @NonNull ToggleButtonsView featureHeaderToggleBtns,
      @NonNull LinearLayout featureHeaderToggleLayout, @NonNull TextView groupBy,
      @NonNull ImageView groupByFilterBtn, @NonNull CardView groupByLayout,
      @NonNull ImageView searchFilterBtn, @NonNull LinearLayout sortByViewLayout,
      @NonNull Space switchBottomSpace, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.featureHeaderCalendar = featureHeaderCalendar;
    this.featureHeaderFilterBtn = featureHeaderFilterBtn;
    this.featureHeaderSearchInput = featureHeaderSearchInput;
    this.featureHeaderSearchLayout = featureHeaderSearchLayout;
    this.featureHeaderSearchX = featureHeaderSearchX;
    this.featureHeaderSelectAll = featureHeaderSelectAll;
    this.featureHeaderSwitch = featureHeaderSwitch;
    this.featureHeaderToggleBtns = featureHeaderToggleBtns;
    this.featureHeaderToggleLayout = featureHeaderToggleLayout;
    this.groupBy = groupBy;
    this.groupByFilterBtn = groupByFilterBtn;
    this.groupByLayout = groupByLayout;
    this.searchFilterBtn = searchFilterBtn;
    this.sortByViewLayout = sortByViewLayout;
    this.switchBottomSpace = switchBottomSpace;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here, and
    // addView below does the attaching, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feature_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup leaves the block with id set to the failed lookup, skipping the
    // return and landing on the exception.
    missingId: {
      id = R.id.featureHeaderCalendar;
      WowCalendarView featureHeaderCalendar = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderCalendar == null) {
        break missingId;
      }

      id = R.id.featureHeaderFilterBtn;
      ImageView featureHeaderFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderFilterBtn == null) {
        break missingId;
      }

      id = R.id.featureHeaderSearchInput;
      EditText featureHeaderSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderSearchInput == null) {
        break missingId;
      }

      id = R.id.featureHeaderSearchLayout;
      LinearLayout featureHeaderSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderSearchLayout == null) {
        break missingId;
      }

      id = R.id.featureHeaderSearchX;
      ImageButton featureHeaderSearchX = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderSearchX == null) {
        break missingId;
      }

      // The included section is looked up as a plain View because only its root id is known at
      // this level; its inner views are checked by the nested bind below.
      id = R.id.featureHeaderSelectAll;
      View featureHeaderSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderSelectAll == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ten lookups, so a missing view inside the
      // included layout is reported from there even if later ids in this layout are also absent.
      MainAdapterSelectAllBinding binding_featureHeaderSelectAll = MainAdapterSelectAllBinding.bind(featureHeaderSelectAll);

      // Lookups resume in this layout after the nested bind; id is reassigned so a later failure
      // still reports the correct id.
      id = R.id.featureHeaderSwitch;
      SliderSwitchButtonsView featureHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.featureHeaderToggleBtns;
      ToggleButtonsView featureHeaderToggleBtns = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderToggleBtns == null) {
        break missingId;
      }

      id = R.id.featureHeaderToggleLayout;
      LinearLayout featureHeaderToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderToggleLayout == null) {
        break missingId;
      }

      id = R.id.groupBy;
      TextView groupBy = ViewBindings.findChildViewById(rootView, id);
      if (groupBy == null) {
        break missingId;
      }

      id = R.id.groupByFilterBtn;
      ImageView groupByFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupByFilterBtn == null) {
        break missingId;
      }

      id = R.id.groupByLayout;
      CardView groupByLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupByLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterBtn;
      ImageView searchFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterBtn == null) {
        break missingId;
      }

      id = R.id.sortByViewLayout;
      LinearLayout sortByViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortByViewLayout == null) {
        break missingId;
      }

      // The two Space views are required like the rest, so removing either from the layout makes
      // bind throw even though they hold no content.
      id = R.id.switchBottomSpace;
      Space switchBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (switchBottomSpace == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the constructor; the root cast
      // requires the layout's root to be a ConstraintLayout.
      return new FeatureHeaderBinding((ConstraintLayout) rootView, featureHeaderCalendar,
          featureHeaderFilterBtn, featureHeaderSearchInput, featureHeaderSearchLayout,
          featureHeaderSearchX, binding_featureHeaderSelectAll, featureHeaderSwitch,
          featureHeaderToggleBtns, featureHeaderToggleLayout, groupBy, groupByFilterBtn,
          groupByLayout, searchFilterBtn, sortByViewLayout, switchBottomSpace, topSpace);
    }
    // Only reached via break, so the name always belongs to a view in this layout; problems inside
    // the included section are raised by its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
