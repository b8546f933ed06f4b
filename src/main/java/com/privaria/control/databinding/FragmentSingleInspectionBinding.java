/*
 * Wraps an inspection layout whose FrameLayout root holds an app bar, a coordinator, a collapsing
 * toolbar and the inspection widgets, and exposes each as a typed final field. The inflate methods
 * build the tree from the layout resource and pass its root to bind. Bind looks each required
 * child up by id in a fixed order and creates the object only after every lookup succeeds. The
 * first missing id is reported by resource name in a NullPointerException. The root fills two
 * roles: it is both the value returned by getRoot and the itineraryListFragment field.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.CustomProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Only bind can build an instance, through the private constructor, so every field comes from one
 * successful pass over one tree.
 */
public final class FragmentSingleInspectionBinding implements ViewBinding {
  /**
   * Same object as itineraryListFragment; both receive the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout itineraryListFragment;

  @NonNull
  public final TextView singleInspectionAddCheck;

  @NonNull
  public final TextView singleInspectionAddIssue;

  @NonNull
  public final TextView singleInspectionArea;

  @NonNull
  public final ImageButton singleInspectionAreaEdit;

  @NonNull
  public final TextView singleInspectionAreaText;

  @NonNull
  public final CardView singleInspectionBtnsLayout;

  @NonNull
  public final TextView singleInspectionDate;

  @NonNull
  public final TextView singleInspectionDateText;

  @NonNull
  public final TextView singleInspectionOperatorName;

  @NonNull
  public final TextView singleInspectionOperatorNameText;

  @NonNull
  public final CustomProgressBar singleInspectionPb;

  @NonNull
  public final RecyclerView singleInspectionRV;

  @NonNull
  public final TextView singleInspectionSpace;

  @NonNull
  public final TextView singleInspectionSpaceText;

  /**
   * The lookup result is cast to this status view class when bind assigns it, so a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final CTRLStatusView singleInspectionStatus;

  @NonNull
  public final TextView singleInspectionSubmitBtn;

  @NonNull
  public final CTRLTabLayout singleInspectionTabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores the arguments as given; bind passes the root twice, as rootView and as
   * itineraryListFragment.
   */
  private FragmentSingleInspectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout itineraryListFragment, @NonNull TextView singleInspectionAddCheck,
      @NonNull TextView singleInspectionAddIssue, @NonNull TextView singleInspectionArea,
      @NonNull ImageButton singleInspectionAreaEdit, @NonNull TextView singleInspectionAreaText,
      @NonNull CardView singleInspectionBtnsLayout, @NonNull TextView singleInspectionDate,
      @NonNull TextView singleInspectionDateText, @NonNull TextView singleInspectionOperatorName,
      @NonNull TextView singleInspectionOperatorNameText,
      @NonNull CustomProgressBar singleInspectionPb, @NonNull RecyclerView singleInspectionRV,
      @NonNull TextView singleInspectionSpace, @NonNull TextView singleInspectionSpaceText,
      @NonNull CTRLStatusView singleInspectionStatus, @NonNull TextView singleInspectionSubmitBtn,
      @NonNull CTRLTabLayout singleInspectionTabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.itineraryListFragment = itineraryListFragment;
    this.singleInspectionAddCheck = singleInspectionAddCheck;
    this.singleInspectionAddIssue = singleInspectionAddIssue;
    this.singleInspectionArea = singleInspectionArea;
    this.singleInspectionAreaEdit = singleInspectionAreaEdit;
    this.singleInspectionAreaText = singleInspectionAreaText;
    this.singleInspectionBtnsLayout = singleInspectionBtnsLayout;
    this.singleInspectionDate = singleInspectionDate;
    this.singleInspectionDateText = singleInspectionDateText;
    this.singleInspectionOperatorName = singleInspectionOperatorName;
    this.singleInspectionOperatorNameText = singleInspectionOperatorNameText;
    this.singleInspectionPb = singleInspectionPb;
    this.singleInspectionRV = singleInspectionRV;
    this.singleInspectionSpace = singleInspectionSpace;
    this.singleInspectionSpaceText = singleInspectionSpaceText;
    this.singleInspectionStatus = singleInspectionStatus;
    this.singleInspectionSubmitBtn = singleInspectionSubmitBtn;
    this.singleInspectionTabLayout = singleInspectionTabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, typed as FrameLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentSingleInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static FragmentSingleInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive the root's layout parameters
    // from it without attaching; attachment happens on the next lines only when asked for.
    View root = inflater.inflate(R.layout.fragment_single_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a lookup failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * The view must be a FrameLayout that holds every required id below it.
   */
  @NonNull
  public static FragmentSingleInspectionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Any failed lookup breaks out of this block and skips the return; leaving the block leads to
    // the error reporting below.
    missingId: {
      // Ids mix underscore names such as app_bar and toolbar_layout with camel-case names, so a
      // field name does not always match its id text.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root itself is taken here instead of searching its children, and this cast comes after
      // the app bar and coordinator checks, so a missing app bar is reported before a wrong root
      // class would be.
      FrameLayout itineraryListFragment = (FrameLayout) rootView;

      // The remaining lookups follow a fixed order and stop at the first miss: if both
      // singleInspectionDate and toolbar_layout are absent, the message names singleInspectionDate
      // because it is checked earlier.
      id = R.id.singleInspectionAddCheck;
      TextView singleInspectionAddCheck = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAddCheck == null) {
        break missingId;
      }

      id = R.id.singleInspectionAddIssue;
      TextView singleInspectionAddIssue = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAddIssue == null) {
        break missingId;
      }

      id = R.id.singleInspectionArea;
      TextView singleInspectionArea = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionArea == null) {
        break missingId;
      }

      id = R.id.singleInspectionAreaEdit;
      ImageButton singleInspectionAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAreaEdit == null) {
        break missingId;
      }

      id = R.id.singleInspectionAreaText;
      TextView singleInspectionAreaText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAreaText == null) {
        break missingId;
      }

      id = R.id.singleInspectionBtnsLayout;
      CardView singleInspectionBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionBtnsLayout == null) {
        break missingId;
      }

      id = R.id.singleInspectionDate;
      TextView singleInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionDate == null) {
        break missingId;
      }

      id = R.id.singleInspectionDateText;
      TextView singleInspectionDateText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionDateText == null) {
        break missingId;
      }

      id = R.id.singleInspectionOperatorName;
      TextView singleInspectionOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionOperatorName == null) {
        break missingId;
      }

      id = R.id.singleInspectionOperatorNameText;
      TextView singleInspectionOperatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionOperatorNameText == null) {
        break missingId;
      }

      id = R.id.singleInspectionPb;
      CustomProgressBar singleInspectionPb = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionPb == null) {
        break missingId;
      }

      id = R.id.singleInspectionRV;
      RecyclerView singleInspectionRV = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionRV == null) {
        break missingId;
      }

      id = R.id.singleInspectionSpace;
      TextView singleInspectionSpace = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSpace == null) {
        break missingId;
      }

      id = R.id.singleInspectionSpaceText;
      TextView singleInspectionSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSpaceText == null) {
        break missingId;
      }

      id = R.id.singleInspectionStatus;
      CTRLStatusView singleInspectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionStatus == null) {
        break missingId;
      }

      id = R.id.singleInspectionSubmitBtn;
      TextView singleInspectionSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSubmitBtn == null) {
        break missingId;
      }

      id = R.id.singleInspectionTabLayout;
      CTRLTabLayout singleInspectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionTabLayout == null) {
        break missingId;
      }

      // Final lookup; passing it means every local used in the constructor call is non-null.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again here; the earlier cast for itineraryListFragment
      // already guarantees that this one succeeds.
      return new FragmentSingleInspectionBinding((FrameLayout) rootView, appBar, coordinator,
          itineraryListFragment, singleInspectionAddCheck, singleInspectionAddIssue,
          singleInspectionArea, singleInspectionAreaEdit, singleInspectionAreaText,
          singleInspectionBtnsLayout, singleInspectionDate, singleInspectionDateText,
          singleInspectionOperatorName, singleInspectionOperatorNameText, singleInspectionPb,
          singleInspectionRV, singleInspectionSpace, singleInspectionSpaceText, singleInspectionStatus,
          singleInspectionSubmitBtn, singleInspectionTabLayout, toolbarLayout);
    }
    // Reached only by a break; getResourceName gives the id's full package:type/entry name for the
    // message and throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers see a missing view as a runtime failure of
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
