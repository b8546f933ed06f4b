/*
 * Binds the create-checklist layout to twelve typed view fields. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind, which can also be called alone on
 * a tree inflated elsewhere. bind looks up the child IDs in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null field.
 * The first ID not found ends the search and becomes a NullPointerException naming that resource.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentCreateChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view that bind found under the ID of the same name; being
   * final, they stay tied to one inflated tree for the life of the binding.
   */
  @NonNull
  public final TextView createChecklistChapter;

  @NonNull
  public final TextView createChecklistChapterLabel;

  @NonNull
  public final TextView createChecklistChecklist;

  @NonNull
  public final TextView createChecklistChecklistLabel;

  @NonNull
  public final ImageButton createChecklistCloseButton;

  @NonNull
  public final AppCompatButton createChecklistSaveButton;

  @NonNull
  public final TextView createChecklistSearch;

  @NonNull
  public final TextView createChecklistSubChapter;

  @NonNull
  public final TextView createChecklistSubChapterLabel;

  @NonNull
  public final TextView createChecklistSubSubChapter;

  @NonNull
  public final TextView createChecklistSubSubChapterLabel;

  @NonNull
  public final TextView createChecklistTitle;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked.
   */
  private FragmentCreateChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createChecklistChapter, @NonNull TextView createChecklistChapterLabel,
      @NonNull TextView createChecklistChecklist,
      @NonNull TextView createChecklistChecklistLabel,
      @NonNull ImageButton createChecklistCloseButton,
      @NonNull AppCompatButton createChecklistSaveButton,
      @NonNull TextView createChecklistSearch, @NonNull TextView createChecklistSubChapter,
      @NonNull TextView createChecklistSubChapterLabel,
      @NonNull TextView createChecklistSubSubChapter,
      @NonNull TextView createChecklistSubSubChapterLabel,
      @NonNull TextView createChecklistTitle) {
    this.rootView = rootView;
    this.createChecklistChapter = createChecklistChapter;
    this.createChecklistChapterLabel = createChecklistChapterLabel;
    this.createChecklistChecklist = createChecklistChecklist;
    this.createChecklistChecklistLabel = createChecklistChecklistLabel;
    this.createChecklistCloseButton = createChecklistCloseButton;
    this.createChecklistSaveButton = createChecklistSaveButton;
    this.createChecklistSearch = createChecklistSearch;
    this.createChecklistSubChapter = createChecklistSubChapter;
    this.createChecklistSubChapterLabel = createChecklistSubChapterLabel;
    this.createChecklistSubSubChapter = createChecklistSubSubChapter;
    this.createChecklistSubSubChapterLabel = createChecklistSubSubChapterLabel;
    this.createChecklistTitle = createChecklistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the new view when it attaches, and bind needs the layout's own top
    // view; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_create_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChecklistBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, to the error path
    // below.
    missingId: {
      id = R.id.createChecklistChapter;
      // Searches the root's descendants and returns null when the ID is absent; the result is cast
      // to the declared type, so a view of another class under this ID fails with a
      // ClassCastException.
      TextView createChecklistChapter = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistChapter == null) {
        break missingId;
      }

      id = R.id.createChecklistChapterLabel;
      // Example: if createChecklistChapter was found but this lookup returns null, the break
      // leaves id equal to R.id.createChecklistChapterLabel, and that name goes into the
      // exception.
      TextView createChecklistChapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistChapterLabel == null) {
        break missingId;
      }

      id = R.id.createChecklistChecklist;
      TextView createChecklistChecklist = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistChecklist == null) {
        break missingId;
      }

      id = R.id.createChecklistChecklistLabel;
      TextView createChecklistChecklistLabel = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistChecklistLabel == null) {
        break missingId;
      }

      id = R.id.createChecklistCloseButton;
      ImageButton createChecklistCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistCloseButton == null) {
        break missingId;
      }

      id = R.id.createChecklistSaveButton;
      AppCompatButton createChecklistSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSaveButton == null) {
        break missingId;
      }

      id = R.id.createChecklistSearch;
      TextView createChecklistSearch = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSearch == null) {
        break missingId;
      }

      id = R.id.createChecklistSubChapter;
      TextView createChecklistSubChapter = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSubChapter == null) {
        break missingId;
      }

      id = R.id.createChecklistSubChapterLabel;
      TextView createChecklistSubChapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSubChapterLabel == null) {
        break missingId;
      }

      id = R.id.createChecklistSubSubChapter;
      TextView createChecklistSubSubChapter = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSubSubChapter == null) {
        break missingId;
      }

      id = R.id.createChecklistSubSubChapterLabel;
      TextView createChecklistSubSubChapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistSubSubChapterLabel == null) {
        break missingId;
      }

      id = R.id.createChecklistTitle;
      TextView createChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistTitle == null) {
        break missingId;
      }

      // Assumes the top view is a ConstraintLayout; any other root class fails here with a
      // ClassCastException, not the missing-view message.
      return new FragmentCreateChecklistBinding((ConstraintLayout) rootView,
          createChecklistChapter, createChecklistChapterLabel, createChecklistChecklist,
          createChecklistChecklistLabel, createChecklistCloseButton, createChecklistSaveButton,
          createChecklistSearch, createChecklistSubChapter, createChecklistSubChapterLabel,
          createChecklistSubSubChapter, createChecklistSubSubChapterLabel, createChecklistTitle);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example
    // "Missing required view with ID: com.privaria.control:id/createChecklistTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent fails at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
