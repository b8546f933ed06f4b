/*
 * Gives typed access to the views of the plan allocation details row: a from/to area, the sender
 * company's logo, name and date, a sender note with its title, and a separator. Both inflate
 * overloads inflate the row and hand its root to bind. bind finds all seven children by id, and
 * the first one missing stops it with a NullPointerException naming that id. As a result, every
 * field of a returned binding is non-null and belongs to the same row.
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

public final class MainAdapterPlanAllocationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, found by its own id like the other children. bind looks it up only among
   * the root's descendants.
   */
  @NonNull
  public final LinearLayout fromToLayout;

  @NonNull
  public final TextView planAllocationFromCompanyDate;

  @NonNull
  public final ImageView planAllocationFromCompanyLogo;

  @NonNull
  public final TextView planAllocationFromCompanyName;

  @NonNull
  public final TextView planAllocationSenderNote;

  @NonNull
  public final TextView planAllocationSenderNoteTitle;

  /**
   * Typed as plain View, so any view with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View sep;

  private MainAdapterPlanAllocationDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fromToLayout, @NonNull TextView planAllocationFromCompanyDate,
      @NonNull ImageView planAllocationFromCompanyLogo, @NonNull TextView planAllocationFromCompanyName,
      @NonNull TextView planAllocationSenderNote, @NonNull TextView planAllocationSenderNoteTitle,
      @NonNull View sep) {
    this.rootView = rootView;
    this.fromToLayout = fromToLayout;
    this.planAllocationFromCompanyDate = planAllocationFromCompanyDate;
    this.planAllocationFromCompanyLogo = planAllocationFromCompanyLogo;
    this.planAllocationFromCompanyName = planAllocationFromCompanyName;
    this.planAllocationSenderNote = planAllocationSenderNote;
    this.planAllocationSenderNoteTitle = planAllocationSenderNoteTitle;
    this.sep = sep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterPlanAllocationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row starts detached with no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterPlanAllocationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attachToRoot is false. The
    // row is added afterwards and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_plan_allocation_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterPlanAllocationDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so a break leaves it pointing at the one view that was not
    // found.
    missingId: {
      id = R.id.fromToLayout;
      LinearLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToLayout == null) {
        break missingId;
      }

      id = R.id.planAllocationFromCompanyDate;
      TextView planAllocationFromCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationFromCompanyDate == null) {
        break missingId;
      }

      id = R.id.planAllocationFromCompanyLogo;
      ImageView planAllocationFromCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationFromCompanyLogo == null) {
        break missingId;
      }

      id = R.id.planAllocationFromCompanyName;
      TextView planAllocationFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationFromCompanyName == null) {
        break missingId;
      }

      id = R.id.planAllocationSenderNote;
      TextView planAllocationSenderNote = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationSenderNote == null) {
        break missingId;
      }

      id = R.id.planAllocationSenderNoteTitle;
      TextView planAllocationSenderNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationSenderNoteTitle == null) {
        break missingId;
      }

      // This is the last check. A layout missing only sep passes the six earlier lookups and then
      // breaks here with id set to R.id.sep.
      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after the children were all found.
      return new MainAdapterPlanAllocationDetailsItemBinding((LinearLayout) rootView, fromToLayout,
          planAllocationFromCompanyDate, planAllocationFromCompanyLogo, planAllocationFromCompanyName,
          planAllocationSenderNote, planAllocationSenderNoteTitle, sep);
    }
    // Converts the failing id to its resource name, so the message reads like "Missing required
    // view with ID: …:id/sep" instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
