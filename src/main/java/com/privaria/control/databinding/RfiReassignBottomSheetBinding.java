/*
 * Provides typed handles on the five child views of the rfi_reassign_bottom_sheet layout under a
 * LinearLayout root: a company logo image, a company name, a description title, a done label and a
 * title. inflate loads the layout and hands the root to bind. bind resolves each id in turn and
 * builds the binding only when every view is present, throwing with the missing id's name
 * otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class RfiReassignBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rfiAssignmentCompanyLogo;

  @NonNull
  public final TextView rfiAssignmentCompanyName;

  @NonNull
  public final TextView rfiAssignmentDescriptionTitle;

  @NonNull
  public final TextView rfiAssignmentDone;

  @NonNull
  public final TextView rfiAssignmentTitle;

  private RfiReassignBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rfiAssignmentCompanyLogo, @NonNull TextView rfiAssignmentCompanyName,
      @NonNull TextView rfiAssignmentDescriptionTitle, @NonNull TextView rfiAssignmentDone,
      @NonNull TextView rfiAssignmentTitle) {
    this.rootView = rootView;
    this.rfiAssignmentCompanyLogo = rfiAssignmentCompanyLogo;
    this.rfiAssignmentCompanyName = rfiAssignmentCompanyName;
    this.rfiAssignmentDescriptionTitle = rfiAssignmentDescriptionTitle;
    this.rfiAssignmentDone = rfiAssignmentDone;
    this.rfiAssignmentTitle = rfiAssignmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfiReassignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfiReassignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means bind gets the layout root, not parent; with attachToParent
    // true the view is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.rfi_reassign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfiReassignBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every check that fails breaks here to the throw with id unchanged; passing all five reaches
    // the return.
    missingId: {
      id = R.id.rfiAssignmentCompanyLogo;
      ImageView rfiAssignmentCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (rfiAssignmentCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rfiAssignmentCompanyName;
      TextView rfiAssignmentCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rfiAssignmentCompanyName == null) {
        break missingId;
      }

      id = R.id.rfiAssignmentDescriptionTitle;
      TextView rfiAssignmentDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiAssignmentDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.rfiAssignmentDone;
      TextView rfiAssignmentDone = ViewBindings.findChildViewById(rootView, id);
      if (rfiAssignmentDone == null) {
        break missingId;
      }

      id = R.id.rfiAssignmentTitle;
      TextView rfiAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiAssignmentTitle == null) {
        break missingId;
      }

      return new RfiReassignBottomSheetBinding((LinearLayout) rootView, rfiAssignmentCompanyLogo,
          rfiAssignmentCompanyName, rfiAssignmentDescriptionTitle, rfiAssignmentDone,
          rfiAssignmentTitle);
    }
    // For example, if rfiAssignmentCompanyLogo exists but rfiAssignmentCompanyName does not, the
    // message names rfiAssignmentCompanyName and the remaining three ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
