/*
 * Binds the edit_single_checklistitem_bottom_sheet layout, rooted in a LinearLayout, to typed
 * fields for its description input, section titles, photo label, photo list and save view.
 * Inflation goes through inflate, which may attach the root to a parent, and then bind, which
 * resolves seven required children one after another. Only when all seven are present does bind
 * call the private constructor, so an existing instance always has every field set; a missing
 * child ends construction with a NullPointerException that names it.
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

public final class EditSingleChecklistitemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable view in this layout; text typed here is read straight from this field, since
   * the binding keeps no copy of its contents.
   */
  @NonNull
  public final EditText editSingleChecklistDescription;

  @NonNull
  public final TextView editSingleChecklistDescriptionTitle;

  @NonNull
  public final TextView editSingleChecklistPhoto;

  @NonNull
  public final TextView editSingleChecklistPhotoTitle;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView editSingleChecklistPhotosRV;

  @NonNull
  public final TextView editSingleChecklistSave;

  @NonNull
  public final TextView editSingleChecklistTitle;

  private EditSingleChecklistitemBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSingleChecklistDescription,
      @NonNull TextView editSingleChecklistDescriptionTitle,
      @NonNull TextView editSingleChecklistPhoto,
      @NonNull TextView editSingleChecklistPhotoTitle,
      @NonNull RecyclerView editSingleChecklistPhotosRV, @NonNull TextView editSingleChecklistSave,
      @NonNull TextView editSingleChecklistTitle) {
    this.rootView = rootView;
    this.editSingleChecklistDescription = editSingleChecklistDescription;
    this.editSingleChecklistDescriptionTitle = editSingleChecklistDescriptionTitle;
    this.editSingleChecklistPhoto = editSingleChecklistPhoto;
    this.editSingleChecklistPhotoTitle = editSingleChecklistPhotoTitle;
    this.editSingleChecklistPhotosRV = editSingleChecklistPhotosRV;
    this.editSingleChecklistSave = editSingleChecklistSave;
    this.editSingleChecklistTitle = editSingleChecklistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSingleChecklistitemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSingleChecklistitemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached while still using the parent for
    // layout params; the optional addView afterwards means a true flag with a null parent cannot
    // be honoured.
    View root = inflater.inflate(R.layout.edit_single_checklistitem_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSingleChecklistitemBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so if both the
    // description and the save view were missing, only the description id would be reported.
    missingId: {
      id = R.id.editSingleChecklistDescription;
      EditText editSingleChecklistDescription = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistDescription == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistDescriptionTitle;
      TextView editSingleChecklistDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistPhoto;
      TextView editSingleChecklistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistPhoto == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistPhotoTitle;
      TextView editSingleChecklistPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistPhotoTitle == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistPhotosRV;
      RecyclerView editSingleChecklistPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistPhotosRV == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistSave;
      TextView editSingleChecklistSave = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistSave == null) {
        break missingId;
      }

      id = R.id.editSingleChecklistTitle;
      TextView editSingleChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSingleChecklistTitle == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout, matching the return type of getRoot.
      return new EditSingleChecklistitemBottomSheetBinding((LinearLayout) rootView,
          editSingleChecklistDescription, editSingleChecklistDescriptionTitle,
          editSingleChecklistPhoto, editSingleChecklistPhotoTitle, editSingleChecklistPhotosRV,
          editSingleChecklistSave, editSingleChecklistTitle);
    }
    // Only a break reaches this point, so id is the id whose lookup returned null and
    // getResourceName yields its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
