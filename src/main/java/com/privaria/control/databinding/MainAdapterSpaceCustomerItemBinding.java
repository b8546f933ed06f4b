/*
 * Holds direct references to the views of one customer-item layout whose root is a LinearLayout.
 * Instances are made only by bind, which both inflate methods call after inflating. bind looks up
 * each required text view by id and throws if one is absent. The root and spaceInfoLayout are the
 * same object, since both come from casting the view passed to bind.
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

/** A view Binding for a [LinearLayout]. */
public final class MainAdapterSpaceCustomerItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView spaceCustomerEmail;

  @NonNull public final TextView spaceCustomerId;

  @NonNull public final TextView spaceCustomerLastUpdate;

  @NonNull public final TextView spaceCustomerName;

  @NonNull public final TextView spaceCustomerPhone;

  @NonNull public final TextView spaceCustomerTitle;

  /**
   * This is not a separate child: bind stores the root view here as well.
   */
  @NonNull public final LinearLayout spaceInfoLayout;

  /**
   * The constructor is private, so each instance has passed bind's checks.
   */
  private MainAdapterSpaceCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spaceCustomerEmail, @NonNull TextView spaceCustomerId,
      @NonNull TextView spaceCustomerLastUpdate, @NonNull TextView spaceCustomerName,
      @NonNull TextView spaceCustomerPhone, @NonNull TextView spaceCustomerTitle,
      @NonNull LinearLayout spaceInfoLayout) {
    this.rootView = rootView;
    this.spaceCustomerEmail = spaceCustomerEmail;
    this.spaceCustomerId = spaceCustomerId;
    this.spaceCustomerLastUpdate = spaceCustomerLastUpdate;
    this.spaceCustomerName = spaceCustomerName;
    this.spaceCustomerPhone = spaceCustomerPhone;
    this.spaceCustomerTitle = spaceCustomerTitle;
    this.spaceInfoLayout = spaceInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSpaceCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's XML
    // width and height are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSpaceCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, which bind needs, rather than
    // the parent; attaching is done just below.
    View root = inflater.inflate(R.layout.main_adapter_space_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSpaceCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns inside this labeled block, so the lines after it run only after a
    // break.
    missingId: {
      // id is set before each lookup so that at a break it holds the failing view's id. For
      // example, if the email and id views exist but the last-update view does not, the message
      // names spaceCustomerLastUpdate.
      id = R.id.spaceCustomerEmail;
      TextView spaceCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerEmail == null) {
        break missingId;
      }

      id = R.id.spaceCustomerId;
      TextView spaceCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerId == null) {
        break missingId;
      }

      id = R.id.spaceCustomerLastUpdate;
      TextView spaceCustomerLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerLastUpdate == null) {
        break missingId;
      }

      id = R.id.spaceCustomerName;
      TextView spaceCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerName == null) {
        break missingId;
      }

      id = R.id.spaceCustomerPhone;
      TextView spaceCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerPhone == null) {
        break missingId;
      }

      id = R.id.spaceCustomerTitle;
      TextView spaceCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomerTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout spaceInfoLayout = (LinearLayout) rootView;

      return new MainAdapterSpaceCustomerItemBinding((LinearLayout) rootView, spaceCustomerEmail,
          spaceCustomerId, spaceCustomerLastUpdate, spaceCustomerName, spaceCustomerPhone,
          spaceCustomerTitle, spaceInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
