/*
 * Binds the from_to_layout_view layout to typed final fields: a LinearLayout root with two logos,
 * two company names, two group names and an arrow. inflate builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere, and it resolves all seven children
 * by ID before it builds the object. The fields then keep the same view instances, so no later
 * lookup is needed.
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

public final class FromToLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fromCompanyLogo;

  @NonNull
  public final TextView fromCompanyName;

  @NonNull
  public final TextView fromGroupName;

  @NonNull
  public final ImageView toCompanyLogo;

  @NonNull
  public final TextView toCompanyName;

  @NonNull
  public final ImageView toFromArrow;

  @NonNull
  public final TextView toGroupName;

  private FromToLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fromCompanyLogo, @NonNull TextView fromCompanyName,
      @NonNull TextView fromGroupName, @NonNull ImageView toCompanyLogo,
      @NonNull TextView toCompanyName, @NonNull ImageView toFromArrow,
      @NonNull TextView toGroupName) {
    this.rootView = rootView;
    this.fromCompanyLogo = fromCompanyLogo;
    this.fromCompanyName = fromCompanyName;
    this.fromGroupName = fromGroupName;
    this.toCompanyLogo = toCompanyLogo;
    this.toCompanyName = toCompanyName;
    this.toFromArrow = toFromArrow;
    this.toGroupName = toGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromToLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not applied, so whoever
    // adds getRoot to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromToLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only shapes the root's layout params, and the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.from_to_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromToLayoutViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and id holds the ID being tried, so a break leaves it naming the
    // first absent view. For example, if fromGroupName is missing, two lookups succeed, id is
    // R.id.fromGroupName and the last four lookups are skipped.
    missingId: {
      id = R.id.fromCompanyLogo;
      ImageView fromCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fromCompanyLogo == null) {
        break missingId;
      }

      id = R.id.fromCompanyName;
      TextView fromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fromCompanyName == null) {
        break missingId;
      }

      id = R.id.fromGroupName;
      TextView fromGroupName = ViewBindings.findChildViewById(rootView, id);
      if (fromGroupName == null) {
        break missingId;
      }

      id = R.id.toCompanyLogo;
      ImageView toCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (toCompanyLogo == null) {
        break missingId;
      }

      id = R.id.toCompanyName;
      TextView toCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (toCompanyName == null) {
        break missingId;
      }

      id = R.id.toFromArrow;
      ImageView toFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (toFromArrow == null) {
        break missingId;
      }

      id = R.id.toGroupName;
      TextView toGroupName = ViewBindings.findChildViewById(rootView, id);
      if (toGroupName == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, even when
      // every child was found.
      return new FromToLayoutViewBinding((LinearLayout) rootView, fromCompanyLogo,
          fromCompanyName, fromGroupName, toCompanyLogo, toCompanyName, toFromArrow, toGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
