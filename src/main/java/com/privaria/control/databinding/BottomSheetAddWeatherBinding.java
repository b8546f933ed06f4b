/*
 * Gives typed access to the children of the bottom_sheet_add_weather layout. An inflate overload
 * creates the view tree and calls bind, which resolves 10 required ids in order and passes the
 * found views to the private constructor. The first id with no match stops bind with a
 * NullPointerException carrying that id's resource name. Once built, the binding only holds
 * references, and getRoot returns the LinearLayout root it was bound to.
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

public final class BottomSheetAddWeatherBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addWeatherDeleteButton;

  @NonNull
  public final AppCompatButton addWeatherNextButton;

  @NonNull
  public final EditText addWeatherNote;

  @NonNull
  public final CardView addWeatherNoteLayout;

  @NonNull
  public final TextView addWeatherNoteTitle;

  @NonNull
  public final RecyclerView addWeatherRV;

  @NonNull
  public final LinearLayout addWeatherRVButtonLayout;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs this, after every lookup succeeded, so all fields are non-null; argument
   * order must match bind's call.
   */
  private BottomSheetAddWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addWeatherDeleteButton,
      @NonNull AppCompatButton addWeatherNextButton, @NonNull EditText addWeatherNote,
      @NonNull CardView addWeatherNoteLayout, @NonNull TextView addWeatherNoteTitle,
      @NonNull RecyclerView addWeatherRV, @NonNull LinearLayout addWeatherRVButtonLayout,
      @NonNull View mark, @NonNull TextView photo, @NonNull TextView title) {
    this.rootView = rootView;
    this.addWeatherDeleteButton = addWeatherDeleteButton;
    this.addWeatherNextButton = addWeatherNextButton;
    this.addWeatherNote = addWeatherNote;
    this.addWeatherNoteLayout = addWeatherNoteLayout;
    this.addWeatherNoteTitle = addWeatherNoteTitle;
    this.addWeatherRV = addWeatherRV;
    this.addWeatherRVButtonLayout = addWeatherRVButtonLayout;
    this.mark = mark;
    this.photo = photo;
    this.title = title;
  }

  /**
   * Returns LinearLayout so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind depends on.
    View root = inflater.inflate(R.layout.bottom_sheet_add_weather, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each id in id before its lookup, in field order, so a failed lookup breaks out with id
   * naming the absent view.
   */
  @NonNull
  public static BottomSheetAddWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if addWeatherNote is the only absent view, the third step breaks with id set to
      // R.id.addWeatherNote; the first two views are found but discarded.
      id = R.id.addWeatherDeleteButton;
      AppCompatButton addWeatherDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherDeleteButton == null) {
        break missingId;
      }

      id = R.id.addWeatherNextButton;
      AppCompatButton addWeatherNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherNextButton == null) {
        break missingId;
      }

      id = R.id.addWeatherNote;
      EditText addWeatherNote = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherNote == null) {
        break missingId;
      }

      id = R.id.addWeatherNoteLayout;
      CardView addWeatherNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherNoteLayout == null) {
        break missingId;
      }

      id = R.id.addWeatherNoteTitle;
      TextView addWeatherNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherNoteTitle == null) {
        break missingId;
      }

      id = R.id.addWeatherRV;
      RecyclerView addWeatherRV = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherRV == null) {
        break missingId;
      }

      id = R.id.addWeatherRVButtonLayout;
      LinearLayout addWeatherRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWeatherRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.mark;
      // mark's type is plain View, so any view bearing this id passes.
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

      // Throws ClassCastException instead if the layout's root is not a LinearLayout.
      return new BottomSheetAddWeatherBinding((LinearLayout) rootView, addWeatherDeleteButton,
          addWeatherNextButton, addWeatherNote, addWeatherNoteLayout, addWeatherNoteTitle,
          addWeatherRV, addWeatherRVButtonLayout, mark, photo, title);
    }
    // Turns the recorded numeric id into its full resource name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
