/*
 * Wraps an inflated checklist item bottom sheet layout, exposing its eleven child views as typed
 * final fields: title and subtitle texts, an edit text, a photo list with its title, a signature
 * image and the signer's name and title inside their own layouts. Either inflate overload inflates
 * the layout and passes the root to bind, and bind can be called directly on a view inflated
 * elsewhere. bind requires every one of the eleven views, checks them in a fixed order and throws
 * naming the first one absent, so each field of a built instance holds a found view.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SingleChecklistitemBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, so bind fails if the view at this id is any other layout type.
   */
  @NonNull
  public final LinearLayout singleChecklistDetailsLayout;

  @NonNull
  public final TextView singleChecklistEdit;

  @NonNull
  public final RecyclerView singleChecklistPhotosRV;

  @NonNull
  public final TextView singleChecklistPhotosTitle;

  /**
   * An ImageView, not a signature pad, so this sheet has no view for drawing a new signature.
   */
  @NonNull
  public final ImageView singleChecklistSignature;

  /**
   * Found by searching all of rootView, so the signer name and title views are found whether or
   * not they sit inside this layout.
   */
  @NonNull
  public final LinearLayout singleChecklistSignerLayout;

  @NonNull
  public final TextView singleChecklistSignerName;

  @NonNull
  public final TextView singleChecklistSignerTitle;

  @NonNull
  public final TextView singleChecklistSubtitle;

  @NonNull
  public final TextView singleChecklistSubtitleTitle;

  @NonNull
  public final TextView singleChecklistTitle;

  /**
   * Private, so each instance comes from bind; the arguments follow the order of the fields.
   */
  private SingleChecklistitemBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleChecklistDetailsLayout, @NonNull TextView singleChecklistEdit,
      @NonNull RecyclerView singleChecklistPhotosRV, @NonNull TextView singleChecklistPhotosTitle,
      @NonNull ImageView singleChecklistSignature,
      @NonNull LinearLayout singleChecklistSignerLayout, @NonNull TextView singleChecklistSignerName,
      @NonNull TextView singleChecklistSignerTitle, @NonNull TextView singleChecklistSubtitle,
      @NonNull TextView singleChecklistSubtitleTitle, @NonNull TextView singleChecklistTitle) {
    this.rootView = rootView;
    this.singleChecklistDetailsLayout = singleChecklistDetailsLayout;
    this.singleChecklistEdit = singleChecklistEdit;
    this.singleChecklistPhotosRV = singleChecklistPhotosRV;
    this.singleChecklistPhotosTitle = singleChecklistPhotosTitle;
    this.singleChecklistSignature = singleChecklistSignature;
    this.singleChecklistSignerLayout = singleChecklistSignerLayout;
    this.singleChecklistSignerName = singleChecklistSignerName;
    this.singleChecklistSignerTitle = singleChecklistSignerTitle;
    this.singleChecklistSubtitle = singleChecklistSubtitle;
    this.singleChecklistSubtitleTitle = singleChecklistSubtitleTitle;
    this.singleChecklistTitle = singleChecklistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChecklistitemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChecklistitemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; when attachToParent is true, addView attaches the root
    // after inflation.
    View root = inflater.inflate(R.layout.single_checklistitem_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChecklistitemBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow alphabetical order of the id names, so when several views are missing the
    // first in that order is reported; with both singleChecklistSignature and singleChecklistTitle
    // absent, the message names singleChecklistSignature.
    missingId: {
      id = R.id.singleChecklistDetailsLayout;
      LinearLayout singleChecklistDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistDetailsLayout == null) {
        break missingId;
      }

      id = R.id.singleChecklistEdit;
      TextView singleChecklistEdit = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistEdit == null) {
        break missingId;
      }

      id = R.id.singleChecklistPhotosRV;
      // The result must be a RecyclerView; a view of another type at this id throws
      // ClassCastException instead of reaching the null check.
      RecyclerView singleChecklistPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistPhotosRV == null) {
        break missingId;
      }

      id = R.id.singleChecklistPhotosTitle;
      TextView singleChecklistPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistPhotosTitle == null) {
        break missingId;
      }

      id = R.id.singleChecklistSignature;
      ImageView singleChecklistSignature = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSignature == null) {
        break missingId;
      }

      id = R.id.singleChecklistSignerLayout;
      LinearLayout singleChecklistSignerLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSignerLayout == null) {
        break missingId;
      }

      id = R.id.singleChecklistSignerName;
      TextView singleChecklistSignerName = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSignerName == null) {
        break missingId;
      }

      id = R.id.singleChecklistSignerTitle;
      TextView singleChecklistSignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSignerTitle == null) {
        break missingId;
      }

      id = R.id.singleChecklistSubtitle;
      TextView singleChecklistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSubtitle == null) {
        break missingId;
      }

      // Despite the similar names, singleChecklistSubtitleTitle and singleChecklistSubtitle are
      // separate ids and each must be found.
      id = R.id.singleChecklistSubtitleTitle;
      TextView singleChecklistSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistSubtitleTitle == null) {
        break missingId;
      }

      id = R.id.singleChecklistTitle;
      TextView singleChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SingleChecklistitemBottomSheetBinding((LinearLayout) rootView,
          singleChecklistDetailsLayout, singleChecklistEdit, singleChecklistPhotosRV,
          singleChecklistPhotosTitle, singleChecklistSignature, singleChecklistSignerLayout,
          singleChecklistSignerName, singleChecklistSignerTitle, singleChecklistSubtitle,
          singleChecklistSubtitleTitle, singleChecklistTitle);
    }
    // Only reached after a break, with id left on the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
