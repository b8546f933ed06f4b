/*
 * Wraps an inflated selection bottom sheet layout so callers reach its back button, search button,
 * title and bottomsheetSelectionRV through typed final fields instead of repeated view lookups. An
 * instance comes from either inflate overload, which inflates the layout and passes its root to
 * bind, or from bind called on a view inflated elsewhere. bind looks the four views up one at a
 * time and stops at the first one absent, throwing with that view's resource name.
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

public final class SelectionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it as a LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bottomsheetSelectionBackButton;

  @NonNull
  public final RecyclerView bottomsheetSelectionRV;

  @NonNull
  public final ImageButton bottomsheetSelectionSearchButton;

  @NonNull
  public final TextView bottomsheetSelectionTitle;

  /**
   * Private, so each instance is built by bind and holds only views that were actually found.
   */
  private SelectionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bottomsheetSelectionBackButton,
      @NonNull RecyclerView bottomsheetSelectionRV,
      @NonNull ImageButton bottomsheetSelectionSearchButton,
      @NonNull TextView bottomsheetSelectionTitle) {
    this.rootView = rootView;
    this.bottomsheetSelectionBackButton = bottomsheetSelectionBackButton;
    this.bottomsheetSelectionRV = bottomsheetSelectionRV;
    this.bottomsheetSelectionSearchButton = bottomsheetSelectionSearchButton;
    this.bottomsheetSelectionTitle = bottomsheetSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for the root's layout params; attaching is never done
    // here but by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still set to that view; if the back button is found but
    // bottomsheetSelectionRV is not, the message names bottomsheetSelectionRV and the last two
    // views are never looked up.
    missingId: {
      id = R.id.bottomsheetSelectionBackButton;
      ImageButton bottomsheetSelectionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectionBackButton == null) {
        break missingId;
      }

      id = R.id.bottomsheetSelectionRV;
      RecyclerView bottomsheetSelectionRV = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectionRV == null) {
        break missingId;
      }

      id = R.id.bottomsheetSelectionSearchButton;
      ImageButton bottomsheetSelectionSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectionSearchButton == null) {
        break missingId;
      }

      id = R.id.bottomsheetSelectionTitle;
      TextView bottomsheetSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SelectionBottomSheetBinding((LinearLayout) rootView,
          bottomsheetSelectionBackButton, bottomsheetSelectionRV, bottomsheetSelectionSearchButton,
          bottomsheetSelectionTitle);
    }
    // Reached only through a break; getResourceName turns the int id into the readable name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
