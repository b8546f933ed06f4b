/*
 * Binds the main_adapter_comment_by_me layout. It requires the same fourteen view IDs and types,
 * and the same ConstraintLayout root, as MainAdapterCommentBinding. Both inflate overloads pass
 * the inflated root to bind, which checks every ID in turn and then either constructs the binding
 * or throws a NullPointerException naming the first absent ID. All fields are final and assigned
 * once in the private constructor.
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

public final class MainAdapterCommentByMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact ConstraintLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentCommenterDate;

  @NonNull
  public final TextView commentCommenterName;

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

  /**
   * An inner LinearLayout found under the root by ID, distinct from the ConstraintLayout root held
   * in rootView.
   */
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

  /**
   * Looked up last, so its absence is reported only when the other thirteen views exist.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  private MainAdapterCommentByMeBinding(@NonNull ConstraintLayout rootView,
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
  public static MainAdapterCommentByMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without the layout_* values of its XML
    // root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since attachToRoot is false. parent, if given, only shapes the
    // layout parameters, and addView attaches afterwards when attachToParent is true, which then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_adapter_comment_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentByMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id and then searches, so a null result breaks out with id still on that
    // view. For example, if every view through commentUserPicture is found but commentsThumbnail
    // is absent, id is R.id.commentsThumbnail (the twelfth lookup) and the last two lookups are
    // skipped.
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

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      // Reached only with all fourteen views found. The cast to ConstraintLayout is the one
      // remaining failure point, raising ClassCastException rather than the missing-ID exception.
      return new MainAdapterCommentByMeBinding((ConstraintLayout) rootView, commentBody,
          commentCommenterDate, commentCommenterName, commentGalleryImage1, commentGalleryImage2,
          commentGalleryImage3, commentGalleryLayout, commentGalleryPlus, commentMainLayout,
          commentPdfLayout, commentUserPicture, commentsThumbnail, commentsThumbnailName,
          flexLayout);
    }
    // id here is always the ID of the lookup that broke out. getResourceName renders it as a
    // package:type/entry string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
