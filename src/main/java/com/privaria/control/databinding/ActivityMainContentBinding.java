/*
 * Binds the activity_main_content layout, whose LinearLayout root also serves as the
 * mainHeaderContentLayout field. inflate builds the layout and hands it to bind, which looks up
 * five children by id and fails with an exception naming the first one absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryFragCreate;

  @NonNull
  public final ImageButton galleryFragDelete;

  @NonNull
  public final ImageButton galleryFragShare;

  @NonNull
  public final CardView mainActGallerySelectionLayout;

  @NonNull
  public final FragmentContainerView mainActNavigation;

  /**
   * Same object as rootView: bind assigns the cast root here, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainHeaderContentLayout;

  private ActivityMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView galleryFragCreate, @NonNull ImageButton galleryFragDelete,
      @NonNull ImageButton galleryFragShare, @NonNull CardView mainActGallerySelectionLayout,
      @NonNull FragmentContainerView mainActNavigation,
      @NonNull LinearLayout mainHeaderContentLayout) {
    this.rootView = rootView;
    this.galleryFragCreate = galleryFragCreate;
    this.galleryFragDelete = galleryFragDelete;
    this.galleryFragShare = galleryFragShare;
    this.mainActGallerySelectionLayout = mainActGallerySelectionLayout;
    this.mainActNavigation = mainActNavigation;
    this.mainHeaderContentLayout = mainHeaderContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so LayoutInflater returns the layout root rather than the parent;
    // attaching happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, which leaves id naming the missing
      // view for the error path.
      id = R.id.galleryFragCreate;
      TextView galleryFragCreate = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragCreate == null) {
        break missingId;
      }

      id = R.id.galleryFragDelete;
      ImageButton galleryFragDelete = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragDelete == null) {
        break missingId;
      }

      id = R.id.galleryFragShare;
      ImageButton galleryFragShare = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragShare == null) {
        break missingId;
      }

      id = R.id.mainActGallerySelectionLayout;
      CardView mainActGallerySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActGallerySelectionLayout == null) {
        break missingId;
      }

      id = R.id.mainActNavigation;
      FragmentContainerView mainActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainActNavigation == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which only searches the children's
      // subtrees, so the root is cast and reused instead of looked up.
      LinearLayout mainHeaderContentLayout = (LinearLayout) rootView;

      // Both casts throw a ClassCastException if the root is not a LinearLayout.
      return new ActivityMainContentBinding((LinearLayout) rootView, galleryFragCreate,
          galleryFragDelete, galleryFragShare, mainActGallerySelectionLayout, mainActNavigation,
          mainHeaderContentLayout);
    }
    // Reached only by a break; getResourceName converts the stored id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
