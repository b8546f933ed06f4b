/*
 * Binds five views of the fragment_share layout to fields, among them a PhotoView and a PDFView
 * taken from third-party viewer libraries. The inflate overloads read the layout and hand its root
 * to bind, which checks each id in turn and builds the binding only when all five are found.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * shareBtn is bound as a TextView; the layout element under this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final PhotoView shareJpegView;

  @NonNull
  public final ProgressBar sharePb;

  @NonNull
  public final PDFView sharePdfView;

  @NonNull
  public final TextView shareText;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareBtn,
      @NonNull PhotoView shareJpegView, @NonNull ProgressBar sharePb, @NonNull PDFView sharePdfView,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareJpegView = shareJpegView;
    this.sharePb = sharePb;
    this.sharePdfView = sharePdfView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params; attaching stays with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareJpegView;
      // The assignment casts the lookup result to PhotoView, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      PhotoView shareJpegView = ViewBindings.findChildViewById(rootView, id);
      if (shareJpegView == null) {
        break missingId;
      }

      id = R.id.sharePb;
      ProgressBar sharePb = ViewBindings.findChildViewById(rootView, id);
      if (sharePb == null) {
        break missingId;
      }

      id = R.id.sharePdfView;
      PDFView sharePdfView = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfView == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new FragmentShareBinding((ConstraintLayout) rootView, shareBtn, shareJpegView, sharePb,
          sharePdfView, shareText);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
