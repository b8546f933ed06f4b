/*
 * Gives typed access to the views of the home list card: a CardView root holding a title TextView
 * and six pairs of count and label TextViews. Both inflate overloads build the tree from
 * R.layout.main_adapter_home_item and pass it to bind. bind looks up each child by id and then
 * calls the private constructor. Callers fill in the public fields and use getRoot to place the
 * card. If any child id is not found, bind throws instead of returning a partial binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterHomeItemBinding implements ViewBinding {
  /**
   * Is the same object bind received, cast to CardView there, so a layout whose root is not a
   * CardView fails with ClassCastException in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public TextView field is final, is set once by the constructor, and refers to the child
   * whose id has the same name.
   */
  @NonNull
  public final TextView homeActivitiesCount;

  @NonNull
  public final TextView homeActivitiesText;

  @NonNull
  public final TextView homeChecklistCount;

  @NonNull
  public final TextView homeChecklistText;

  @NonNull
  public final TextView homeDailyLogsCount;

  @NonNull
  public final TextView homeDailyLogsText;

  @NonNull
  public final TextView homeIssuesCount;

  @NonNull
  public final TextView homeIssuesText;

  @NonNull
  public final TextView homeItemTitle;

  @NonNull
  public final TextView homePlansCount;

  @NonNull
  public final TextView homePlansText;

  @NonNull
  public final TextView homeRFICount;

  @NonNull
  public final TextView homeRFIText;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private MainAdapterHomeItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeActivitiesCount, @NonNull TextView homeActivitiesText,
      @NonNull TextView homeChecklistCount, @NonNull TextView homeChecklistText,
      @NonNull TextView homeDailyLogsCount, @NonNull TextView homeDailyLogsText,
      @NonNull TextView homeIssuesCount, @NonNull TextView homeIssuesText,
      @NonNull TextView homeItemTitle, @NonNull TextView homePlansCount,
      @NonNull TextView homePlansText, @NonNull TextView homeRFICount,
      @NonNull TextView homeRFIText) {
    this.rootView = rootView;
    this.homeActivitiesCount = homeActivitiesCount;
    this.homeActivitiesText = homeActivitiesText;
    this.homeChecklistCount = homeChecklistCount;
    this.homeChecklistText = homeChecklistText;
    this.homeDailyLogsCount = homeDailyLogsCount;
    this.homeDailyLogsText = homeDailyLogsText;
    this.homeIssuesCount = homeIssuesCount;
    this.homeIssuesText = homeIssuesText;
    this.homeItemTitle = homeItemTitle;
    this.homePlansCount = homePlansCount;
    this.homePlansText = homePlansText;
    this.homeRFICount = homeRFICount;
    this.homeRFIText = homeRFIText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned card is detached and the root's layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with attach set to false, so the inflater can still build
    // layout params that suit the parent type; attaching is done separately just below.
    View root = inflater.inflate(R.layout.main_adapter_home_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    // Runs after addView, so a missing child still throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainAdapterHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id not
    // found. Lookups run in field order: if homeChecklistCount and homePlansText were both absent,
    // the error would name homeChecklistCount.
    missingId: {
      id = R.id.homeActivitiesCount;
      TextView homeActivitiesCount = ViewBindings.findChildViewById(rootView, id);
      if (homeActivitiesCount == null) {
        break missingId;
      }

      id = R.id.homeActivitiesText;
      TextView homeActivitiesText = ViewBindings.findChildViewById(rootView, id);
      if (homeActivitiesText == null) {
        break missingId;
      }

      id = R.id.homeChecklistCount;
      TextView homeChecklistCount = ViewBindings.findChildViewById(rootView, id);
      if (homeChecklistCount == null) {
        break missingId;
      }

      id = R.id.homeChecklistText;
      TextView homeChecklistText = ViewBindings.findChildViewById(rootView, id);
      if (homeChecklistText == null) {
        break missingId;
      }

      id = R.id.homeDailyLogsCount;
      TextView homeDailyLogsCount = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyLogsCount == null) {
        break missingId;
      }

      id = R.id.homeDailyLogsText;
      TextView homeDailyLogsText = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyLogsText == null) {
        break missingId;
      }

      id = R.id.homeIssuesCount;
      TextView homeIssuesCount = ViewBindings.findChildViewById(rootView, id);
      if (homeIssuesCount == null) {
        break missingId;
      }

      id = R.id.homeIssuesText;
      TextView homeIssuesText = ViewBindings.findChildViewById(rootView, id);
      if (homeIssuesText == null) {
        break missingId;
      }

      id = R.id.homeItemTitle;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.homePlansCount;
      TextView homePlansCount = ViewBindings.findChildViewById(rootView, id);
      if (homePlansCount == null) {
        break missingId;
      }

      id = R.id.homePlansText;
      TextView homePlansText = ViewBindings.findChildViewById(rootView, id);
      if (homePlansText == null) {
        break missingId;
      }

      id = R.id.homeRFICount;
      TextView homeRFICount = ViewBindings.findChildViewById(rootView, id);
      if (homeRFICount == null) {
        break missingId;
      }

      id = R.id.homeRFIText;
      TextView homeRFIText = ViewBindings.findChildViewById(rootView, id);
      if (homeRFIText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new MainAdapterHomeItemBinding((CardView) rootView, homeActivitiesCount,
          homeActivitiesText, homeChecklistCount, homeChecklistText, homeDailyLogsCount,
          homeDailyLogsText, homeIssuesCount, homeIssuesText, homeItemTitle, homePlansCount,
          homePlansText, homeRFICount, homeRFIText);
    }
    // Turns the numeric id into its resource name, so the message names the view, for example
    // ending in id/homeRFIText, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
