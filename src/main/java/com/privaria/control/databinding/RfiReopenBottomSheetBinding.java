/*
 * Exposes the four child views of the rfi_reopen_bottom_sheet layout as typed fields: a
 * LinearLayout root with a description title, a done label, an EditText input and a title. inflate
 * loads the layout and passes its root to bind. bind finds each id in order and calls the private
 * constructor only when all four are found, otherwise throwing with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class RfiReopenBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rfiReopenDescriptionTitle;

  @NonNull
  public final TextView rfiReopenDone;

  @NonNull
  public final EditText rfiReopenInput;

  @NonNull
  public final TextView rfiReopenTitle;

  private RfiReopenBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rfiReopenDescriptionTitle, @NonNull TextView rfiReopenDone,
      @NonNull EditText rfiReopenInput, @NonNull TextView rfiReopenTitle) {
    this.rootView = rootView;
    this.rfiReopenDescriptionTitle = rfiReopenDescriptionTitle;
    this.rfiReopenDone = rfiReopenDone;
    this.rfiReopenInput = rfiReopenInput;
    this.rfiReopenTitle = rfiReopenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfiReopenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfiReopenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach, so bind receives the LinearLayout root; addView
    // below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.rfi_reopen_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfiReopenBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id left on that view's id; only when all four succeed is the
    // return reached.
    missingId: {
      id = R.id.rfiReopenDescriptionTitle;
      TextView rfiReopenDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiReopenDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.rfiReopenDone;
      TextView rfiReopenDone = ViewBindings.findChildViewById(rootView, id);
      if (rfiReopenDone == null) {
        break missingId;
      }

      id = R.id.rfiReopenInput;
      EditText rfiReopenInput = ViewBindings.findChildViewById(rootView, id);
      if (rfiReopenInput == null) {
        break missingId;
      }

      id = R.id.rfiReopenTitle;
      TextView rfiReopenTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiReopenTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is any other view type.
      return new RfiReopenBottomSheetBinding((LinearLayout) rootView, rfiReopenDescriptionTitle,
          rfiReopenDone, rfiReopenInput, rfiReopenTitle);
    }
    // If both rfiReopenInput and rfiReopenTitle are missing, rfiReopenInput is reported, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
