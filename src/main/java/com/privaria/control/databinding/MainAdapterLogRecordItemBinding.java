/*
 * Gives typed access to the views of the log record card layout: a title, five text lines, a
 * last-edited line, an image list with its heading, and edit and up/down icons. As with the other
 * row bindings, both inflate overloads go through bind. bind finds every child by id and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore never has
 * a null field, and all of its fields point into one card's view tree.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterLogRecordItemBinding implements ViewBinding {
  /**
   * The card root, which getRoot returns. bind casts the passed view to CardView, so a root of any
   * other type fails with ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logRecEdit;

  /**
   * The binding only holds this RecyclerView. It sets no adapter or layout manager on it, so the
   * images show only once the caller supplies them.
   */
  @NonNull
  public final RecyclerView logRecImagesRV;

  @NonNull
  public final TextView logRecImagesTitle;

  @NonNull
  public final TextView logRecLastEdited;

  @NonNull
  public final TextView logRecLine1;

  @NonNull
  public final TextView logRecLine2;

  @NonNull
  public final TextView logRecLine3;

  @NonNull
  public final TextView logRecLine4;

  @NonNull
  public final TextView logRecLine5;

  @NonNull
  public final ImageView logRecNavDown;

  @NonNull
  public final ImageView logRecNavUp;

  @NonNull
  public final TextView logRecTitle;

  /**
   * Reached only from bind after all twelve child lookups have succeeded.
   */
  private MainAdapterLogRecordItemBinding(@NonNull CardView rootView, @NonNull ImageView logRecEdit,
      @NonNull RecyclerView logRecImagesRV, @NonNull TextView logRecImagesTitle,
      @NonNull TextView logRecLastEdited, @NonNull TextView logRecLine1,
      @NonNull TextView logRecLine2, @NonNull TextView logRecLine3, @NonNull TextView logRecLine4,
      @NonNull TextView logRecLine5, @NonNull ImageView logRecNavDown,
      @NonNull ImageView logRecNavUp, @NonNull TextView logRecTitle) {
    this.rootView = rootView;
    this.logRecEdit = logRecEdit;
    this.logRecImagesRV = logRecImagesRV;
    this.logRecImagesTitle = logRecImagesTitle;
    this.logRecLastEdited = logRecLastEdited;
    this.logRecLine1 = logRecLine1;
    this.logRecLine2 = logRecLine2;
    this.logRecLine3 = logRecLine3;
    this.logRecLine4 = logRecLine4;
    this.logRecLine5 = logRecLine5;
    this.logRecNavDown = logRecNavDown;
    this.logRecNavUp = logRecNavUp;
    this.logRecTitle = logRecTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterLogRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The resulting card has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterLogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card itself even when a parent is
    // given. attachToParent being true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.main_adapter_log_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterLogRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the error message.
    missingId: {
      // The checks stop at the first missing view. If logRecLine2 and logRecLine4 are both absent,
      // only logRecLine2 is reported.
      id = R.id.logRecEdit;
      ImageView logRecEdit = ViewBindings.findChildViewById(rootView, id);
      if (logRecEdit == null) {
        break missingId;
      }

      id = R.id.logRecImagesRV;
      RecyclerView logRecImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (logRecImagesRV == null) {
        break missingId;
      }

      id = R.id.logRecImagesTitle;
      TextView logRecImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (logRecImagesTitle == null) {
        break missingId;
      }

      id = R.id.logRecLastEdited;
      TextView logRecLastEdited = ViewBindings.findChildViewById(rootView, id);
      if (logRecLastEdited == null) {
        break missingId;
      }

      id = R.id.logRecLine1;
      TextView logRecLine1 = ViewBindings.findChildViewById(rootView, id);
      if (logRecLine1 == null) {
        break missingId;
      }

      id = R.id.logRecLine2;
      TextView logRecLine2 = ViewBindings.findChildViewById(rootView, id);
      if (logRecLine2 == null) {
        break missingId;
      }

      id = R.id.logRecLine3;
      TextView logRecLine3 = ViewBindings.findChildViewById(rootView, id);
      if (logRecLine3 == null) {
        break missingId;
      }

      id = R.id.logRecLine4;
      TextView logRecLine4 = ViewBindings.findChildViewById(rootView, id);
      if (logRecLine4 == null) {
        break missingId;
      }

      id = R.id.logRecLine5;
      TextView logRecLine5 = ViewBindings.findChildViewById(rootView, id);
      if (logRecLine5 == null) {
        break missingId;
      }

      id = R.id.logRecNavDown;
      ImageView logRecNavDown = ViewBindings.findChildViewById(rootView, id);
      if (logRecNavDown == null) {
        break missingId;
      }

      id = R.id.logRecNavUp;
      ImageView logRecNavUp = ViewBindings.findChildViewById(rootView, id);
      if (logRecNavUp == null) {
        break missingId;
      }

      id = R.id.logRecTitle;
      TextView logRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (logRecTitle == null) {
        break missingId;
      }

      // Every lookup has produced a view by this point, and the constructor receives them in the
      // same order as its parameter list.
      return new MainAdapterLogRecordItemBinding((CardView) rootView, logRecEdit, logRecImagesRV,
          logRecImagesTitle, logRecLastEdited, logRecLine1, logRecLine2, logRecLine3, logRecLine4,
          logRecLine5, logRecNavDown, logRecNavUp, logRecTitle);
    }
    // Turns the failing numeric id into its resource name. A missing logRecTitle therefore yields
    // a message ending in id/logRecTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
