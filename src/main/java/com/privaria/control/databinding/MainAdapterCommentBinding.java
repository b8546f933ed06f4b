/*
 * Binds the main_adapter_comment layout to fourteen required views under a ConstraintLayout root.
 * These are body, commenter name and commenter date TextViews, a user picture FrameLayout, three
 * gallery ImageViews with their gallery LinearLayout and a plus TextView, a pdf LinearLayout, a
 * thumbnail ImageView and thumbnail-name TextView, a main LinearLayout and a FlexboxLayout. Both
 * inflate overloads converge on bind. bind looks up every view and throws a NullPointerException
 * naming the first missing ID; otherwise it casts the root and calls the private constructor.
 * Fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MainAdapterCommentBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it. getRoot returns this same instance
   * rather than looking it up again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentCommenterDate;

  @NonNull
  public final TextView commentCommenterName;

  /**
   * Each of the three gallery image IDs must exist in the layout, since bind checks every one
   * separately.
   */
  @NonNull
  public final ImageView commentGalleryImage1;

  @NonNull
  public final ImageView commentGalleryImage2;

  @NonNull
  public final ImageView commentGalleryImage3;

  @NonNull
  public final LinearLayout commentGalleryLayout;

  @NonNull
  public final TextView commentGalleryPlus;

  @NonNull
  public final LinearLayout commentMainLayout;

  @NonNull
  public final LinearLayout commentPdfLayout;

  @NonNull
  public final FrameLayout commentUserPicture;

  @NonNull
  public final ImageView commentsThumbnail;

  @NonNull
  public final TextView commentsThumbnailName;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * Private, so instances exist only through bind, which only calls this after every argument was
   * found non-null.
   */
  private MainAdapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentBody, @NonNull TextView commentCommenterDate,
      @NonNull TextView commentCommenterName, @NonNull ImageView commentGalleryImage1,
      @NonNull ImageView commentGalleryImage2, @NonNull ImageView commentGalleryImage3,
      @NonNull LinearLayout commentGalleryLayout, @NonNull TextView commentGalleryPlus,
      @NonNull LinearLayout commentMainLayout, @NonNull LinearLayout commentPdfLayout,
      @NonNull FrameLayout commentUserPicture, @NonNull ImageView commentsThumbnail,
      @NonNull TextView commentsThumbnailName, @NonNull FlexboxLayout flexLayout) {
    this.rootView = rootView;
    this.commentBody = commentBody;
    this.commentCommenterDate = commentCommenterDate;
    this.commentCommenterName = commentCommenterName;
    this.commentGalleryImage1 = commentGalleryImage1;
    this.commentGalleryImage2 = commentGalleryImage2;
    this.commentGalleryImage3 = commentGalleryImage3;
    this.commentGalleryLayout = commentGalleryLayout;
    this.commentGalleryPlus = commentGalleryPlus;
    this.commentMainLayout = commentMainLayout;
    this.commentPdfLayout = commentPdfLayout;
    this.commentUserPicture = commentUserPicture;
    this.commentsThumbnail = commentsThumbnail;
    this.commentsThumbnailName = commentsThumbnailName;
    this.flexLayout = flexLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout_* attributes on the XML root are not applied,
    // and the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot is fixed at false and
    // attaching happens through addView, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.main_adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order, and each first overwrites id. The first null breaks out
    // with id on that view: if commentGalleryPlus is missing, seven lookups succeed, id is left as
    // R.id.commentGalleryPlus, and the remaining six are skipped.
    missingId: {
      id = R.id.commentBody;
      TextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentCommenterDate;
      TextView commentCommenterDate = ViewBindings.findChildViewById(rootView, id);
      if (commentCommenterDate == null) {
        break missingId;
      }

      id = R.id.commentCommenterName;
      TextView commentCommenterName = ViewBindings.findChildViewById(rootView, id);
      if (commentCommenterName == null) {
        break missingId;
      }

      id = R.id.commentGalleryImage1;
      ImageView commentGalleryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (commentGalleryImage1 == null) {
        break missingId;
      }

      id = R.id.commentGalleryImage2;
      ImageView commentGalleryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (commentGalleryImage2 == null) {
        break missingId;
      }

      id = R.id.commentGalleryImage3;
      ImageView commentGalleryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (commentGalleryImage3 == null) {
        break missingId;
      }

      id = R.id.commentGalleryLayout;
      LinearLayout commentGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentGalleryLayout == null) {
        break missingId;
      }

      id = R.id.commentGalleryPlus;
      TextView commentGalleryPlus = ViewBindings.findChildViewById(rootView, id);
      if (commentGalleryPlus == null) {
        break missingId;
      }

      id = R.id.commentMainLayout;
      LinearLayout commentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentMainLayout == null) {
        break missingId;
      }

      id = R.id.commentPdfLayout;
      LinearLayout commentPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentPdfLayout == null) {
        break missingId;
      }

      id = R.id.commentUserPicture;
      FrameLayout commentUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (commentUserPicture == null) {
        break missingId;
      }

      id = R.id.commentsThumbnail;
      ImageView commentsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commentsThumbnail == null) {
        break missingId;
      }

      id = R.id.commentsThumbnailName;
      TextView commentsThumbnailName = ViewBindings.findChildViewById(rootView, id);
      if (commentsThumbnailName == null) {
        break missingId;
      }

      // flexLayout is checked last, so it is reported only when every other view was found.
      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-ID error.
      return new MainAdapterCommentBinding((ConstraintLayout) rootView, commentBody,
          commentCommenterDate, commentCommenterName, commentGalleryImage1, commentGalleryImage2,
          commentGalleryImage3, commentGalleryLayout, commentGalleryPlus, commentMainLayout,
          commentPdfLayout, commentUserPicture, commentsThumbnail, commentsThumbnailName,
          flexLayout);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. The
    // exception type is NullPointerException whichever view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
