/*
 * Binds the checklist-item creation sheet: two area labels, the description input and its title, a
 * save button, a details title and a plain View named mark. Callers get an instance from inflate,
 * which inflates create_checklistitem_bottom_sheet and then calls bind, or from bind on an
 * existing root. bind fills every field or throws, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class CreateChecklistitemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createChecklistItemArea;

  @NonNull
  public final TextView createChecklistItemAreaTitle;

  /**
   * Typed as EditText, unlike the TextView fields, so its text can be read and edited without a
   * cast.
   */
  @NonNull
  public final EditText createChecklistItemDescription;

  @NonNull
  public final TextView createChecklistItemDescriptionTitle;

  @NonNull
  public final TextView createChecklistItemSave;

  @NonNull
  public final TextView fillDetailsTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mark;

  private CreateChecklistitemBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createChecklistItemArea, @NonNull TextView createChecklistItemAreaTitle,
      @NonNull EditText createChecklistItemDescription,
      @NonNull TextView createChecklistItemDescriptionTitle,
      @NonNull TextView createChecklistItemSave, @NonNull TextView fillDetailsTitle,
      @NonNull View mark) {
    this.rootView = rootView;
    this.createChecklistItemArea = createChecklistItemArea;
    this.createChecklistItemAreaTitle = createChecklistItemAreaTitle;
    this.createChecklistItemDescription = createChecklistItemDescription;
    this.createChecklistItemDescriptionTitle = createChecklistItemDescriptionTitle;
    this.createChecklistItemSave = createChecklistItemSave;
    this.fillDetailsTitle = fillDetailsTitle;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChecklistitemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChecklistitemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent. The parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.create_checklistitem_bottom_sheet, parent, false);
    // A null parent with attachToParent true would fail on this call, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChecklistitemBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. Each sets id first, and the first null breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.createChecklistItemArea;
      TextView createChecklistItemArea = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistItemArea == null) {
        break missingId;
      }

      id = R.id.createChecklistItemAreaTitle;
      TextView createChecklistItemAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistItemAreaTitle == null) {
        break missingId;
      }

      id = R.id.createChecklistItemDescription;
      // findChildViewById returns a generic type that is assigned to EditText. If a view with this
      // ID has another type, the assignment fails with ClassCastException rather than the
      // missing-ID exception.
      EditText createChecklistItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistItemDescription == null) {
        break missingId;
      }

      id = R.id.createChecklistItemDescriptionTitle;
      TextView createChecklistItemDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistItemDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.createChecklistItemSave;
      TextView createChecklistItemSave = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistItemSave == null) {
        break missingId;
      }

      id = R.id.fillDetailsTitle;
      TextView fillDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found. A root of
      // another type throws ClassCastException here.
      return new CreateChecklistitemBottomSheetBinding((LinearLayout) rootView,
          createChecklistItemArea, createChecklistItemAreaTitle, createChecklistItemDescription,
          createChecklistItemDescriptionTitle, createChecklistItemSave, fillDetailsTitle, mark);
    }
    // Example: if createChecklistItemSave is missing, id holds R.id.createChecklistItemSave and
    // the fillDetailsTitle and mark lookups are skipped. The message then ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
