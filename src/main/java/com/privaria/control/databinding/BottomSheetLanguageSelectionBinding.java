/*
 * Gives typed access to the two views of the bottom_sheet_language_selection layout, a text view
 * and a RecyclerView, beneath a LinearLayout root. Both inflate overloads funnel into bind, which
 * must find each view before the private constructor runs, so the fields are never null once an
 * instance exists.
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

public final class BottomSheetLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final RecyclerView languageSelectionRV;

  private BottomSheetLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull RecyclerView languageSelectionRV) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.languageSelectionRV = languageSelectionRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied to the root.
   */
  @NonNull
  public static BottomSheetLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_language_selection, parent, false);
    // Attaching is done here rather than by the inflater, and needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported: with both views missing, the message
    // names bottomSheetTitle, because the block is left before languageSelectionRV is searched
    // for.
    missingId: {
      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.languageSelectionRV;
      RecyclerView languageSelectionRV = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionRV == null) {
        break missingId;
      }

      return new BottomSheetLanguageSelectionBinding((LinearLayout) rootView, bottomSheetTitle,
          languageSelectionRV);
    }
    // getResourceName gives the id's full resource name for the message, rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
