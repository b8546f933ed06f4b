/*
 * Gives typed access to the 22 child views of the bottom_sheet_add_equipment layout, so callers
 * don't have to look each one up by id. Callers use either inflate overload or call bind on a view
 * they already have, and every path ends in bind. bind finds every required view before it calls
 * the private constructor, so an object exists only when all lookups succeeded and each public
 * field stays non-null for its whole life. The root of the layout must be a LinearLayout, because
 * bind casts it to that type.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the same
 * view objects it was built with.
 */
public final class BottomSheetAddEquipmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below comes from one lookup in bind, made in the same order the fields are
   * declared here.
   */
  @NonNull
  public final AppCompatButton addEquipmentDeleteButton;

  @NonNull
  public final EditText addEquipmentHours;

  @NonNull
  public final CardView addEquipmentHoursLayout;

  @NonNull
  public final AppCompatButton addEquipmentNextButton;

  @NonNull
  public final EditText addEquipmentNote;

  @NonNull
  public final CardView addEquipmentNoteLayout;

  @NonNull
  public final TextView addEquipmentNoteTitle;

  @NonNull
  public final EditText addEquipmentQuantity;

  @NonNull
  public final CardView addEquipmentQuantityLayout;

  /**
   * Only the RecyclerView object itself is bound; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView addEquipmentRV;

  @NonNull
  public final LinearLayout addEquipmentRVButtonLayout;

  @NonNull
  public final TextView addEquipmentSupply;

  @NonNull
  public final CardView addEquipmentSupplyLayout;

  @NonNull
  public final EditText addEquipmentTitle;

  @NonNull
  public final CardView addEquipmentTitleLayout;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView mainTitle;

  /**
   * Bound as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView supply;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * checks nothing itself.
   */
  private BottomSheetAddEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addEquipmentDeleteButton, @NonNull EditText addEquipmentHours,
      @NonNull CardView addEquipmentHoursLayout, @NonNull AppCompatButton addEquipmentNextButton,
      @NonNull EditText addEquipmentNote, @NonNull CardView addEquipmentNoteLayout,
      @NonNull TextView addEquipmentNoteTitle, @NonNull EditText addEquipmentQuantity,
      @NonNull CardView addEquipmentQuantityLayout, @NonNull RecyclerView addEquipmentRV,
      @NonNull LinearLayout addEquipmentRVButtonLayout, @NonNull TextView addEquipmentSupply,
      @NonNull CardView addEquipmentSupplyLayout, @NonNull EditText addEquipmentTitle,
      @NonNull CardView addEquipmentTitleLayout, @NonNull TextView hours,
      @NonNull TextView mainTitle, @NonNull View mark, @NonNull TextView photo,
      @NonNull TextView quantity, @NonNull TextView supply, @NonNull TextView title) {
    this.rootView = rootView;
    this.addEquipmentDeleteButton = addEquipmentDeleteButton;
    this.addEquipmentHours = addEquipmentHours;
    this.addEquipmentHoursLayout = addEquipmentHoursLayout;
    this.addEquipmentNextButton = addEquipmentNextButton;
    this.addEquipmentNote = addEquipmentNote;
    this.addEquipmentNoteLayout = addEquipmentNoteLayout;
    this.addEquipmentNoteTitle = addEquipmentNoteTitle;
    this.addEquipmentQuantity = addEquipmentQuantity;
    this.addEquipmentQuantityLayout = addEquipmentQuantityLayout;
    this.addEquipmentRV = addEquipmentRV;
    this.addEquipmentRVButtonLayout = addEquipmentRVButtonLayout;
    this.addEquipmentSupply = addEquipmentSupply;
    this.addEquipmentSupplyLayout = addEquipmentSupplyLayout;
    this.addEquipmentTitle = addEquipmentTitle;
    this.addEquipmentTitleLayout = addEquipmentTitleLayout;
    this.hours = hours;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.photo = photo;
    this.quantity = quantity;
    this.supply = supply;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; the parent still supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_add_equipment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEquipmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one is named;
      // if every view is absent, the delete button's id is the one reported.
      id = R.id.addEquipmentDeleteButton;
      // findChildViewById is generic, so a view with a matching id but a different class fails
      // here with ClassCastException rather than later at the point of use.
      AppCompatButton addEquipmentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentDeleteButton == null) {
        break missingId;
      }

      id = R.id.addEquipmentHours;
      EditText addEquipmentHours = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentHours == null) {
        break missingId;
      }

      id = R.id.addEquipmentHoursLayout;
      CardView addEquipmentHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentHoursLayout == null) {
        break missingId;
      }

      id = R.id.addEquipmentNextButton;
      AppCompatButton addEquipmentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentNextButton == null) {
        break missingId;
      }

      id = R.id.addEquipmentNote;
      EditText addEquipmentNote = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentNote == null) {
        break missingId;
      }

      id = R.id.addEquipmentNoteLayout;
      CardView addEquipmentNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentNoteLayout == null) {
        break missingId;
      }

      id = R.id.addEquipmentNoteTitle;
      TextView addEquipmentNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentNoteTitle == null) {
        break missingId;
      }

      id = R.id.addEquipmentQuantity;
      EditText addEquipmentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentQuantity == null) {
        break missingId;
      }

      id = R.id.addEquipmentQuantityLayout;
      CardView addEquipmentQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentQuantityLayout == null) {
        break missingId;
      }

      id = R.id.addEquipmentRV;
      RecyclerView addEquipmentRV = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentRV == null) {
        break missingId;
      }

      id = R.id.addEquipmentRVButtonLayout;
      LinearLayout addEquipmentRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.addEquipmentSupply;
      TextView addEquipmentSupply = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentSupply == null) {
        break missingId;
      }

      id = R.id.addEquipmentSupplyLayout;
      CardView addEquipmentSupplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentSupplyLayout == null) {
        break missingId;
      }

      id = R.id.addEquipmentTitle;
      EditText addEquipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentTitle == null) {
        break missingId;
      }

      id = R.id.addEquipmentTitleLayout;
      CardView addEquipmentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEquipmentTitleLayout == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.supply;
      TextView supply = ViewBindings.findChildViewById(rootView, id);
      if (supply == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new BottomSheetAddEquipmentBinding((LinearLayout) rootView, addEquipmentDeleteButton,
          addEquipmentHours, addEquipmentHoursLayout, addEquipmentNextButton, addEquipmentNote,
          addEquipmentNoteLayout, addEquipmentNoteTitle, addEquipmentQuantity,
          addEquipmentQuantityLayout, addEquipmentRV, addEquipmentRVButtonLayout,
          addEquipmentSupply, addEquipmentSupplyLayout, addEquipmentTitle, addEquipmentTitleLayout,
          hours, mainTitle, mark, photo, quantity, supply, title);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.privaria.control:id/addEquipmentHours when the hours field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
