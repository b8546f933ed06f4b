/*
 * Binds the gallery_menu_bottom_sheet layout, a LinearLayout root with four TextView entries, to
 * typed final fields. inflate builds the view tree and passes it to bind. bind resolves the four
 * entries by ID in a fixed order and returns a binding only when every one is present; otherwise
 * it throws NullPointerException naming the first missing ID.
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

public final class GalleryMenuBottomSheetBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns this same instance typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryMenuDailyLog;

  @NonNull
  public final TextView galleryMenuIssue;

  @NonNull
  public final TextView galleryMenuRfi;

  @NonNull
  public final TextView galleryMenuSafety;

  private GalleryMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView galleryMenuDailyLog, @NonNull TextView galleryMenuIssue,
      @NonNull TextView galleryMenuRfi, @NonNull TextView galleryMenuSafety) {
    this.rootView = rootView;
    this.galleryMenuDailyLog = galleryMenuDailyLog;
    this.galleryMenuIssue = galleryMenuIssue;
    this.galleryMenuRfi = galleryMenuRfi;
    this.galleryMenuSafety = galleryMenuSafety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout params for
    // the root, and the manual addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMenuBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if only galleryMenuRfi is absent, the first two lookups succeed and id is left
    // at R.id.galleryMenuRfi. galleryMenuSafety is never looked up, and the message names
    // galleryMenuRfi.
    missingId: {
      id = R.id.galleryMenuDailyLog;
      TextView galleryMenuDailyLog = ViewBindings.findChildViewById(rootView, id);
      if (galleryMenuDailyLog == null) {
        break missingId;
      }

      id = R.id.galleryMenuIssue;
      TextView galleryMenuIssue = ViewBindings.findChildViewById(rootView, id);
      if (galleryMenuIssue == null) {
        break missingId;
      }

      id = R.id.galleryMenuRfi;
      TextView galleryMenuRfi = ViewBindings.findChildViewById(rootView, id);
      if (galleryMenuRfi == null) {
        break missingId;
      }

      id = R.id.galleryMenuSafety;
      TextView galleryMenuSafety = ViewBindings.findChildViewById(rootView, id);
      if (galleryMenuSafety == null) {
        break missingId;
      }

      // The root is cast without a check, so any root that is not a LinearLayout fails here with
      // ClassCastException.
      return new GalleryMenuBottomSheetBinding((LinearLayout) rootView, galleryMenuDailyLog,
          galleryMenuIssue, galleryMenuRfi, galleryMenuSafety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
