/*
 * Holds typed references to the views of the bottom_sheet_add_delivery layout so callers can work
 * with its fields, buttons and list directly. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called alone on an existing root. bind resolves
 * twenty-five child IDs one after another, stops at the first that is not found, and otherwise
 * passes every view to the private constructor in lookup order. Several IDs such as mainTitle,
 * mark, photo and title are the same constants used by the activity sheet's binding. Each bind
 * searches only beneath the root it is given, so the two layouts sharing these names do not
 * interfere.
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
 * Immutable once built: its twenty-five view fields and the root are final and assigned only in
 * the constructor, so the binding always describes the tree it was bound to.
 */
public final class BottomSheetAddDeliveryBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type; bind casts to that type, so no
   * other root class can end up here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addDeliveryDeleteButton;

  @NonNull
  public final TextView addDeliveryFrom;

  @NonNull
  public final CardView addDeliveryFromLayout;

  @NonNull
  public final AppCompatButton addDeliveryNextButton;

  @NonNull
  public final EditText addDeliveryQuantity;

  @NonNull
  public final CardView addDeliveryQuantityLayout;

  /**
   * A RecyclerView found by ID only; its adapter and layout manager are not set here and have to
   * be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView addDeliveryRV;

  @NonNull
  public final LinearLayout addDeliveryRVButtonLayout;

  @NonNull
  public final EditText addDeliverySupplyNote;

  @NonNull
  public final CardView addDeliverySupplyNoteLayout;

  @NonNull
  public final TextView addDeliverySupplyNoteTitle;

  @NonNull
  public final EditText addDeliverySupplyTime;

  @NonNull
  public final CardView addDeliverySupplyTimeLayout;

  @NonNull
  public final EditText addDeliveryTitle;

  @NonNull
  public final CardView addDeliveryTitleLayout;

  @NonNull
  public final EditText addDeliveryTracking;

  @NonNull
  public final CardView addDeliveryTrackingLayout;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView mainTitle;

  /**
   * A bare View, so any widget type with this ID passes the lookup, unlike the typed fields, where
   * the class of the found view must match the declared type.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView supplyTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tracking;

  /**
   * Private; parameters arrive in the order bind resolves them, and bind passes only non-null
   * views.
   */
  private BottomSheetAddDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addDeliveryDeleteButton, @NonNull TextView addDeliveryFrom,
      @NonNull CardView addDeliveryFromLayout, @NonNull AppCompatButton addDeliveryNextButton,
      @NonNull EditText addDeliveryQuantity, @NonNull CardView addDeliveryQuantityLayout,
      @NonNull RecyclerView addDeliveryRV, @NonNull LinearLayout addDeliveryRVButtonLayout,
      @NonNull EditText addDeliverySupplyNote,
      @NonNull CardView addDeliverySupplyNoteLayout,
      @NonNull TextView addDeliverySupplyNoteTitle, @NonNull EditText addDeliverySupplyTime,
      @NonNull CardView addDeliverySupplyTimeLayout, @NonNull EditText addDeliveryTitle,
      @NonNull CardView addDeliveryTitleLayout, @NonNull EditText addDeliveryTracking,
      @NonNull CardView addDeliveryTrackingLayout, @NonNull TextView from,
      @NonNull TextView mainTitle, @NonNull View mark, @NonNull TextView photo,
      @NonNull TextView quantity, @NonNull TextView supplyTime, @NonNull TextView title,
      @NonNull TextView tracking) {
    this.rootView = rootView;
    this.addDeliveryDeleteButton = addDeliveryDeleteButton;
    this.addDeliveryFrom = addDeliveryFrom;
    this.addDeliveryFromLayout = addDeliveryFromLayout;
    this.addDeliveryNextButton = addDeliveryNextButton;
    this.addDeliveryQuantity = addDeliveryQuantity;
    this.addDeliveryQuantityLayout = addDeliveryQuantityLayout;
    this.addDeliveryRV = addDeliveryRV;
    this.addDeliveryRVButtonLayout = addDeliveryRVButtonLayout;
    this.addDeliverySupplyNote = addDeliverySupplyNote;
    this.addDeliverySupplyNoteLayout = addDeliverySupplyNoteLayout;
    this.addDeliverySupplyNoteTitle = addDeliverySupplyNoteTitle;
    this.addDeliverySupplyTime = addDeliverySupplyTime;
    this.addDeliverySupplyTimeLayout = addDeliverySupplyTimeLayout;
    this.addDeliveryTitle = addDeliveryTitle;
    this.addDeliveryTitleLayout = addDeliveryTitleLayout;
    this.addDeliveryTracking = addDeliveryTracking;
    this.addDeliveryTrackingLayout = addDeliveryTrackingLayout;
    this.from = from;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.photo = photo;
    this.quantity = quantity;
    this.supplyTime = supplyTime;
    this.title = title;
    this.tracking = tracking;
  }

  /**
   * Gives back the same root every time, the view a caller places on screen while the fields below
   * it stay valid for as long as that tree is used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no LayoutParams from a
   * parent until one adds it.
   */
  @NonNull
  public static BottomSheetAddDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the root is added to parent
   * before binding, so a null parent would fail at addView.
   */
  @NonNull
  public static BottomSheetAddDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the inflated root itself; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_add_delivery, parent, false);
    // Attaching by hand after inflating keeps the returned view the layout root whether or not it
    // is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attach, so a failed bind can leave the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source; it must be a LinearLayout and hold all twenty-five required
   * IDs beneath it, or an exception is thrown and no binding is returned.
   */
  @NonNull
  public static BottomSheetAddDeliveryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup that returns null leaves this block through break, with id naming the view that
    // was not found; success for all twenty-five ends in the return, so control past the block
    // only ever means failure.
    missingId: {
      // id is set before each lookup so that it always identifies the failing view; declaring each
      // local with its widget type makes a view of the wrong class throw ClassCastException on
      // assignment instead.
      id = R.id.addDeliveryDeleteButton;
      AppCompatButton addDeliveryDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryDeleteButton == null) {
        break missingId;
      }

      id = R.id.addDeliveryFrom;
      TextView addDeliveryFrom = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryFrom == null) {
        break missingId;
      }

      id = R.id.addDeliveryFromLayout;
      CardView addDeliveryFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryFromLayout == null) {
        break missingId;
      }

      id = R.id.addDeliveryNextButton;
      AppCompatButton addDeliveryNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryNextButton == null) {
        break missingId;
      }

      id = R.id.addDeliveryQuantity;
      EditText addDeliveryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryQuantity == null) {
        break missingId;
      }

      id = R.id.addDeliveryQuantityLayout;
      CardView addDeliveryQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryQuantityLayout == null) {
        break missingId;
      }

      id = R.id.addDeliveryRV;
      RecyclerView addDeliveryRV = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryRV == null) {
        break missingId;
      }

      id = R.id.addDeliveryRVButtonLayout;
      LinearLayout addDeliveryRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.addDeliverySupplyNote;
      EditText addDeliverySupplyNote = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySupplyNote == null) {
        break missingId;
      }

      id = R.id.addDeliverySupplyNoteLayout;
      CardView addDeliverySupplyNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySupplyNoteLayout == null) {
        break missingId;
      }

      id = R.id.addDeliverySupplyNoteTitle;
      TextView addDeliverySupplyNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySupplyNoteTitle == null) {
        break missingId;
      }

      id = R.id.addDeliverySupplyTime;
      EditText addDeliverySupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySupplyTime == null) {
        break missingId;
      }

      id = R.id.addDeliverySupplyTimeLayout;
      CardView addDeliverySupplyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySupplyTimeLayout == null) {
        break missingId;
      }

      id = R.id.addDeliveryTitle;
      EditText addDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.addDeliveryTitleLayout;
      CardView addDeliveryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryTitleLayout == null) {
        break missingId;
      }

      id = R.id.addDeliveryTracking;
      EditText addDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.addDeliveryTrackingLayout;
      CardView addDeliveryTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryTrackingLayout == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The same R.id.mark constant as in the activity sheet, found here only among the
      // descendants of this root.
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

      id = R.id.supplyTime;
      TextView supplyTime = ViewBindings.findChildViewById(rootView, id);
      if (supplyTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup; a failure here still reports tracking, since id was set just before the
      // search.
      id = R.id.tracking;
      TextView tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all twenty-five views are found, so a
      // wrong root type shows up as ClassCastException rather than a missing-view error.
      return new BottomSheetAddDeliveryBinding((LinearLayout) rootView, addDeliveryDeleteButton,
          addDeliveryFrom, addDeliveryFromLayout, addDeliveryNextButton, addDeliveryQuantity,
          addDeliveryQuantityLayout, addDeliveryRV, addDeliveryRVButtonLayout, addDeliverySupplyNote,
          addDeliverySupplyNoteLayout, addDeliverySupplyNoteTitle, addDeliverySupplyTime,
          addDeliverySupplyTimeLayout, addDeliveryTitle, addDeliveryTitleLayout, addDeliveryTracking,
          addDeliveryTrackingLayout, from, mainTitle, mark, photo, quantity, supplyTime, title,
          tracking);
    }
    // getResourceName turns the numeric id back into package:type/entry, e.g. a root without
    // addDeliveryTracking produces a name ending in :id/addDeliveryTracking.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names that resource, so only the first
    // missing view is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
