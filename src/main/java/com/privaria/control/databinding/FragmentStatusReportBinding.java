/*
 * Binds the fragment_status_report layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. Both inflate overloads end in bind. bind checks the three IDs in
 * order, illustartion, statusReportRV and title, and throws a NullPointerException naming the
 * first one missing; otherwise it returns the filled holder.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentStatusReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustartion;

  @NonNull
  public final RecyclerView statusReportRV;

  /**
   * The ID title is generic. If more than one descendant carries it, the lookup returns the first
   * match found while searching the root's children in order.
   */
  @NonNull
  public final TextView title;

  private FragmentStatusReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustartion, @NonNull RecyclerView statusReportRV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.illustartion = illustartion;
    this.statusReportRV = statusReportRV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back; when attachToParent is
    // true, parent must be non-null because the view is added to it below.
    View root = inflater.inflate(R.layout.fragment_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and title reports only illustartion.
      id = R.id.illustartion;
      ImageView illustartion = ViewBindings.findChildViewById(rootView, id);
      if (illustartion == null) {
        break missingId;
      }

      id = R.id.statusReportRV;
      RecyclerView statusReportRV = ViewBindings.findChildViewById(rootView, id);
      if (statusReportRV == null) {
        break missingId;
      }

      // Reached only after the image and list lookups succeed; a null here makes the error name
      // title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind receives a root of another
      // class, even when all three children exist.
      return new FragmentStatusReportBinding((ConstraintLayout) rootView, illustartion,
          statusReportRV, title);
    }
    // id holds the ID whose lookup broke out of the block, and getResourceName turns it into a
    // full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
