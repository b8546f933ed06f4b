/*
 * Holds typed references to the four views of the bottom_sheet_feature_menu layout, rooted in a
 * LinearLayout. inflate builds that layout and hands its root to bind. bind finds each id in order
 * and returns the binding, or throws NullPointerException naming the first absent view.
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

public final class BottomSheetFeatureMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton featureMenuClose;

  @NonNull
  public final RecyclerView featureMenuRV;

  @NonNull
  public final TextView featureMenuTitle;

  /**
   * Plain View type, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View mark;

  private BottomSheetFeatureMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton featureMenuClose, @NonNull RecyclerView featureMenuRV,
      @NonNull TextView featureMenuTitle, @NonNull View mark) {
    this.rootView = rootView;
    this.featureMenuClose = featureMenuClose;
    this.featureMenuRV = featureMenuRV;
    this.featureMenuTitle = featureMenuTitle;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeatureMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeatureMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that this call returns the new root, not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_feature_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeatureMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A failed lookup breaks here with id still set to that view's id, skipping the constructor;
    // featureMenuClose is checked first, so if it and featureMenuRV are both absent, only
    // featureMenuClose is named.
    missingId: {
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

      id = R.id.featureMenuTitle;
      TextView featureMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new BottomSheetFeatureMenuBinding((LinearLayout) rootView, featureMenuClose,
          featureMenuRV, featureMenuTitle, mark);
    }
    // The message carries the resource name of the missing id, and callers get this exception
    // instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
