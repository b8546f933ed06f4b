/*
 * Binds the activity_main_feature_bottom_sheet layout, a LinearLayout root holding the feature
 * menu's views. bind resolves six children by id, reuses the root itself as mainBSLayout, and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the first
 * missing id's resource name.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityMainFeatureBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View featureMenuBkg;

  @NonNull
  public final ImageButton featureMenuClose;

  @NonNull
  public final RecyclerView featureMenuRV;

  @NonNull
  public final LinearLayout featureMenuRVLayout;

  @NonNull
  public final TextView featureMenuTitle;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it with the cast root instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayout mainBSLayout;

  @NonNull
  public final View mark;

  private ActivityMainFeatureBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View featureMenuBkg, @NonNull ImageButton featureMenuClose,
      @NonNull RecyclerView featureMenuRV, @NonNull LinearLayout featureMenuRVLayout,
      @NonNull TextView featureMenuTitle, @NonNull LinearLayout mainBSLayout, @NonNull View mark) {
    this.rootView = rootView;
    this.featureMenuBkg = featureMenuBkg;
    this.featureMenuClose = featureMenuClose;
    this.featureMenuRV = featureMenuRV;
    this.featureMenuRVLayout = featureMenuRVLayout;
    this.featureMenuTitle = featureMenuTitle;
    this.mainBSLayout = mainBSLayout;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFeatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFeatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; if attachToParent is
    // true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_main_feature_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFeatureBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in a fixed order and the first null breaks out, so when several views are
      // missing only the earliest in this order is named.
      id = R.id.featureMenuBkg;
      View featureMenuBkg = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuBkg == null) {
        break missingId;
      }

      id = R.id.featureMenuClose;
      ImageButton featureMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuClose == null) {
        break missingId;
      }

      id = R.id.featureMenuRV;
      RecyclerView featureMenuRV = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuRV == null) {
        break missingId;
      }

      id = R.id.featureMenuRVLayout;
      LinearLayout featureMenuRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuRVLayout == null) {
        break missingId;
      }

      id = R.id.featureMenuTitle;
      TextView featureMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id and findChildViewById does not match
      // the root itself; the cast throws a ClassCastException for a non-LinearLayout root, before
      // mark is checked.
      LinearLayout mainBSLayout = (LinearLayout) rootView;

      // mark is resolved after the root cast, so a wrong root type is reported as a
      // ClassCastException even if mark is also missing.
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new ActivityMainFeatureBottomSheetBinding((LinearLayout) rootView, featureMenuBkg,
          featureMenuClose, featureMenuRV, featureMenuRVLayout, featureMenuTitle, mainBSLayout,
          mark);
    }
    // Only reached through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
