/*
 * Wraps the view tree of the fragment_verification_code layout and exposes 14 views as typed final
 * fields. These are six BackAwareEditText digit fields, a FlexboxLayout, a ProgressBar, five
 * TextViews and the ConstraintLayout root itself. inflate inflates and optionally attaches the
 * layout, then passes the root to bind. bind looks up thirteen ids beneath the root in a fixed
 * order and takes verificationMain straight from the root rather than by lookup. It returns a
 * binding only when every field is found; otherwise it throws, naming the first missing id.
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
import com.privaria.control.common.BackAwareEditText;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six digit fields are independent lookups with ids ending 0 to 5; bind fails on the first
   * of them that is absent.
   */
  @NonNull
  public final BackAwareEditText verificationCodeDigit0;

  @NonNull
  public final BackAwareEditText verificationCodeDigit1;

  @NonNull
  public final BackAwareEditText verificationCodeDigit2;

  @NonNull
  public final BackAwareEditText verificationCodeDigit3;

  @NonNull
  public final BackAwareEditText verificationCodeDigit4;

  @NonNull
  public final BackAwareEditText verificationCodeDigit5;

  @NonNull
  public final TextView verificationCodeError;

  @NonNull
  public final TextView verificationInstruction;

  @NonNull
  public final FlexboxLayout verificationLayout;

  /**
   * Same object as rootView: bind assigns it from the root, so getRoot and this field return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout verificationMain;

  @NonNull
  public final TextView verificationNotReceivedCode;

  @NonNull
  public final ProgressBar verificationPb;

  @NonNull
  public final TextView verificationResendCode;

  @NonNull
  public final TextView verificationTitle;

  /**
   * Positional and private; verificationMain and rootView receive the same reference from bind.
   */
  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackAwareEditText verificationCodeDigit0,
      @NonNull BackAwareEditText verificationCodeDigit1,
      @NonNull BackAwareEditText verificationCodeDigit2,
      @NonNull BackAwareEditText verificationCodeDigit3,
      @NonNull BackAwareEditText verificationCodeDigit4,
      @NonNull BackAwareEditText verificationCodeDigit5, @NonNull TextView verificationCodeError,
      @NonNull TextView verificationInstruction, @NonNull FlexboxLayout verificationLayout,
      @NonNull ConstraintLayout verificationMain, @NonNull TextView verificationNotReceivedCode,
      @NonNull ProgressBar verificationPb, @NonNull TextView verificationResendCode,
      @NonNull TextView verificationTitle) {
    this.rootView = rootView;
    this.verificationCodeDigit0 = verificationCodeDigit0;
    this.verificationCodeDigit1 = verificationCodeDigit1;
    this.verificationCodeDigit2 = verificationCodeDigit2;
    this.verificationCodeDigit3 = verificationCodeDigit3;
    this.verificationCodeDigit4 = verificationCodeDigit4;
    this.verificationCodeDigit5 = verificationCodeDigit5;
    this.verificationCodeError = verificationCodeError;
    this.verificationInstruction = verificationInstruction;
    this.verificationLayout = verificationLayout;
    this.verificationMain = verificationMain;
    this.verificationNotReceivedCode = verificationNotReceivedCode;
    this.verificationPb = verificationPb;
    this.verificationResendCode = verificationResendCode;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of the parent;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookup order is field order, so with digits 2 and 4 both missing, the exception names
    // verificationCodeDigit2 only.
    missingId: {
      id = R.id.verificationCodeDigit0;
      // findChildViewById searches only below rootView, not the root itself, and returns null when
      // no descendant has this id.
      BackAwareEditText verificationCodeDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit0 == null) {
        break missingId;
      }

      id = R.id.verificationCodeDigit1;
      BackAwareEditText verificationCodeDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit1 == null) {
        break missingId;
      }

      id = R.id.verificationCodeDigit2;
      BackAwareEditText verificationCodeDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit2 == null) {
        break missingId;
      }

      id = R.id.verificationCodeDigit3;
      BackAwareEditText verificationCodeDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit3 == null) {
        break missingId;
      }

      id = R.id.verificationCodeDigit4;
      BackAwareEditText verificationCodeDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit4 == null) {
        break missingId;
      }

      id = R.id.verificationCodeDigit5;
      BackAwareEditText verificationCodeDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDigit5 == null) {
        break missingId;
      }

      id = R.id.verificationCodeError;
      TextView verificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeError == null) {
        break missingId;
      }

      id = R.id.verificationInstruction;
      TextView verificationInstruction = ViewBindings.findChildViewById(rootView, id);
      if (verificationInstruction == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      // FlexboxLayout comes from the flexbox library; the assignment casts, so a mismatched
      // element type throws ClassCastException instead of breaking out.
      FlexboxLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // The root's own id cannot be reached through findChildViewById, which checks only
      // descendants. So the root is cast directly, with no id or null check, and a root of another
      // type throws ClassCastException here.
      ConstraintLayout verificationMain = (ConstraintLayout) rootView;

      id = R.id.verificationNotReceivedCode;
      TextView verificationNotReceivedCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationNotReceivedCode == null) {
        break missingId;
      }

      id = R.id.verificationPb;
      ProgressBar verificationPb = ViewBindings.findChildViewById(rootView, id);
      if (verificationPb == null) {
        break missingId;
      }

      id = R.id.verificationResendCode;
      TextView verificationResendCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationResendCode == null) {
        break missingId;
      }

      id = R.id.verificationTitle;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as verificationMain.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView,
          verificationCodeDigit0, verificationCodeDigit1, verificationCodeDigit2,
          verificationCodeDigit3, verificationCodeDigit4, verificationCodeDigit5,
          verificationCodeError, verificationInstruction, verificationLayout, verificationMain,
          verificationNotReceivedCode, verificationPb, verificationResendCode, verificationTitle);
    }
    // Reached only by a break, with id holding the failing lookup; getResourceName gives a name
    // such as com.privaria.control:id/verificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
