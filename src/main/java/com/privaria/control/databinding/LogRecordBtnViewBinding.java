/*
 * Binds the log_record_btn_view layout: a FrameLayout root holding a CardView, a main
 * ConstraintLayout, text views for the label and counter, two images and a checkbox. inflate
 * builds the tree and passes it to bind. bind resolves the seven children in field order and
 * either returns a binding with every field set or throws, naming the first missing id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class LogRecordBtnViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView logRecordBtn;

  @NonNull
  public final CheckBox logRecordBtnCB;

  @NonNull
  public final ImageView logRecordBtnChecklistIcon;

  @NonNull
  public final TextView logRecordBtnCounter;

  @NonNull
  public final ImageView logRecordBtnIcon;

  /**
   * A CardView nested under the FrameLayout root, separate from it; getRoot returns the
   * FrameLayout, so styling this card does not touch the root.
   */
  @NonNull
  public final CardView logRecordBtnLayout;

  @NonNull
  public final ConstraintLayout logRecordMainLayout;

  private LogRecordBtnViewBinding(@NonNull FrameLayout rootView, @NonNull TextView logRecordBtn,
      @NonNull CheckBox logRecordBtnCB, @NonNull ImageView logRecordBtnChecklistIcon,
      @NonNull TextView logRecordBtnCounter, @NonNull ImageView logRecordBtnIcon,
      @NonNull CardView logRecordBtnLayout, @NonNull ConstraintLayout logRecordMainLayout) {
    this.rootView = rootView;
    this.logRecordBtn = logRecordBtn;
    this.logRecordBtnCB = logRecordBtnCB;
    this.logRecordBtnChecklistIcon = logRecordBtnChecklistIcon;
    this.logRecordBtnCounter = logRecordBtnCounter;
    this.logRecordBtnIcon = logRecordBtnIcon;
    this.logRecordBtnLayout = logRecordBtnLayout;
    this.logRecordMainLayout = logRecordMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogRecordBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogRecordBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of inflate so that the returned view is this layout's root; the
    // optional attach follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.log_record_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogRecordBtnViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order. If, say, logRecordBtnCounter is the fourth and is missing,
    // id is R.id.logRecordBtnCounter at the break, the last three are never searched, and the
    // exception names the counter even if later views are missing too.
    missingId: {
      id = R.id.logRecordBtn;
      TextView logRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtn == null) {
        break missingId;
      }

      id = R.id.logRecordBtnCB;
      CheckBox logRecordBtnCB = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtnCB == null) {
        break missingId;
      }

      id = R.id.logRecordBtnChecklistIcon;
      ImageView logRecordBtnChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtnChecklistIcon == null) {
        break missingId;
      }

      id = R.id.logRecordBtnCounter;
      TextView logRecordBtnCounter = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtnCounter == null) {
        break missingId;
      }

      id = R.id.logRecordBtnIcon;
      ImageView logRecordBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtnIcon == null) {
        break missingId;
      }

      id = R.id.logRecordBtnLayout;
      CardView logRecordBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (logRecordBtnLayout == null) {
        break missingId;
      }

      id = R.id.logRecordMainLayout;
      ConstraintLayout logRecordMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (logRecordMainLayout == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast assumes a FrameLayout root. The two TextView
      // and two ImageView arguments share types, so putting either pair in the wrong order would
      // still compile.
      return new LogRecordBtnViewBinding((FrameLayout) rootView, logRecordBtn, logRecordBtnCB,
          logRecordBtnChecklistIcon, logRecordBtnCounter, logRecordBtnIcon, logRecordBtnLayout,
          logRecordMainLayout);
    }
    // getResourceName converts the failing id to its package:type/name form, which makes the
    // message point at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
