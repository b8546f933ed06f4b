/*
 * Binds the activity_file_view layout, a FrameLayout root, to a PhotoView, a PDFView and a
 * TextView found by id. inflate passes the new root to bind, and bind looks up jpegView, pdfView
 * and pdfViewCapture in that order. It throws a NullPointerException naming the first one missing,
 * so all three views must exist in the layout together.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityFileViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView jpegView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView pdfViewCapture;

  /**
   * This is private so that only bind builds instances, after every view reference has been
   * checked against null.
   */
  private ActivityFileViewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView jpegView,
      @NonNull PDFView pdfView, @NonNull TextView pdfViewCapture) {
    this.rootView = rootView;
    this.jpegView = jpegView;
    this.pdfView = pdfView;
    this.pdfViewCapture = pdfViewCapture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout params; with false the inflater returns the
    // FrameLayout root that bind casts, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.jpegView;
      PhotoView jpegView = ViewBindings.findChildViewById(rootView, id);
      if (jpegView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewCapture;
      // If pdfViewCapture alone is missing, jpegView and pdfView have already been found but are
      // dropped, and the error names pdfViewCapture.
      TextView pdfViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewCapture == null) {
        break missingId;
      }

      return new ActivityFileViewBinding((FrameLayout) rootView, jpegView, pdfView, pdfViewCapture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
