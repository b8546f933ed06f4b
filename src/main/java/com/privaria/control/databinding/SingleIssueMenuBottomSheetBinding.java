/*
 * Turns the single_issue_menu_bottom_sheet layout into a typed holder. inflate builds the view
 * tree, may attach it to a parent, then passes the root to bind. bind fetches five TextView menu
 * entries by id and stores them with the LinearLayout root. The holder is immutable, and getRoot
 * returns the same root that bind received. bind can also wrap a tree inflated elsewhere, provided
 * it has this layout's ids and root type.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SingleIssueMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueMenuCancel;

  @NonNull
  public final TextView issueMenuEdit;

  @NonNull
  public final TextView issueMenuPdf;

  @NonNull
  public final TextView issueMenuShare;

  @NonNull
  public final TextView issueMenuWhatsapp;

  private SingleIssueMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView issueMenuCancel, @NonNull TextView issueMenuEdit,
      @NonNull TextView issueMenuPdf, @NonNull TextView issueMenuShare,
      @NonNull TextView issueMenuWhatsapp) {
    this.rootView = rootView;
    this.issueMenuCancel = issueMenuCancel;
    this.issueMenuEdit = issueMenuEdit;
    this.issueMenuPdf = issueMenuPdf;
    this.issueMenuShare = issueMenuShare;
    this.issueMenuWhatsapp = issueMenuWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleIssueMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleIssueMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.single_issue_menu_bottom_sheet, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleIssueMenuBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first absent view, so only one id is reported. If the cancel and edit
    // entries exist but the PDF entry does not, id still holds R.id.issueMenuPdf when the break
    // reaches the throw.
    missingId: {
      id = R.id.issueMenuCancel;
      TextView issueMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (issueMenuCancel == null) {
        break missingId;
      }

      id = R.id.issueMenuEdit;
      TextView issueMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (issueMenuEdit == null) {
        break missingId;
      }

      id = R.id.issueMenuPdf;
      TextView issueMenuPdf = ViewBindings.findChildViewById(rootView, id);
      if (issueMenuPdf == null) {
        break missingId;
      }

      id = R.id.issueMenuShare;
      TextView issueMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (issueMenuShare == null) {
        break missingId;
      }

      id = R.id.issueMenuWhatsapp;
      TextView issueMenuWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (issueMenuWhatsapp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new SingleIssueMenuBottomSheetBinding((LinearLayout) rootView, issueMenuCancel,
          issueMenuEdit, issueMenuPdf, issueMenuShare, issueMenuWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
