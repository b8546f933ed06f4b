/*
 * Binds the fragment_log_template layout to one final, typed field per required view, so callers
 * reach those views without repeated lookups. Callers either inflate, which builds the tree and
 * passes its root to bind, or call bind directly on a tree they already hold. bind resolves every
 * child by id and calls the private constructor only once all have been found, so a returned
 * binding never holds a null field. Nothing changes after construction, and a binding stays tied
 * to the one view tree it was built from.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.LogRecordBtnView;

public final class FragmentLogTemplateBinding implements ViewBinding {
  /**
   * Same object as logTemplateRoot; kept private and reached through getRoot, which is the
   * accessor the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogRecordBtnView logTemplateChecklist;

  @NonNull
  public final LogRecordBtnView logTemplateDailyActivities;

  @NonNull
  public final LogRecordBtnView logTemplateDelivery;

  @NonNull
  public final LogRecordBtnView logTemplateEquipment;

  @NonNull
  public final LogRecordBtnView logTemplateInspection;

  @NonNull
  public final LogRecordBtnView logTemplateManPower;

  @NonNull
  public final LogRecordBtnView logTemplateNotes;

  @NonNull
  public final RecyclerView logTemplateRV;

  @NonNull
  public final ImageView logTemplateReporterLogo;

  @NonNull
  public final TextView logTemplateReporterText;

  @NonNull
  public final ImageView logTemplateReviewerLogo;

  @NonNull
  public final TextView logTemplateReviewerText;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout logTemplateRoot;

  @NonNull
  public final TextView logTemplateSubmit;

  @NonNull
  public final LogRecordBtnView logTemplateWeather;

  @NonNull
  public final LinearLayout reporterLayout;

  @NonNull
  public final LinearLayout reviewerLayout;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null before calling.
   */
  private FragmentLogTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogRecordBtnView logTemplateChecklist,
      @NonNull LogRecordBtnView logTemplateDailyActivities,
      @NonNull LogRecordBtnView logTemplateDelivery,
      @NonNull LogRecordBtnView logTemplateEquipment,
      @NonNull LogRecordBtnView logTemplateInspection,
      @NonNull LogRecordBtnView logTemplateManPower, @NonNull LogRecordBtnView logTemplateNotes,
      @NonNull RecyclerView logTemplateRV, @NonNull ImageView logTemplateReporterLogo,
      @NonNull TextView logTemplateReporterText, @NonNull ImageView logTemplateReviewerLogo,
      @NonNull TextView logTemplateReviewerText, @NonNull ConstraintLayout logTemplateRoot,
      @NonNull TextView logTemplateSubmit, @NonNull LogRecordBtnView logTemplateWeather,
      @NonNull LinearLayout reporterLayout, @NonNull LinearLayout reviewerLayout) {
    this.rootView = rootView;
    this.logTemplateChecklist = logTemplateChecklist;
    this.logTemplateDailyActivities = logTemplateDailyActivities;
    this.logTemplateDelivery = logTemplateDelivery;
    this.logTemplateEquipment = logTemplateEquipment;
    this.logTemplateInspection = logTemplateInspection;
    this.logTemplateManPower = logTemplateManPower;
    this.logTemplateNotes = logTemplateNotes;
    this.logTemplateRV = logTemplateRV;
    this.logTemplateReporterLogo = logTemplateReporterLogo;
    this.logTemplateReporterText = logTemplateReporterText;
    this.logTemplateReviewerLogo = logTemplateReviewerLogo;
    this.logTemplateReviewerText = logTemplateReviewerText;
    this.logTemplateRoot = logTemplateRoot;
    this.logTemplateSubmit = logTemplateSubmit;
    this.logTemplateWeather = logTemplateWeather;
    this.reporterLayout = reporterLayout;
    this.reviewerLayout = reviewerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_log_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and exits the labelled block at the first one
   * absent, leaving id set to that view's id. For example, if logTemplateChecklist is found but
   * logTemplateDailyActivities is not, id stays R.id.logTemplateDailyActivities, the message names
   * that entry, and none of the later views are checked. Each result is assigned to its declared
   * type, so a view of another class under one of these ids fails with ClassCastException.
   */
  @NonNull
  public static FragmentLogTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.logTemplateChecklist;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id.
      LogRecordBtnView logTemplateChecklist = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateChecklist == null) {
        break missingId;
      }

      id = R.id.logTemplateDailyActivities;
      LogRecordBtnView logTemplateDailyActivities = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateDailyActivities == null) {
        break missingId;
      }

      id = R.id.logTemplateDelivery;
      LogRecordBtnView logTemplateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateDelivery == null) {
        break missingId;
      }

      id = R.id.logTemplateEquipment;
      LogRecordBtnView logTemplateEquipment = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateEquipment == null) {
        break missingId;
      }

      id = R.id.logTemplateInspection;
      LogRecordBtnView logTemplateInspection = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateInspection == null) {
        break missingId;
      }

      id = R.id.logTemplateManPower;
      LogRecordBtnView logTemplateManPower = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateManPower == null) {
        break missingId;
      }

      id = R.id.logTemplateNotes;
      LogRecordBtnView logTemplateNotes = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateNotes == null) {
        break missingId;
      }

      id = R.id.logTemplateRV;
      RecyclerView logTemplateRV = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateRV == null) {
        break missingId;
      }

      id = R.id.logTemplateReporterLogo;
      ImageView logTemplateReporterLogo = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateReporterLogo == null) {
        break missingId;
      }

      id = R.id.logTemplateReporterText;
      TextView logTemplateReporterText = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateReporterText == null) {
        break missingId;
      }

      id = R.id.logTemplateReviewerLogo;
      ImageView logTemplateReviewerLogo = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateReviewerLogo == null) {
        break missingId;
      }

      id = R.id.logTemplateReviewerText;
      TextView logTemplateReviewerText = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateReviewerText == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; if it is not a ConstraintLayout this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout logTemplateRoot = (ConstraintLayout) rootView;

      id = R.id.logTemplateSubmit;
      TextView logTemplateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateSubmit == null) {
        break missingId;
      }

      id = R.id.logTemplateWeather;
      LogRecordBtnView logTemplateWeather = ViewBindings.findChildViewById(rootView, id);
      if (logTemplateWeather == null) {
        break missingId;
      }

      id = R.id.reporterLayout;
      LinearLayout reporterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporterLayout == null) {
        break missingId;
      }

      id = R.id.reviewerLayout;
      LinearLayout reviewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // logTemplateRoot.
      return new FragmentLogTemplateBinding((ConstraintLayout) rootView, logTemplateChecklist,
          logTemplateDailyActivities, logTemplateDelivery, logTemplateEquipment,
          logTemplateInspection, logTemplateManPower, logTemplateNotes, logTemplateRV,
          logTemplateReporterLogo, logTemplateReporterText, logTemplateReviewerLogo,
          logTemplateReviewerText, logTemplateRoot, logTemplateSubmit, logTemplateWeather,
          reporterLayout, reviewerLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, e.g.
    // com.privaria.control:id/logTemplateNotes.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no throws clause, and no partly filled binding is ever returned
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
