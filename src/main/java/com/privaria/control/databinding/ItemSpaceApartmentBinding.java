/*
 * Binds the item_space_apartment layout: a CardView root with an inner container, an icons row, an
 * indicator view and two text views. inflate builds the tree and hands it to bind. bind resolves
 * the five children one after another and returns a binding only when every one is present;
 * otherwise it throws, naming the first absent id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ItemSpaceApartmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemSpaceApartment;

  @NonNull
  public final ConstraintLayout itemSpaceContainer;

  @NonNull
  public final LinearLayout itemSpaceIconsContainer;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup; callers get only
   * View methods such as visibility or background unless they cast.
   */
  @NonNull
  public final View itemSpaceIndicator;

  @NonNull
  public final TextView itemSpacePatch;

  private ItemSpaceApartmentBinding(@NonNull CardView rootView,
      @NonNull TextView itemSpaceApartment, @NonNull ConstraintLayout itemSpaceContainer,
      @NonNull LinearLayout itemSpaceIconsContainer, @NonNull View itemSpaceIndicator,
      @NonNull TextView itemSpacePatch) {
    this.rootView = rootView;
    this.itemSpaceApartment = itemSpaceApartment;
    this.itemSpaceContainer = itemSpaceContainer;
    this.itemSpaceIconsContainer = itemSpaceIconsContainer;
    this.itemSpaceIndicator = itemSpaceIndicator;
    this.itemSpacePatch = itemSpacePatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent so that bind always receives the layout root itself, not
    // the parent that attaching would return; addView then does the attach.
    View root = inflater.inflate(R.layout.item_space_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceApartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in field order. For example, if the first three succeed and
    // itemSpaceIndicator is missing, id holds R.id.itemSpaceIndicator when the break jumps out,
    // itemSpacePatch is never searched, and the message names the indicator.
    missingId: {
      id = R.id.itemSpaceApartment;
      TextView itemSpaceApartment = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceApartment == null) {
        break missingId;
      }

      id = R.id.itemSpaceContainer;
      ConstraintLayout itemSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceContainer == null) {
        break missingId;
      }

      id = R.id.itemSpaceIconsContainer;
      LinearLayout itemSpaceIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceIconsContainer == null) {
        break missingId;
      }

      id = R.id.itemSpaceIndicator;
      View itemSpaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceIndicator == null) {
        break missingId;
      }

      id = R.id.itemSpacePatch;
      TextView itemSpacePatch = ViewBindings.findChildViewById(rootView, id);
      if (itemSpacePatch == null) {
        break missingId;
      }

      // All five children are non-null here; the cast requires a CardView root, matching the
      // getRoot return type.
      return new ItemSpaceApartmentBinding((CardView) rootView, itemSpaceApartment,
          itemSpaceContainer, itemSpaceIconsContainer, itemSpaceIndicator, itemSpacePatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
