/*
 * Holds typed references to the nine child views of the mark_as_valid_bottom_sheet layout, whose
 * root is a LinearLayout, so callers can reach the description field, the labels and the photos
 * list without repeated id lookups. Both inflate methods build the tree from the layout resource
 * and pass its root to bind. bind looks up each child by id and calls the private constructor only
 * after all of them are found. bind also works alone on a tree inflated elsewhere, as long as the
 * root is a LinearLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MarkAsValidBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final EditText markAsValidDescription;

  @NonNull
  public final TextView markAsValidDescriptionTitle;

  @NonNull
  public final TextView markAsValidDone;

  @NonNull
  public final TextView markAsValidPhoto;

  @NonNull
  public final TextView markAsValidPhotoTitle;

  @NonNull
  public final RecyclerView markAsValidPhotosRV;

  @NonNull
  public final TextView markAsValidSubtitle;

  @NonNull
  public final TextView markAsValidTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private MarkAsValidBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull View mark,
      @NonNull EditText markAsValidDescription, @NonNull TextView markAsValidDescriptionTitle,
      @NonNull TextView markAsValidDone, @NonNull TextView markAsValidPhoto,
      @NonNull TextView markAsValidPhotoTitle, @NonNull RecyclerView markAsValidPhotosRV,
      @NonNull TextView markAsValidSubtitle, @NonNull TextView markAsValidTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.markAsValidDescription = markAsValidDescription;
    this.markAsValidDescriptionTitle = markAsValidDescriptionTitle;
    this.markAsValidDone = markAsValidDone;
    this.markAsValidPhoto = markAsValidPhoto;
    this.markAsValidPhotoTitle = markAsValidPhotoTitle;
    this.markAsValidPhotosRV = markAsValidPhotosRV;
    this.markAsValidSubtitle = markAsValidSubtitle;
    this.markAsValidTitle = markAsValidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkAsValidBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkAsValidBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root instead of the parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mark_as_valid_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkAsValidBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the one
    // just tried; falling through to the return means all nine views exist.
    missingId: {
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.markAsValidDescription;
      EditText markAsValidDescription = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidDescription == null) {
        break missingId;
      }

      id = R.id.markAsValidDescriptionTitle;
      TextView markAsValidDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.markAsValidDone;
      TextView markAsValidDone = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidDone == null) {
        break missingId;
      }

      id = R.id.markAsValidPhoto;
      TextView markAsValidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidPhoto == null) {
        break missingId;
      }

      id = R.id.markAsValidPhotoTitle;
      TextView markAsValidPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidPhotoTitle == null) {
        break missingId;
      }

      id = R.id.markAsValidPhotosRV;
      RecyclerView markAsValidPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidPhotosRV == null) {
        break missingId;
      }

      id = R.id.markAsValidSubtitle;
      TextView markAsValidSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidSubtitle == null) {
        break missingId;
      }

      id = R.id.markAsValidTitle;
      TextView markAsValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (markAsValidTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even if every child was found.
      return new MarkAsValidBottomSheetBinding((LinearLayout) rootView, mark,
          markAsValidDescription, markAsValidDescriptionTitle, markAsValidDone, markAsValidPhoto,
          markAsValidPhotoTitle, markAsValidPhotosRV, markAsValidSubtitle, markAsValidTitle);
    }
    // Lookups run in declaration order, so with both markAsValidDone and markAsValidTitle missing
    // the message names markAsValidDone, as a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
