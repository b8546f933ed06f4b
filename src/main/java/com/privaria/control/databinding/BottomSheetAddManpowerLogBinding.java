/*
 * Wraps the bottom_sheet_add_manpower_log layout so callers reach its child views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required child by id in a fixed order and hands
 * them all to the private constructor. The object holds nothing beyond those references, and
 * getRoot returns the same LinearLayout that bind received. A layout missing any listed id, or
 * whose root is not a LinearLayout, makes bind throw instead of returning a partly filled binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class BottomSheetAddManpowerLogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts the view it receives;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addManpowerButtonLayout;

  @NonNull
  public final ImageView addManpowerCompanyLogo;

  @NonNull
  public final TextView addManpowerCompanyName;

  @NonNull
  public final CardView addManpowerCompanyNameLayout;

  @NonNull
  public final AppCompatButton addManpowerDeleteButton;

  /**
   * addManpowerEmployees, addManpowerHours and addManpowerNote are the three EditText inputs here;
   * reading or validating their text is left to the caller.
   */
  @NonNull
  public final EditText addManpowerEmployees;

  @NonNull
  public final CardView addManpowerEmployeesLayout;

  @NonNull
  public final EditText addManpowerHours;

  @NonNull
  public final CardView addManpowerHoursLayout;

  @NonNull
  public final AppCompatButton addManpowerNextButton;

  @NonNull
  public final EditText addManpowerNote;

  @NonNull
  public final CardView addManpowerNoteLayout;

  @NonNull
  public final TextView addManpowerNoteTitle;

  @NonNull
  public final RecyclerView addManpowerRV;

  @NonNull
  public final TextView addManpowerTotal;

  @NonNull
  public final CardView addManpowerTotalLayout;

  @NonNull
  public final TextView employees;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private BottomSheetAddManpowerLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addManpowerButtonLayout, @NonNull ImageView addManpowerCompanyLogo,
      @NonNull TextView addManpowerCompanyName, @NonNull CardView addManpowerCompanyNameLayout,
      @NonNull AppCompatButton addManpowerDeleteButton, @NonNull EditText addManpowerEmployees,
      @NonNull CardView addManpowerEmployeesLayout, @NonNull EditText addManpowerHours,
      @NonNull CardView addManpowerHoursLayout, @NonNull AppCompatButton addManpowerNextButton,
      @NonNull EditText addManpowerNote, @NonNull CardView addManpowerNoteLayout,
      @NonNull TextView addManpowerNoteTitle, @NonNull RecyclerView addManpowerRV,
      @NonNull TextView addManpowerTotal, @NonNull CardView addManpowerTotalLayout,
      @NonNull TextView employees, @NonNull TextView hours, @NonNull TextView mainTitle,
      @NonNull View mark, @NonNull TextView photo, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.addManpowerButtonLayout = addManpowerButtonLayout;
    this.addManpowerCompanyLogo = addManpowerCompanyLogo;
    this.addManpowerCompanyName = addManpowerCompanyName;
    this.addManpowerCompanyNameLayout = addManpowerCompanyNameLayout;
    this.addManpowerDeleteButton = addManpowerDeleteButton;
    this.addManpowerEmployees = addManpowerEmployees;
    this.addManpowerEmployeesLayout = addManpowerEmployeesLayout;
    this.addManpowerHours = addManpowerHours;
    this.addManpowerHoursLayout = addManpowerHoursLayout;
    this.addManpowerNextButton = addManpowerNextButton;
    this.addManpowerNote = addManpowerNote;
    this.addManpowerNoteLayout = addManpowerNoteLayout;
    this.addManpowerNoteTitle = addManpowerNoteTitle;
    this.addManpowerRV = addManpowerRV;
    this.addManpowerTotal = addManpowerTotal;
    this.addManpowerTotalLayout = addManpowerTotalLayout;
    this.employees = employees;
    this.hours = hours;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.photo = photo;
    this.title = title;
    this.total = total;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddManpowerLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller adds it to a window or view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddManpowerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root; with true it
    // would return parent, and bind would search the wrong tree. A non-null parent still supplies
    // the LayoutParams for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_manpower_log, parent, false);
    // The root is added by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the 23 required children in field order and builds the binding only when all are
   * found. Each step stores the id it is about to search for before the lookup, so breaking out of
   * the labelled block leaves id naming exactly the view that was missing.
   */
  @NonNull
  public static BottomSheetAddManpowerLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if both addManpowerCompanyLogo and total are absent, the second check breaks with
      // id set to R.id.addManpowerCompanyLogo, and total is never looked up.
      id = R.id.addManpowerButtonLayout;
      // findChildViewById returns null when no child has the id, which each step tests. A view
      // that has the id but a different class fails the assignment with ClassCastException
      // instead.
      LinearLayout addManpowerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerButtonLayout == null) {
        break missingId;
      }

      id = R.id.addManpowerCompanyLogo;
      ImageView addManpowerCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerCompanyLogo == null) {
        break missingId;
      }

      id = R.id.addManpowerCompanyName;
      TextView addManpowerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerCompanyName == null) {
        break missingId;
      }

      id = R.id.addManpowerCompanyNameLayout;
      CardView addManpowerCompanyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerCompanyNameLayout == null) {
        break missingId;
      }

      id = R.id.addManpowerDeleteButton;
      AppCompatButton addManpowerDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerDeleteButton == null) {
        break missingId;
      }

      id = R.id.addManpowerEmployees;
      EditText addManpowerEmployees = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerEmployees == null) {
        break missingId;
      }

      id = R.id.addManpowerEmployeesLayout;
      CardView addManpowerEmployeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerEmployeesLayout == null) {
        break missingId;
      }

      id = R.id.addManpowerHours;
      EditText addManpowerHours = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerHours == null) {
        break missingId;
      }

      id = R.id.addManpowerHoursLayout;
      CardView addManpowerHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerHoursLayout == null) {
        break missingId;
      }

      id = R.id.addManpowerNextButton;
      AppCompatButton addManpowerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerNextButton == null) {
        break missingId;
      }

      id = R.id.addManpowerNote;
      EditText addManpowerNote = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerNote == null) {
        break missingId;
      }

      id = R.id.addManpowerNoteLayout;
      CardView addManpowerNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerNoteLayout == null) {
        break missingId;
      }

      id = R.id.addManpowerNoteTitle;
      TextView addManpowerNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerNoteTitle == null) {
        break missingId;
      }

      id = R.id.addManpowerRV;
      RecyclerView addManpowerRV = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerRV == null) {
        break missingId;
      }

      id = R.id.addManpowerTotal;
      TextView addManpowerTotal = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerTotal == null) {
        break missingId;
      }

      id = R.id.addManpowerTotalLayout;
      CardView addManpowerTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManpowerTotalLayout == null) {
        break missingId;
      }

      id = R.id.employees;
      TextView employees = ViewBindings.findChildViewById(rootView, id);
      if (employees == null) {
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
      // mark is declared as plain View, so any view type with this id passes the check.
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new BottomSheetAddManpowerLogBinding((LinearLayout) rootView,
          addManpowerButtonLayout, addManpowerCompanyLogo, addManpowerCompanyName,
          addManpowerCompanyNameLayout, addManpowerDeleteButton, addManpowerEmployees,
          addManpowerEmployeesLayout, addManpowerHours, addManpowerHoursLayout,
          addManpowerNextButton, addManpowerNote, addManpowerNoteLayout, addManpowerNoteTitle,
          addManpowerRV, addManpowerTotal, addManpowerTotalLayout, employees, hours, mainTitle, mark,
          photo, title, total);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller either gets a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
