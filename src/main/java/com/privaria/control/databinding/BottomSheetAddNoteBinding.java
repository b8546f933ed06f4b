/*
 * Binds the bottom_sheet_add_note layout: inflation produces a LinearLayout root, bind finds each
 * required child by id, and the private constructor stores them in public final fields. Control
 * always flows inflate → bind → constructor. The 13 lookups run in a fixed order, and the first
 * one that fails ends the process with an exception naming that id. The finished binding is a set
 * of references only; getRoot gives back the root view bind was handed.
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

public final class BottomSheetAddNoteBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addNoteDeleteButton;

  @NonNull
  public final AppCompatButton addNoteNextButton;

  @NonNull
  public final EditText addNoteNote;

  @NonNull
  public final CardView addNoteNoteLayout;

  @NonNull
  public final RecyclerView addNoteRV;

  @NonNull
  public final LinearLayout addNoteRVButtonLayout;

  /**
   * addNoteTitle and addNoteNote are the two editable fields; title and note are plain TextViews.
   */
  @NonNull
  public final EditText addNoteTitle;

  @NonNull
  public final CardView addNoteTitleLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all 13 lookups succeeded, so no field is ever null. Parameter
   * order here and in bind's call must stay aligned.
   */
  private BottomSheetAddNoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addNoteDeleteButton, @NonNull AppCompatButton addNoteNextButton,
      @NonNull EditText addNoteNote, @NonNull CardView addNoteNoteLayout,
      @NonNull RecyclerView addNoteRV, @NonNull LinearLayout addNoteRVButtonLayout,
      @NonNull EditText addNoteTitle, @NonNull CardView addNoteTitleLayout,
      @NonNull TextView mainTitle, @NonNull View mark, @NonNull TextView note,
      @NonNull TextView photo, @NonNull TextView title) {
    this.rootView = rootView;
    this.addNoteDeleteButton = addNoteDeleteButton;
    this.addNoteNextButton = addNoteNextButton;
    this.addNoteNote = addNoteNote;
    this.addNoteNoteLayout = addNoteNoteLayout;
    this.addNoteRV = addNoteRV;
    this.addNoteRVButtonLayout = addNoteRVButtonLayout;
    this.addNoteTitle = addNoteTitle;
    this.addNoteTitleLayout = addNoteTitleLayout;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.note = note;
    this.photo = photo;
    this.title = title;
  }

  /**
   * The narrower LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() somewhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; that root is what
    // bind searches and stores.
    View root = inflater.inflate(R.layout.bottom_sheet_add_note, parent, false);
    // Manual attach needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in field order, recording it in id before searching, so the first
   * failed search leaves id pointing at the absent view.
   */
  @NonNull
  public static BottomSheetAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with addNoteNextButton missing, the second step breaks with id equal to
      // R.id.addNoteNextButton, and the remaining 11 lookups are skipped.
      id = R.id.addNoteDeleteButton;
      AppCompatButton addNoteDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDeleteButton == null) {
        break missingId;
      }

      id = R.id.addNoteNextButton;
      AppCompatButton addNoteNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteNextButton == null) {
        break missingId;
      }

      id = R.id.addNoteNote;
      EditText addNoteNote = ViewBindings.findChildViewById(rootView, id);
      if (addNoteNote == null) {
        break missingId;
      }

      id = R.id.addNoteNoteLayout;
      CardView addNoteNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteNoteLayout == null) {
        break missingId;
      }

      id = R.id.addNoteRV;
      RecyclerView addNoteRV = ViewBindings.findChildViewById(rootView, id);
      if (addNoteRV == null) {
        break missingId;
      }

      id = R.id.addNoteRVButtonLayout;
      // A view with this id that is not a LinearLayout fails this assignment with
      // ClassCastException rather than a null result.
      LinearLayout addNoteRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.addNoteTitle;
      EditText addNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTitle == null) {
        break missingId;
      }

      id = R.id.addNoteTitleLayout;
      CardView addNoteTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTitleLayout == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      // Declared as View, so the lookup accepts any view class carrying this id.
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child check has passed.
      return new BottomSheetAddNoteBinding((LinearLayout) rootView, addNoteDeleteButton,
          addNoteNextButton, addNoteNote, addNoteNoteLayout, addNoteRV, addNoteRVButtonLayout,
          addNoteTitle, addNoteTitleLayout, mainTitle, mark, note, photo, title);
    }
    // getResourceName expands the recorded id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
