/*
 * Binds the fragment_profile layout to sixteen public view fields. Fifteen of them are looked up
 * by id: eleven TextViews, a CardView, an ImageView, an ImageButton and a FrameLayout. The
 * sixteenth, profileRootLayout, is the LinearLayout root itself. inflate builds the tree and
 * passes the root to bind, which checks the fifteen ids one after another and throws naming the
 * first one not found; otherwise it constructs the binding. profileRootLayout and getRoot return
 * the same object, so either can be used for the root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView profileCompany;

  @NonNull
  public final TextView profileGroup;

  @NonNull
  public final TextView profileLogout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CardView profileNotification;

  /**
   * Holds the same LinearLayout as rootView. bind fills it by casting the root rather than by an
   * id lookup, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout profileRootLayout;

  @NonNull
  public final TextView profileSelectLang;

  @NonNull
  public final ImageView profileThumbnail;

  @NonNull
  public final ImageButton profileThumbnailEdit;

  @NonNull
  public final FrameLayout profileThumbnailLayout;

  @NonNull
  public final TextView profileThumbnailName;

  @NonNull
  public final TextView profileVersion;

  @NonNull
  public final TextView syncManagerZipBtn;

  /**
   * bind passes the root twice, once as rootView and once as profileRootLayout. Every other
   * argument is a view it found by id.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull TextView group, @NonNull TextView language, @NonNull TextView profileCompany,
      @NonNull TextView profileGroup, @NonNull TextView profileLogout,
      @NonNull TextView profileName, @NonNull CardView profileNotification,
      @NonNull LinearLayout profileRootLayout, @NonNull TextView profileSelectLang,
      @NonNull ImageView profileThumbnail, @NonNull ImageButton profileThumbnailEdit,
      @NonNull FrameLayout profileThumbnailLayout, @NonNull TextView profileThumbnailName,
      @NonNull TextView profileVersion, @NonNull TextView syncManagerZipBtn) {
    this.rootView = rootView;
    this.company = company;
    this.group = group;
    this.language = language;
    this.profileCompany = profileCompany;
    this.profileGroup = profileGroup;
    this.profileLogout = profileLogout;
    this.profileName = profileName;
    this.profileNotification = profileNotification;
    this.profileRootLayout = profileRootLayout;
    this.profileSelectLang = profileSelectLang;
    this.profileThumbnail = profileThumbnail;
    this.profileThumbnailEdit = profileThumbnailEdit;
    this.profileThumbnailLayout = profileThumbnailLayout;
    this.profileThumbnailName = profileThumbnailName;
    this.profileVersion = profileVersion;
    this.syncManagerZipBtn = syncManagerZipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching happens through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and can be turned into the error message.
    int id;
    // The lookups run in the order written below. If profileName and profileVersion are both
    // missing, for example, the break happens at profileName and the message names that id only.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.profileCompany;
      TextView profileCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileCompany == null) {
        break missingId;
      }

      id = R.id.profileGroup;
      TextView profileGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileGroup == null) {
        break missingId;
      }

      id = R.id.profileLogout;
      TextView profileLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNotification;
      CardView profileNotification = ViewBindings.findChildViewById(rootView, id);
      if (profileNotification == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. This cast runs before the seven
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException even if
      // a later id is also missing.
      LinearLayout profileRootLayout = (LinearLayout) rootView;

      id = R.id.profileSelectLang;
      TextView profileSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLang == null) {
        break missingId;
      }

      id = R.id.profileThumbnail;
      ImageView profileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (profileThumbnail == null) {
        break missingId;
      }

      id = R.id.profileThumbnailEdit;
      ImageButton profileThumbnailEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileThumbnailEdit == null) {
        break missingId;
      }

      id = R.id.profileThumbnailLayout;
      FrameLayout profileThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.profileThumbnailName;
      TextView profileThumbnailName = ViewBindings.findChildViewById(rootView, id);
      if (profileThumbnailName == null) {
        break missingId;
      }

      id = R.id.profileVersion;
      TextView profileVersion = ViewBindings.findChildViewById(rootView, id);
      if (profileVersion == null) {
        break missingId;
      }

      id = R.id.syncManagerZipBtn;
      TextView syncManagerZipBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncManagerZipBtn == null) {
        break missingId;
      }

      // Casting rootView again yields the very object already held in profileRootLayout, so the
      // two fields refer to one view.
      return new FragmentProfileBinding((LinearLayout) rootView, company, group, language,
          profileCompany, profileGroup, profileLogout, profileName, profileNotification,
          profileRootLayout, profileSelectLang, profileThumbnail, profileThumbnailEdit,
          profileThumbnailLayout, profileThumbnailName, profileVersion, syncManagerZipBtn);
    }
    // Only the first missing id is reported. Any further absent views show up one at a time as
    // each earlier one is supplied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
