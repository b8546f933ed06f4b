/*
 * Binds the backup chat header layout, a ConstraintLayout root, to typed fields for its menu
 * button, participant texts, public label and icon, tab layout, private chats text and two plain
 * Views. inflate inflates the layout and passes the root to bind. bind checks nine children in
 * order and throws a NullPointerException naming the first missing id; otherwise it builds a
 * binding whose fields are all non-null. chatHeaderMainLayout is the root object itself, the same
 * one getRoot returns.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;

public final class MainAdapterChatHeaderBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatHeaderMainLayout;

  @NonNull
  public final ImageButton chatHeaderMenu;

  @NonNull
  public final TextView chatHeaderParticipants;

  @NonNull
  public final TextView chatHeaderParticipantsCounter;

  @NonNull
  public final TextView chatHeaderPublic;

  @NonNull
  public final ImageView chatHeaderPublicIcon;

  @NonNull
  public final CTRLTabLayout chatHeaderTabs;

  @NonNull
  public final TextView privateChats;

  /**
   * Typed only as View, so only View methods such as visibility and background apply without a
   * cast; separator below is the same.
   */
  @NonNull
  public final View publicIndicator;

  @NonNull
  public final View separator;

  /**
   * Private; bind passes rootView for both rootView and chatHeaderMainLayout.
   */
  private MainAdapterChatHeaderBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatHeaderMainLayout, @NonNull ImageButton chatHeaderMenu,
      @NonNull TextView chatHeaderParticipants, @NonNull TextView chatHeaderParticipantsCounter,
      @NonNull TextView chatHeaderPublic, @NonNull ImageView chatHeaderPublicIcon,
      @NonNull CTRLTabLayout chatHeaderTabs, @NonNull TextView privateChats,
      @NonNull View publicIndicator, @NonNull View separator) {
    this.rootView = rootView;
    this.chatHeaderMainLayout = chatHeaderMainLayout;
    this.chatHeaderMenu = chatHeaderMenu;
    this.chatHeaderParticipants = chatHeaderParticipants;
    this.chatHeaderParticipantsCounter = chatHeaderParticipantsCounter;
    this.chatHeaderPublic = chatHeaderPublic;
    this.chatHeaderPublicIcon = chatHeaderPublicIcon;
    this.chatHeaderTabs = chatHeaderTabs;
    this.privateChats = privateChats;
    this.publicIndicator = publicIndicator;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChatHeaderBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation; attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static MainAdapterChatHeaderBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_chat_header_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChatHeaderBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Taken from the root instead of looked up, so it cannot be reported missing; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout chatHeaderMainLayout = (ConstraintLayout) rootView;

      id = R.id.chatHeaderMenu;
      ImageButton chatHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderMenu == null) {
        break missingId;
      }

      id = R.id.chatHeaderParticipants;
      TextView chatHeaderParticipants = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderParticipants == null) {
        break missingId;
      }

      id = R.id.chatHeaderParticipantsCounter;
      TextView chatHeaderParticipantsCounter = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderParticipantsCounter == null) {
        break missingId;
      }

      id = R.id.chatHeaderPublic;
      TextView chatHeaderPublic = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderPublic == null) {
        break missingId;
      }

      id = R.id.chatHeaderPublicIcon;
      ImageView chatHeaderPublicIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderPublicIcon == null) {
        break missingId;
      }

      id = R.id.chatHeaderTabs;
      // The CTRLTabLayout type is fixed by this variable; a view with this id of another class
      // fails with ClassCastException, not the missing-view error.
      CTRLTabLayout chatHeaderTabs = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderTabs == null) {
        break missingId;
      }

      id = R.id.privateChats;
      TextView privateChats = ViewBindings.findChildViewById(rootView, id);
      if (privateChats == null) {
        break missingId;
      }

      id = R.id.publicIndicator;
      // A View variable accepts any view class, so for this id and for separator only an absent
      // view can fail, never a type mismatch.
      View publicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (publicIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new MainAdapterChatHeaderBackupBinding((ConstraintLayout) rootView,
          chatHeaderMainLayout, chatHeaderMenu, chatHeaderParticipants,
          chatHeaderParticipantsCounter, chatHeaderPublic, chatHeaderPublicIcon, chatHeaderTabs,
          privateChats, publicIndicator, separator);
    }
    // id holds the last id tried; for example, with chatHeaderPublicIcon absent, the four lookups
    // before it succeeded and the message names chatHeaderPublicIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
