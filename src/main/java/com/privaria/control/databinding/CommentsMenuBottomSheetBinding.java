/*
 * Binds comments_menu_bottom_sheet, a LinearLayout holding four TextViews whose ids name camera,
 * gallery, pdf and plan entries. inflate loads the layout and calls bind. bind finds the four
 * entries by id in that order and stops at the first missing one with a NullPointerException
 * carrying its resource name.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * A holder that cannot change: the private constructor runs only after all four lookups succeed.
 */
public final class CommentsMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsMenuCamera;

  @NonNull
  public final TextView commentsMenuGallery;

  @NonNull
  public final TextView commentsMenuPdf;

  @NonNull
  public final TextView commentsMenuPlan;

  private CommentsMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsMenuCamera, @NonNull TextView commentsMenuGallery,
      @NonNull TextView commentsMenuPdf, @NonNull TextView commentsMenuPlan) {
    this.rootView = rootView;
    this.commentsMenuCamera = commentsMenuCamera;
    this.commentsMenuGallery = commentsMenuGallery;
    this.commentsMenuPdf = commentsMenuPdf;
    this.commentsMenuPlan = commentsMenuPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.comments_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a bind failure can leave the view already attached.
    return bind(root);
  }

  @NonNull
  public static CommentsMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after this block can name the view that
    // caused the break.
    missingId: {
      id = R.id.commentsMenuCamera;
      TextView commentsMenuCamera = ViewBindings.findChildViewById(rootView, id);
      if (commentsMenuCamera == null) {
        break missingId;
      }

      id = R.id.commentsMenuGallery;
      TextView commentsMenuGallery = ViewBindings.findChildViewById(rootView, id);
      if (commentsMenuGallery == null) {
        break missingId;
      }

      id = R.id.commentsMenuPdf;
      TextView commentsMenuPdf = ViewBindings.findChildViewById(rootView, id);
      if (commentsMenuPdf == null) {
        break missingId;
      }

      // Example: if only commentsMenuPlan is missing, three lookups succeed, this one breaks, and
      // the message names id/commentsMenuPlan.
      id = R.id.commentsMenuPlan;
      TextView commentsMenuPlan = ViewBindings.findChildViewById(rootView, id);
      if (commentsMenuPlan == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CommentsMenuBottomSheetBinding((LinearLayout) rootView, commentsMenuCamera,
          commentsMenuGallery, commentsMenuPdf, commentsMenuPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
