/*
 * Holds direct references to the views of one space-info item layout whose root is a
 * ConstraintLayout, including a FlexboxLayout from the flexbox library. Either inflate method
 * inflates the layout and hands its root to bind, the only creator of instances. bind resolves
 * each required child by id and throws, naming the first one absent. spaceInfoLayout and the root
 * are the same object.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.flexbox.FlexboxLayout;

/** A view Binding for a [androidx.constraintlayout.widget.ConstraintLayout]. */
public final class MainAdapterSpaceInfoItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView spaceInfoBody;

  @NonNull public final TextView spaceInfoLastUpdate;

  @NonNull public final ConstraintLayout spaceInfoLayout;

  @NonNull public final FlexboxLayout spaceInfoLinks;

  @NonNull public final TextView spaceInfoLinksTitle;

  @NonNull public final TextView spaceInfoTitle;

  private MainAdapterSpaceInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spaceInfoBody, @NonNull TextView spaceInfoLastUpdate,
      @NonNull ConstraintLayout spaceInfoLayout, @NonNull FlexboxLayout spaceInfoLinks,
      @NonNull TextView spaceInfoLinksTitle, @NonNull TextView spaceInfoTitle) {
    this.rootView = rootView;
    this.spaceInfoBody = spaceInfoBody;
    this.spaceInfoLastUpdate = spaceInfoLastUpdate;
    // This is the same object as rootView, because bind casts the root for both fields.
    this.spaceInfoLayout = spaceInfoLayout;
    this.spaceInfoLinks = spaceInfoLinks;
    this.spaceInfoLinksTitle = spaceInfoLinksTitle;
    this.spaceInfoTitle = spaceInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSpaceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSpaceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the parent supply layout params
    // for the root, while returning the item root itself for bind.
    View root = inflater.inflate(R.layout.main_adapter_space_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSpaceInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and the lines after it run only then.
    missingId: {
      id = R.id.spaceInfoBody;
      TextView spaceInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoBody == null) {
        break missingId;
      }

      id = R.id.spaceInfoLastUpdate;
      TextView spaceInfoLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoLastUpdate == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing spaceInfoBody or spaceInfoLastUpdate is
      // reported before a wrong root type would raise ClassCastException.
      ConstraintLayout spaceInfoLayout = (ConstraintLayout) rootView;

      // The lookup is typed by the assignment, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.spaceInfoLinks;
      FlexboxLayout spaceInfoLinks = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoLinks == null) {
        break missingId;
      }

      id = R.id.spaceInfoLinksTitle;
      TextView spaceInfoLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoLinksTitle == null) {
        break missingId;
      }

      id = R.id.spaceInfoTitle;
      TextView spaceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoTitle == null) {
        break missingId;
      }

      return new MainAdapterSpaceInfoItemBinding((ConstraintLayout) rootView, spaceInfoBody,
          spaceInfoLastUpdate, spaceInfoLayout, spaceInfoLinks, spaceInfoLinksTitle,
          spaceInfoTitle);
    }
    // getResourceName turns the id left by the failing step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
