/*
 * Gathers the views of main_adapter_daily_log_item: a FrameLayout root with nine required
 * children. These are TextViews for date, shift, title, last response and its text, plus an
 * ImageView logo, a ConstraintLayout, a plain View and a CTRLStatusView. inflate builds the tree
 * and passes it to bind. bind looks up all nine by id in a fixed order and either returns one
 * binding holding them all or throws naming the first id not found.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class MainAdapterDailyLogItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dailyLogDate;

  /**
   * Typed as plain View, so the layout may use any view class for this id without changing bind.
   */
  @NonNull
  public final View dailyLogDisableLayout;

  @NonNull
  public final TextView dailyLogLastResponse;

  @NonNull
  public final ImageView dailyLogLastResponseLogo;

  @NonNull
  public final TextView dailyLogLastResponseText;

  @NonNull
  public final ConstraintLayout dailyLogMainLayout;

  @NonNull
  public final TextView dailyLogShift;

  /**
   * If the view found under this id is not a CTRLStatusView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CTRLStatusView dailyLogStatus;

  @NonNull
  public final TextView dailyLogTitle;

  /**
   * Private so instances only come from bind, which has checked every argument for null before
   * construction.
   */
  private MainAdapterDailyLogItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dailyLogDate, @NonNull View dailyLogDisableLayout,
      @NonNull TextView dailyLogLastResponse, @NonNull ImageView dailyLogLastResponseLogo,
      @NonNull TextView dailyLogLastResponseText, @NonNull ConstraintLayout dailyLogMainLayout,
      @NonNull TextView dailyLogShift, @NonNull CTRLStatusView dailyLogStatus,
      @NonNull TextView dailyLogTitle) {
    this.rootView = rootView;
    this.dailyLogDate = dailyLogDate;
    this.dailyLogDisableLayout = dailyLogDisableLayout;
    this.dailyLogLastResponse = dailyLogLastResponse;
    this.dailyLogLastResponseLogo = dailyLogLastResponseLogo;
    this.dailyLogLastResponseText = dailyLogLastResponseText;
    this.dailyLogMainLayout = dailyLogMainLayout;
    this.dailyLogShift = dailyLogShift;
    this.dailyLogStatus = dailyLogStatus;
    this.dailyLogTitle = dailyLogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterDailyLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterDailyLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. When attachToParent is true
    // the root is added right after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_adapter_daily_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterDailyLogItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, and the first null breaks out with id set to that view.
    // If dailyLogShift and dailyLogTitle are both absent, only dailyLogShift is reported, and the
    // views after it are never searched.
    missingId: {
      id = R.id.dailyLogDate;
      TextView dailyLogDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogDate == null) {
        break missingId;
      }

      id = R.id.dailyLogDisableLayout;
      View dailyLogDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogDisableLayout == null) {
        break missingId;
      }

      id = R.id.dailyLogLastResponse;
      TextView dailyLogLastResponse = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogLastResponse == null) {
        break missingId;
      }

      id = R.id.dailyLogLastResponseLogo;
      ImageView dailyLogLastResponseLogo = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogLastResponseLogo == null) {
        break missingId;
      }

      id = R.id.dailyLogLastResponseText;
      TextView dailyLogLastResponseText = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogLastResponseText == null) {
        break missingId;
      }

      id = R.id.dailyLogMainLayout;
      ConstraintLayout dailyLogMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogMainLayout == null) {
        break missingId;
      }

      id = R.id.dailyLogShift;
      TextView dailyLogShift = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogShift == null) {
        break missingId;
      }

      id = R.id.dailyLogStatus;
      CTRLStatusView dailyLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogStatus == null) {
        break missingId;
      }

      id = R.id.dailyLogTitle;
      TextView dailyLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to FrameLayout here.
      return new MainAdapterDailyLogItemBinding((FrameLayout) rootView, dailyLogDate,
          dailyLogDisableLayout, dailyLogLastResponse, dailyLogLastResponseLogo,
          dailyLogLastResponseText, dailyLogMainLayout, dailyLogShift, dailyLogStatus,
          dailyLogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the name from getResourceName, for instance one ending
    // in id/dailyLogStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
