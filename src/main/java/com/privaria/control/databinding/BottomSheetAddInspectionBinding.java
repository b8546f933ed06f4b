/*
 * Gives typed access to the 19 child views of the bottom_sheet_add_inspection layout. Both inflate
 * overloads funnel into bind, which resolves each view by id and only then calls the private
 * constructor. The first view that cannot be found aborts binding with an exception naming its id,
 * so no instance ever exists with a null field. The layout's root view must be a LinearLayout,
 * because bind casts it to that type.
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
 * All fields are final and assigned exactly once, so a binding stays tied to the same view objects
 * for as long as it lives.
 */
public final class BottomSheetAddInspectionBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are filled in bind, each from its own id lookup, in this declaration order.
   */
  @NonNull
  public final AppCompatButton addInspectionDeleteButton;

  @NonNull
  public final EditText addInspectionName;

  @NonNull
  public final CardView addInspectionNameLayout;

  @NonNull
  public final AppCompatButton addInspectionNextButton;

  @NonNull
  public final EditText addInspectionNote;

  @NonNull
  public final CardView addInspectionNoteLayout;

  @NonNull
  public final TextView addInspectionNoteTitle;

  /**
   * Only the RecyclerView itself is bound; the caller must supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView addInspectionRV;

  @NonNull
  public final LinearLayout addInspectionRVButtonLayout;

  @NonNull
  public final EditText addInspectionTime;

  @NonNull
  public final CardView addInspectionTimeLayout;

  @NonNull
  public final EditText addInspectionType;

  @NonNull
  public final CardView addInspectionTypeLayout;

  @NonNull
  public final TextView mainTitle;

  /**
   * Held as a plain View, so it offers only View methods unless the caller casts it.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Reachable only through bind, which has already confirmed that every argument is non-null.
   */
  private BottomSheetAddInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addInspectionDeleteButton, @NonNull EditText addInspectionName,
      @NonNull CardView addInspectionNameLayout, @NonNull AppCompatButton addInspectionNextButton,
      @NonNull EditText addInspectionNote, @NonNull CardView addInspectionNoteLayout,
      @NonNull TextView addInspectionNoteTitle, @NonNull RecyclerView addInspectionRV,
      @NonNull LinearLayout addInspectionRVButtonLayout, @NonNull EditText addInspectionTime,
      @NonNull CardView addInspectionTimeLayout, @NonNull EditText addInspectionType,
      @NonNull CardView addInspectionTypeLayout, @NonNull TextView mainTitle, @NonNull View mark,
      @NonNull TextView name, @NonNull TextView photo, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.addInspectionDeleteButton = addInspectionDeleteButton;
    this.addInspectionName = addInspectionName;
    this.addInspectionNameLayout = addInspectionNameLayout;
    this.addInspectionNextButton = addInspectionNextButton;
    this.addInspectionNote = addInspectionNote;
    this.addInspectionNoteLayout = addInspectionNoteLayout;
    this.addInspectionNoteTitle = addInspectionNoteTitle;
    this.addInspectionRV = addInspectionRV;
    this.addInspectionRVButtonLayout = addInspectionRVButtonLayout;
    this.addInspectionTime = addInspectionTime;
    this.addInspectionTimeLayout = addInspectionTimeLayout;
    this.addInspectionType = addInspectionType;
    this.addInspectionTypeLayout = addInspectionTypeLayout;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.name = name;
    this.photo = photo;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root instead of the parent,
    // while still taking layout params from the parent when one is given.
    View root = inflater.inflate(R.layout.bottom_sheet_add_inspection, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddInspectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Because lookups follow field order, only the earliest missing view is reported; with
      // nothing present, the delete button's id is named.
      id = R.id.addInspectionDeleteButton;
      // The generic lookup casts on assignment, so an id that matches a view of another class
      // throws ClassCastException here.
      AppCompatButton addInspectionDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionDeleteButton == null) {
        break missingId;
      }

      id = R.id.addInspectionName;
      EditText addInspectionName = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionName == null) {
        break missingId;
      }

      id = R.id.addInspectionNameLayout;
      CardView addInspectionNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionNameLayout == null) {
        break missingId;
      }

      id = R.id.addInspectionNextButton;
      AppCompatButton addInspectionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionNextButton == null) {
        break missingId;
      }

      id = R.id.addInspectionNote;
      EditText addInspectionNote = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionNote == null) {
        break missingId;
      }

      id = R.id.addInspectionNoteLayout;
      CardView addInspectionNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionNoteLayout == null) {
        break missingId;
      }

      id = R.id.addInspectionNoteTitle;
      TextView addInspectionNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionNoteTitle == null) {
        break missingId;
      }

      id = R.id.addInspectionRV;
      RecyclerView addInspectionRV = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionRV == null) {
        break missingId;
      }

      id = R.id.addInspectionRVButtonLayout;
      LinearLayout addInspectionRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.addInspectionTime;
      EditText addInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionTime == null) {
        break missingId;
      }

      id = R.id.addInspectionTimeLayout;
      CardView addInspectionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionTimeLayout == null) {
        break missingId;
      }

      id = R.id.addInspectionType;
      EditText addInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionType == null) {
        break missingId;
      }

      id = R.id.addInspectionTypeLayout;
      CardView addInspectionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionTypeLayout == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // ClassCastException is thrown at this cast if the root is not a LinearLayout, even after
      // all children were found.
      return new BottomSheetAddInspectionBinding((LinearLayout) rootView, addInspectionDeleteButton,
          addInspectionName, addInspectionNameLayout, addInspectionNextButton, addInspectionNote,
          addInspectionNoteLayout, addInspectionNoteTitle, addInspectionRV,
          addInspectionRVButtonLayout, addInspectionTime, addInspectionTimeLayout, addInspectionType,
          addInspectionTypeLayout, mainTitle, mark, name, photo, time, type);
    }
    // Produces the package:type/entry form, e.g. com.privaria.control:id/addInspectionTime when
    // the time field is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null keeps callers from ever holding a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
