/*
 * Wraps an inflated signature bottom sheet layout, exposing its eleven child views, among them the
 * SignaturePad, the signer EditText inside a CardView, the clear button and the confirm text, as
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * can also be called on its own with a view inflated elsewhere. bind checks each view in a fixed
 * order and throws on the first one it cannot find, so an instance always holds all eleven views.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

import se.warting.signatureview.views.SignaturePad;

public final class SignatureBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever view type the layout puts at this id is accepted.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final ImageButton signatureClear;

  @NonNull
  public final TextView signatureConfirm;

  @NonNull
  public final EditText signatureInput;

  @NonNull
  public final CardView signatureInputLayout;

  @NonNull
  public final TextView signatureInputSigner;

  @NonNull
  public final TextView signatureInputTitle;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signaturePhotoTitle;

  @NonNull
  public final TextView signatureSubtitle;

  @NonNull
  public final TextView signatureTitle;

  /**
   * Private, so instances exist only after bind has found every view; bind passes them in the same
   * order as the fields.
   */
  private SignatureBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull View mark,
      @NonNull ImageButton signatureClear, @NonNull TextView signatureConfirm,
      @NonNull EditText signatureInput, @NonNull CardView signatureInputLayout,
      @NonNull TextView signatureInputSigner, @NonNull TextView signatureInputTitle,
      @NonNull SignaturePad signaturePad, @NonNull TextView signaturePhotoTitle,
      @NonNull TextView signatureSubtitle, @NonNull TextView signatureTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.signatureClear = signatureClear;
    this.signatureConfirm = signatureConfirm;
    this.signatureInput = signatureInput;
    this.signatureInputLayout = signatureInputLayout;
    this.signatureInputSigner = signatureInputSigner;
    this.signatureInputTitle = signatureInputTitle;
    this.signaturePad = signaturePad;
    this.signaturePhotoTitle = signaturePhotoTitle;
    this.signatureSubtitle = signatureSubtitle;
    this.signatureTitle = signatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater only uses parent for the root's layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.signature_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in alphabetical order of the id names, which decides which view is named when
    // several are absent: with both signatureInput and signaturePad missing, the error names
    // signatureInput.
    missingId: {
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.signatureClear;
      ImageButton signatureClear = ViewBindings.findChildViewById(rootView, id);
      if (signatureClear == null) {
        break missingId;
      }

      id = R.id.signatureConfirm;
      TextView signatureConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signatureConfirm == null) {
        break missingId;
      }

      id = R.id.signatureInput;
      EditText signatureInput = ViewBindings.findChildViewById(rootView, id);
      if (signatureInput == null) {
        break missingId;
      }

      id = R.id.signatureInputLayout;
      CardView signatureInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureInputLayout == null) {
        break missingId;
      }

      id = R.id.signatureInputSigner;
      TextView signatureInputSigner = ViewBindings.findChildViewById(rootView, id);
      if (signatureInputSigner == null) {
        break missingId;
      }

      id = R.id.signatureInputTitle;
      TextView signatureInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureInputTitle == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // The result is assigned to a SignaturePad, so a view of another type under this id throws
      // ClassCastException instead of reaching the break; the same holds for every typed lookup
      // here.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePhotoTitle;
      TextView signaturePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (signaturePhotoTitle == null) {
        break missingId;
      }

      id = R.id.signatureSubtitle;
      TextView signatureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureSubtitle == null) {
        break missingId;
      }

      id = R.id.signatureTitle;
      TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SignatureBottomSheetBinding((LinearLayout) rootView, mark, signatureClear,
          signatureConfirm, signatureInput, signatureInputLayout, signatureInputSigner,
          signatureInputTitle, signaturePad, signaturePhotoTitle, signatureSubtitle,
          signatureTitle);
    }
    // Only reached after a break, when id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
