/*
 * Turns the bottomsheet_single_issue_more layout into an object holding its root ConstraintLayout
 * and nine child views: delete, edit and share containers, each paired with an icon and a text.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass a view that is already inflated straight to bind. bind resolves every child by id
 * before the private constructor runs. A binding instance therefore either holds all nine views or
 * is never created.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Instances cannot change: every field is final and is filled once by the private constructor,
 * which only bind calls.
 */
public final class BottomsheetSingleIssueMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout singleIssueMoreDeleteContainer;

  @NonNull
  public final ImageView singleIssueMoreDeleteIcon;

  @NonNull
  public final TextView singleIssueMoreDeleteText;

  @NonNull
  public final ConstraintLayout singleIssueMoreEditContainer;

  @NonNull
  public final ImageView singleIssueMoreEditIcon;

  @NonNull
  public final TextView singleIssueMoreEditText;

  @NonNull
  public final ConstraintLayout singleIssueMoreShareContainer;

  @NonNull
  public final ImageView singleIssueMoreShareIcon;

  @NonNull
  public final TextView singleIssueMoreShareText;

  private BottomsheetSingleIssueMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout singleIssueMoreDeleteContainer,
      @NonNull ImageView singleIssueMoreDeleteIcon, @NonNull TextView singleIssueMoreDeleteText,
      @NonNull ConstraintLayout singleIssueMoreEditContainer,
      @NonNull ImageView singleIssueMoreEditIcon, @NonNull TextView singleIssueMoreEditText,
      @NonNull ConstraintLayout singleIssueMoreShareContainer,
      @NonNull ImageView singleIssueMoreShareIcon, @NonNull TextView singleIssueMoreShareText) {
    this.rootView = rootView;
    this.singleIssueMoreDeleteContainer = singleIssueMoreDeleteContainer;
    this.singleIssueMoreDeleteIcon = singleIssueMoreDeleteIcon;
    this.singleIssueMoreDeleteText = singleIssueMoreDeleteText;
    this.singleIssueMoreEditContainer = singleIssueMoreEditContainer;
    this.singleIssueMoreEditIcon = singleIssueMoreEditIcon;
    this.singleIssueMoreEditText = singleIssueMoreEditText;
    this.singleIssueMoreShareContainer = singleIssueMoreShareContainer;
    this.singleIssueMoreShareIcon = singleIssueMoreShareIcon;
    this.singleIssueMoreShareText = singleIssueMoreShareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, now typed as ConstraintLayout; all nine child
    // fields live inside it.
    return rootView;
  }

  @NonNull
  public static BottomsheetSingleIssueMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSingleIssueMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because the parent only
    // supplies layout params and the view is added by hand below. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bottomsheet_single_issue_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomsheetSingleIssueMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first view not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.singleIssueMoreDeleteContainer;
      // findChildViewById searches below the root rather than the root itself, and yields null
      // when no such child has the id.
      ConstraintLayout singleIssueMoreDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreDeleteContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreDeleteIcon;
      ImageView singleIssueMoreDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreDeleteIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreDeleteText;
      TextView singleIssueMoreDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreDeleteText == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreEditContainer;
      ConstraintLayout singleIssueMoreEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreEditContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreEditIcon;
      ImageView singleIssueMoreEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreEditIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreEditText;
      TextView singleIssueMoreEditText = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreEditText == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreShareContainer;
      ConstraintLayout singleIssueMoreShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreShareContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreShareIcon;
      ImageView singleIssueMoreShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreShareIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueMoreShareText;
      TextView singleIssueMoreShareText = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMoreShareText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new BottomsheetSingleIssueMoreBinding((ConstraintLayout) rootView,
          singleIssueMoreDeleteContainer, singleIssueMoreDeleteIcon, singleIssueMoreDeleteText,
          singleIssueMoreEditContainer, singleIssueMoreEditIcon, singleIssueMoreEditText,
          singleIssueMoreShareContainer, singleIssueMoreShareIcon, singleIssueMoreShareText);
    }
    // Example: if singleIssueMoreEditIcon is absent, the first four lookups pass and the fifth
    // breaks. getResourceName then gives the full package:id/singleIssueMoreEditIcon name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
