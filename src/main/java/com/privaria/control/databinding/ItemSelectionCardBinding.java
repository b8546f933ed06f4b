/*
 * Binds the item_selection_card layout: a CardView root holding a logo ImageView, a text view and
 * a LinearLayout. inflate builds the tree and passes it to bind. bind checks the three children in
 * declaration order and throws, naming the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ItemSelectionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemSelectionCardLogo;

  @NonNull
  public final TextView itemSelectionCardText;

  /**
   * Backed by the snake_case id linear_layout, unlike the camelCase ids of the other two views, so
   * a search for this field name does not find the XML id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ItemSelectionCardBinding(@NonNull CardView rootView,
      @NonNull ImageView itemSelectionCardLogo, @NonNull TextView itemSelectionCardText,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.itemSelectionCardLogo = itemSelectionCardLogo;
    this.itemSelectionCardText = itemSelectionCardText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree with parent available only for layout params; the attach, when requested,
    // is done by addView and then the new root is bound.
    View root = inflater.inflate(R.layout.item_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemSelectionCardLogo;
      ImageView itemSelectionCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectionCardLogo == null) {
        break missingId;
      }

      id = R.id.itemSelectionCardText;
      TextView itemSelectionCardText = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectionCardText == null) {
        break missingId;
      }

      // If logo and text were found but this id is missing, both found views are discarded and the
      // message names linear_layout.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The CardView cast must agree with the layout's root element; a different root throws a
      // ClassCastException after all three lookups have already succeeded.
      return new ItemSelectionCardBinding((CardView) rootView, itemSelectionCardLogo,
          itemSelectionCardText, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
