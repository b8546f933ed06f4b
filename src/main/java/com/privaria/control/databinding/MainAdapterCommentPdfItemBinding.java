/*
 * Wraps the main_adapter_comment_pdf_item layout: a LinearLayout root holding a name TextView and
 * an ImageView. Either inflate builds the view tree and passes it to bind, or callers bind a tree
 * they already have. bind resolves each child by id and throws if one is absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterCommentPdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdfItemName;

  @NonNull
  public final ImageView pdfItemPdfBtn;

  private MainAdapterCommentPdfItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pdfItemName, @NonNull ImageView pdfItemPdfBtn) {
    this.rootView = rootView;
    this.pdfItemName = pdfItemName;
    this.pdfItemPdfBtn = pdfItemPdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is what bind needs. The root is attached afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_comment_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentPdfItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the exception names the
    // first missing view. For example, if only pdfItemPdfBtn is absent, the message names
    // pdfItemPdfBtn.
    missingId: {
      id = R.id.pdfItemName;
      TextView pdfItemName = ViewBindings.findChildViewById(rootView, id);
      if (pdfItemName == null) {
        break missingId;
      }

      id = R.id.pdfItemPdfBtn;
      ImageView pdfItemPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfItemPdfBtn == null) {
        break missingId;
      }

      return new MainAdapterCommentPdfItemBinding((LinearLayout) rootView, pdfItemName,
          pdfItemPdfBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
