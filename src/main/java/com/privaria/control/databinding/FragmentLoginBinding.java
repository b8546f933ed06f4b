/*
 * Binds the fragment_login layout to typed references for thirteen child views and its
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and hands the
 * root to bind; bind looks up the children one by one and builds the binding only when every one
 * is present. The fields are final and public, so a caller reads the views straight off the
 * binding but cannot swap them, while the root is reached through getRoot.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The top view of the layout, obtained by casting in bind rather than by id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginContinueButton;

  /**
   * A ConstraintLayout found by id among the descendants, so it is a different view from rootView
   * even though both share this type.
   */
  @NonNull
  public final ConstraintLayout loginCountryCodeSelector;

  @NonNull
  public final ImageView loginCountryCodeSelectorArrowDown;

  @NonNull
  public final TextView loginCountryCodeSelectorText;

  @NonNull
  public final ImageView loginFlagImage;

  @NonNull
  public final TextView loginFragPrivacy;

  @NonNull
  public final TextView loginFragTerms;

  @NonNull
  public final TextView loginInstruction;

  @NonNull
  public final EditText loginPhoneNumberEditText;

  @NonNull
  public final TextView loginPhoneNumberError;

  /**
   * Declared as AppCompatCheckBox, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox loginSMSApprove;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * Only bind calls this, after each view argument has been found, so every field is non-null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginContinueButton,
      @NonNull ConstraintLayout loginCountryCodeSelector,
      @NonNull ImageView loginCountryCodeSelectorArrowDown,
      @NonNull TextView loginCountryCodeSelectorText, @NonNull ImageView loginFlagImage,
      @NonNull TextView loginFragPrivacy, @NonNull TextView loginFragTerms,
      @NonNull TextView loginInstruction, @NonNull EditText loginPhoneNumberEditText,
      @NonNull TextView loginPhoneNumberError, @NonNull AppCompatCheckBox loginSMSApprove,
      @NonNull TextView loginTitle, @NonNull LinearLayout privacyLayout) {
    this.rootView = rootView;
    this.loginContinueButton = loginContinueButton;
    this.loginCountryCodeSelector = loginCountryCodeSelector;
    this.loginCountryCodeSelectorArrowDown = loginCountryCodeSelectorArrowDown;
    this.loginCountryCodeSelectorText = loginCountryCodeSelectorText;
    this.loginFlagImage = loginFlagImage;
    this.loginFragPrivacy = loginFragPrivacy;
    this.loginFragTerms = loginFragTerms;
    this.loginInstruction = loginInstruction;
    this.loginPhoneNumberEditText = loginPhoneNumberEditText;
    this.loginPhoneNumberError = loginPhoneNumberError;
    this.loginSMSApprove = loginSMSApprove;
    this.loginTitle = loginTitle;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater only borrows parent
    // for layout params and the explicit addView does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the first absent view in
    // this order. If loginContinueButton through loginFlagImage are found but loginFragPrivacy is
    // not, id stays R.id.loginFragPrivacy, and loginFragTerms onward are not looked up at all.
    missingId: {
      id = R.id.loginContinueButton;
      AppCompatTextView loginContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (loginContinueButton == null) {
        break missingId;
      }

      id = R.id.loginCountryCodeSelector;
      ConstraintLayout loginCountryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCodeSelector == null) {
        break missingId;
      }

      id = R.id.loginCountryCodeSelectorArrowDown;
      ImageView loginCountryCodeSelectorArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCodeSelectorArrowDown == null) {
        break missingId;
      }

      id = R.id.loginCountryCodeSelectorText;
      TextView loginCountryCodeSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCodeSelectorText == null) {
        break missingId;
      }

      id = R.id.loginFlagImage;
      ImageView loginFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (loginFlagImage == null) {
        break missingId;
      }

      id = R.id.loginFragPrivacy;
      TextView loginFragPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginFragPrivacy == null) {
        break missingId;
      }

      id = R.id.loginFragTerms;
      TextView loginFragTerms = ViewBindings.findChildViewById(rootView, id);
      if (loginFragTerms == null) {
        break missingId;
      }

      id = R.id.loginInstruction;
      TextView loginInstruction = ViewBindings.findChildViewById(rootView, id);
      if (loginInstruction == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberEditText;
      EditText loginPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberError;
      TextView loginPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.loginSMSApprove;
      AppCompatCheckBox loginSMSApprove = ViewBindings.findChildViewById(rootView, id);
      if (loginSMSApprove == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginContinueButton,
          loginCountryCodeSelector, loginCountryCodeSelectorArrowDown, loginCountryCodeSelectorText,
          loginFlagImage, loginFragPrivacy, loginFragTerms, loginInstruction,
          loginPhoneNumberEditText, loginPhoneNumberError, loginSMSApprove, loginTitle,
          privacyLayout);
    }
    // The resource name, such as com.privaria.control:id/loginTitle, is used in the message
    // instead of the bare integer so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, so callers of bind and inflate declare
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
