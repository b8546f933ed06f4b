/*
 * Binds the rfi_answer_bottom_sheet layout, a LinearLayout root holding an add-image label, a
 * description title, a done label, a text input, a title and a RecyclerView. The inflate overloads
 * create the tree from that layout and call bind. bind finds each of the six children by id and
 * constructs the binding only once all six exist, so no field is ever null. bind alone can wrap a
 * tree inflated by other means if its root is a LinearLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class RfiAnswerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rfiAnswerAddImage;

  @NonNull
  public final TextView rfiAnswerDescriptionTitle;

  @NonNull
  public final TextView rfiAnswerDone;

  @NonNull
  public final EditText rfiAnswerInput;

  @NonNull
  public final TextView rfiAnswerTitle;

  @NonNull
  public final RecyclerView rfiAnswersRV;

  /**
   * Private; the sole caller is bind, which passes views it has already checked for null.
   */
  private RfiAnswerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rfiAnswerAddImage, @NonNull TextView rfiAnswerDescriptionTitle,
      @NonNull TextView rfiAnswerDone, @NonNull EditText rfiAnswerInput,
      @NonNull TextView rfiAnswerTitle, @NonNull RecyclerView rfiAnswersRV) {
    this.rootView = rootView;
    this.rfiAnswerAddImage = rfiAnswerAddImage;
    this.rfiAnswerDescriptionTitle = rfiAnswerDescriptionTitle;
    this.rfiAnswerDone = rfiAnswerDone;
    this.rfiAnswerInput = rfiAnswerInput;
    this.rfiAnswerTitle = rfiAnswerTitle;
    this.rfiAnswersRV = rfiAnswersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfiAnswerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfiAnswerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; parent, if given, only
    // contributes layout params, and the manual addView below requires it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rfi_answer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfiAnswerBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check skips the return and lands on the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.rfiAnswerAddImage;
      TextView rfiAnswerAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswerAddImage == null) {
        break missingId;
      }

      id = R.id.rfiAnswerDescriptionTitle;
      TextView rfiAnswerDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswerDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.rfiAnswerDone;
      TextView rfiAnswerDone = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswerDone == null) {
        break missingId;
      }

      id = R.id.rfiAnswerInput;
      EditText rfiAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswerInput == null) {
        break missingId;
      }

      id = R.id.rfiAnswerTitle;
      TextView rfiAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswerTitle == null) {
        break missingId;
      }

      id = R.id.rfiAnswersRV;
      RecyclerView rfiAnswersRV = ViewBindings.findChildViewById(rootView, id);
      if (rfiAnswersRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RfiAnswerBottomSheetBinding((LinearLayout) rootView, rfiAnswerAddImage,
          rfiAnswerDescriptionTitle, rfiAnswerDone, rfiAnswerInput, rfiAnswerTitle, rfiAnswersRV);
    }
    // Checks go in field order, so with rfiAnswerInput and rfiAnswersRV both absent only
    // rfiAnswerInput is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
