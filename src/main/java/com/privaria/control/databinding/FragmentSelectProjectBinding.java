/*
 * Binds the views of the fragment_select_project layout to typed fields, including the app's own
 * FeatureHeader and CustomProgressBar views. Either inflate overload reads the layout and hands
 * its root to bind, which can also be used on a root inflated elsewhere. bind looks up eleven
 * required ids under the root in a fixed order and passes the found views to the private
 * constructor in that order. The first missing view ends bind with a NullPointerException naming
 * its resource, so a returned binding never holds a null field.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CustomProgressBar;
import com.privaria.control.customviews.mainHeader.FeatureHeader;

public final class FragmentSelectProjectBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton selectProjectBack;

  @NonNull
  public final TextView selectProjectDone;

  @NonNull
  public final FeatureHeader selectProjectHeader;

  @NonNull
  public final FrameLayout selectProjectHeaderLayout;

  @NonNull
  public final TextView selectProjectInstructions1;

  @NonNull
  public final TextView selectProjectInstructions2;

  @NonNull
  public final LinearLayout selectProjectLoadingLayout;

  /**
   * Two progress views are bound: this one typed as the app's CustomProgressBar, the field after
   * it as a plain ProgressBar; each needs its own id in the layout.
   */
  @NonNull
  public final CustomProgressBar selectProjectPBHorizontal;

  @NonNull
  public final ProgressBar selectProjectPb;

  @NonNull
  public final RecyclerView selectProjectRV;

  @NonNull
  public final TextView selectProjectTitle;

  /**
   * Private so that instances come only from bind; the argument order must match the call at the
   * end of bind, since several neighbouring parameters share the type TextView.
   */
  private FragmentSelectProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton selectProjectBack, @NonNull TextView selectProjectDone,
      @NonNull FeatureHeader selectProjectHeader, @NonNull FrameLayout selectProjectHeaderLayout,
      @NonNull TextView selectProjectInstructions1, @NonNull TextView selectProjectInstructions2,
      @NonNull LinearLayout selectProjectLoadingLayout,
      @NonNull CustomProgressBar selectProjectPBHorizontal, @NonNull ProgressBar selectProjectPb,
      @NonNull RecyclerView selectProjectRV, @NonNull TextView selectProjectTitle) {
    this.rootView = rootView;
    this.selectProjectBack = selectProjectBack;
    this.selectProjectDone = selectProjectDone;
    this.selectProjectHeader = selectProjectHeader;
    this.selectProjectHeaderLayout = selectProjectHeaderLayout;
    this.selectProjectInstructions1 = selectProjectInstructions1;
    this.selectProjectInstructions2 = selectProjectInstructions2;
    this.selectProjectLoadingLayout = selectProjectLoadingLayout;
    this.selectProjectPBHorizontal = selectProjectPBHorizontal;
    this.selectProjectPb = selectProjectPb;
    this.selectProjectRV = selectProjectRV;
    this.selectProjectTitle = selectProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done separately by
    // addView; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out, id still names the view
    // that failed; if only selectProjectPb is absent, the eight lookups before it succeed and the
    // message names selectProjectPb.
    missingId: {
      id = R.id.selectProjectBack;
      ImageButton selectProjectBack = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectBack == null) {
        break missingId;
      }

      id = R.id.selectProjectDone;
      TextView selectProjectDone = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectDone == null) {
        break missingId;
      }

      id = R.id.selectProjectHeader;
      // The lookup's generic result is cast to FeatureHeader on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      FeatureHeader selectProjectHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectHeader == null) {
        break missingId;
      }

      id = R.id.selectProjectHeaderLayout;
      FrameLayout selectProjectHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectHeaderLayout == null) {
        break missingId;
      }

      id = R.id.selectProjectInstructions1;
      TextView selectProjectInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectInstructions1 == null) {
        break missingId;
      }

      id = R.id.selectProjectInstructions2;
      TextView selectProjectInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectInstructions2 == null) {
        break missingId;
      }

      id = R.id.selectProjectLoadingLayout;
      LinearLayout selectProjectLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectLoadingLayout == null) {
        break missingId;
      }

      id = R.id.selectProjectPBHorizontal;
      // The same assignment cast applies here: the view under this id must be a CustomProgressBar.
      CustomProgressBar selectProjectPBHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectPBHorizontal == null) {
        break missingId;
      }

      id = R.id.selectProjectPb;
      ProgressBar selectProjectPb = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectPb == null) {
        break missingId;
      }

      id = R.id.selectProjectRV;
      RecyclerView selectProjectRV = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectRV == null) {
        break missingId;
      }

      id = R.id.selectProjectTitle;
      TextView selectProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentSelectProjectBinding((ConstraintLayout) rootView, selectProjectBack,
          selectProjectDone, selectProjectHeader, selectProjectHeaderLayout,
          selectProjectInstructions1, selectProjectInstructions2, selectProjectLoadingLayout,
          selectProjectPBHorizontal, selectProjectPb, selectProjectRV, selectProjectTitle);
    }
    // getResourceName converts the failed integer id into its package-qualified name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
