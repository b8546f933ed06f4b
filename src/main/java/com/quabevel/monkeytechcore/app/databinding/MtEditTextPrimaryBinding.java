/*
 * Binds the mt_edit_text_primary layout: a LinearLayout root holding an arrow ImageView, an error
 * TextView, an inner LinearLayout, an EditText input and a title TextView. bind resolves the
 * children by id and builds the binding only when all are present; a missing one produces a
 * NullPointerException with its resource name. The root is exposed twice, through getRoot and
 * through the MTprimaryEditTextLayoutRoot field, and both refer to the same object.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;

public final class MtEditTextPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MTprimaryEditTextArrow;

  @NonNull
  public final TextView MTprimaryEditTextError;

  @NonNull
  public final LinearLayout MTprimaryEditTextLayout;

  /**
   * Same object as rootView. bind fills it from the root itself, not from a lookup, so it is never
   * null once the binding exists.
   */
  @NonNull
  public final LinearLayout MTprimaryEditTextLayoutRoot;

  @NonNull
  public final EditText MTprimaryEditTextTextInput;

  @NonNull
  public final TextView MTprimaryEditTextTitle;

  private MtEditTextPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MTprimaryEditTextArrow, @NonNull TextView MTprimaryEditTextError,
      @NonNull LinearLayout MTprimaryEditTextLayout,
      @NonNull LinearLayout MTprimaryEditTextLayoutRoot,
      @NonNull EditText MTprimaryEditTextTextInput, @NonNull TextView MTprimaryEditTextTitle) {
    this.rootView = rootView;
    this.MTprimaryEditTextArrow = MTprimaryEditTextArrow;
    this.MTprimaryEditTextError = MTprimaryEditTextError;
    this.MTprimaryEditTextLayout = MTprimaryEditTextLayout;
    this.MTprimaryEditTextLayoutRoot = MTprimaryEditTextLayoutRoot;
    this.MTprimaryEditTextTextInput = MTprimaryEditTextTextInput;
    this.MTprimaryEditTextTitle = MTprimaryEditTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtEditTextPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtEditTextPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the field's own root for bind, with parent used only for
    // layout params. Attaching is then manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_edit_text_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtEditTextPrimaryBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.MTprimaryEditTextArrow;
      ImageView MTprimaryEditTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (MTprimaryEditTextArrow == null) {
        break missingId;
      }

      id = R.id.MTprimaryEditTextError;
      TextView MTprimaryEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (MTprimaryEditTextError == null) {
        break missingId;
      }

      id = R.id.MTprimaryEditTextLayout;
      LinearLayout MTprimaryEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (MTprimaryEditTextLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before the input and title lookups are attempted. It does not
      // change id, so a later missing-id report still names the view that failed.
      LinearLayout MTprimaryEditTextLayoutRoot = (LinearLayout) rootView;

      id = R.id.MTprimaryEditTextTextInput;
      EditText MTprimaryEditTextTextInput = ViewBindings.findChildViewById(rootView, id);
      if (MTprimaryEditTextTextInput == null) {
        break missingId;
      }

      id = R.id.MTprimaryEditTextTitle;
      TextView MTprimaryEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (MTprimaryEditTextTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same reference already held in
      // MTprimaryEditTextLayoutRoot.
      return new MtEditTextPrimaryBinding((LinearLayout) rootView, MTprimaryEditTextArrow,
          MTprimaryEditTextError, MTprimaryEditTextLayout, MTprimaryEditTextLayoutRoot,
          MTprimaryEditTextTextInput, MTprimaryEditTextTitle);
    }
    // id names the first failed lookup in the order arrow, error, layout, input, title. For
    // example, if the title alone is missing, the message ends in ":id/MTprimaryEditTextTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
