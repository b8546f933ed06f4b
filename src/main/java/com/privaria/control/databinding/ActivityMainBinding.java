/*
 * Keeps typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of repeated id lookups. An instance comes only from bind, either called directly on an
 * already inflated root or through inflate, which builds the layout first and then calls bind.
 * bind resolves all twenty-four required children by id in a fixed order and constructs the object
 * only if each one is found; the first missing id aborts with an exception naming it. All fields
 * are final, so an instance stays tied to the single view tree it was built from.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.MainHeader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivaza.android.fabmenu.fab.FloatingActionButton;
import com.brivaza.android.fabmenu.linear.AdvancedFabMenu;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to ConstraintLayout, so this is the
   * same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View featureMenuBkg;

  @NonNull
  public final ImageButton featureMenuClose;

  @NonNull
  public final RecyclerView featureMenuRV;

  @NonNull
  public final LinearLayout featureMenuRVLayout;

  @NonNull
  public final TextView featureMenuTitle;

  @NonNull
  public final TextView galleryFragCreate;

  @NonNull
  public final ImageButton galleryFragDelete;

  @NonNull
  public final ImageButton galleryFragShare;

  @NonNull
  public final BottomNavigationView mainActBottomNavigationView;

  /**
   * AdvancedFabMenu and the FloatingActionButton fields below use the fabmenu package's classes,
   * not the Material components FloatingActionButton, so the matching views in the layout must be
   * of these types for the lookups in bind to assign without a ClassCastException.
   */
  @NonNull
  public final AdvancedFabMenu mainActFabMenu;

  @NonNull
  public final CardView mainActGallerySelectionLayout;

  @NonNull
  public final FloatingActionButton mainActMenuAddIssue;

  @NonNull
  public final FloatingActionButton mainActMenuAddRFI;

  @NonNull
  public final FloatingActionButton mainActMenuChecklist;

  @NonNull
  public final FloatingActionButton mainActMenuGallery;

  @NonNull
  public final FragmentContainerView mainActNavigation;

  @NonNull
  public final MainHeader mainActivityHeader;

  @NonNull
  public final LinearLayout mainBottomSheet;

  @NonNull
  public final LinearLayout mainHeaderContentLayout;

  @NonNull
  public final View mark;

  @NonNull
  public final View overly;

  @NonNull
  public final View overly2;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull View featureMenuBkg, @NonNull ImageButton featureMenuClose,
      @NonNull RecyclerView featureMenuRV, @NonNull LinearLayout featureMenuRVLayout,
      @NonNull TextView featureMenuTitle, @NonNull TextView galleryFragCreate,
      @NonNull ImageButton galleryFragDelete, @NonNull ImageButton galleryFragShare,
      @NonNull BottomNavigationView mainActBottomNavigationView,
      @NonNull AdvancedFabMenu mainActFabMenu,
      @NonNull CardView mainActGallerySelectionLayout,
      @NonNull FloatingActionButton mainActMenuAddIssue,
      @NonNull FloatingActionButton mainActMenuAddRFI,
      @NonNull FloatingActionButton mainActMenuChecklist,
      @NonNull FloatingActionButton mainActMenuGallery,
      @NonNull FragmentContainerView mainActNavigation, @NonNull MainHeader mainActivityHeader,
      @NonNull LinearLayout mainBottomSheet, @NonNull LinearLayout mainHeaderContentLayout,
      @NonNull View mark, @NonNull View overly, @NonNull View overly2) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.featureMenuBkg = featureMenuBkg;
    this.featureMenuClose = featureMenuClose;
    this.featureMenuRV = featureMenuRV;
    this.featureMenuRVLayout = featureMenuRVLayout;
    this.featureMenuTitle = featureMenuTitle;
    this.galleryFragCreate = galleryFragCreate;
    this.galleryFragDelete = galleryFragDelete;
    this.galleryFragShare = galleryFragShare;
    this.mainActBottomNavigationView = mainActBottomNavigationView;
    this.mainActFabMenu = mainActFabMenu;
    this.mainActGallerySelectionLayout = mainActGallerySelectionLayout;
    this.mainActMenuAddIssue = mainActMenuAddIssue;
    this.mainActMenuAddRFI = mainActMenuAddRFI;
    this.mainActMenuChecklist = mainActMenuChecklist;
    this.mainActMenuGallery = mainActMenuGallery;
    this.mainActNavigation = mainActNavigation;
    this.mainActivityHeader = mainActivityHeader;
    this.mainBottomSheet = mainBottomSheet;
    this.mainHeaderContentLayout = mainHeaderContentLayout;
    this.mark = mark;
    this.overly = overly;
    this.overly2 = overly2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it is the view to hand to setContentView or to attach
    // elsewhere, since the inflate overloads may leave it detached.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent-derived layout params;
    // the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout root; the parent, when given, still supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks to the error path after it, and the only normal
    // exit is the return that builds the binding.
    missingId: {
      id = R.id.coordinatorLayout;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns the first match in child order; the result is cast to the declared type, so a view
      // with this id but another class fails with a ClassCastException rather than a null.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        // A null result means the id is absent from the tree; breaking here skips every later
        // lookup, so only the first missing id in this order is reported.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featureMenuBkg;
      View featureMenuBkg = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuBkg == null) {
        break missingId;
      }

      id = R.id.featureMenuClose;
      ImageButton featureMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuClose == null) {
        break missingId;
      }

      id = R.id.featureMenuRV;
      RecyclerView featureMenuRV = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuRV == null) {
        break missingId;
      }

      id = R.id.featureMenuRVLayout;
      LinearLayout featureMenuRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuRVLayout == null) {
        break missingId;
      }

      id = R.id.featureMenuTitle;
      TextView featureMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuTitle == null) {
        break missingId;
      }

      id = R.id.galleryFragCreate;
      TextView galleryFragCreate = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragCreate == null) {
        break missingId;
      }

      id = R.id.galleryFragDelete;
      ImageButton galleryFragDelete = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragDelete == null) {
        break missingId;
      }

      id = R.id.galleryFragShare;
      ImageButton galleryFragShare = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragShare == null) {
        break missingId;
      }

      id = R.id.mainActBottomNavigationView;
      BottomNavigationView mainActBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainActBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainActFabMenu;
      AdvancedFabMenu mainActFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainActFabMenu == null) {
        break missingId;
      }

      id = R.id.mainActGallerySelectionLayout;
      CardView mainActGallerySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActGallerySelectionLayout == null) {
        break missingId;
      }

      id = R.id.mainActMenuAddIssue;
      FloatingActionButton mainActMenuAddIssue = ViewBindings.findChildViewById(rootView, id);
      if (mainActMenuAddIssue == null) {
        break missingId;
      }

      id = R.id.mainActMenuAddRFI;
      FloatingActionButton mainActMenuAddRFI = ViewBindings.findChildViewById(rootView, id);
      if (mainActMenuAddRFI == null) {
        break missingId;
      }

      id = R.id.mainActMenuChecklist;
      FloatingActionButton mainActMenuChecklist = ViewBindings.findChildViewById(rootView, id);
      if (mainActMenuChecklist == null) {
        break missingId;
      }

      id = R.id.mainActMenuGallery;
      FloatingActionButton mainActMenuGallery = ViewBindings.findChildViewById(rootView, id);
      if (mainActMenuGallery == null) {
        break missingId;
      }

      id = R.id.mainActNavigation;
      FragmentContainerView mainActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainActNavigation == null) {
        break missingId;
      }

      id = R.id.mainActivityHeader;
      MainHeader mainActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityHeader == null) {
        break missingId;
      }

      id = R.id.mainBottomSheet;
      LinearLayout mainBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomSheet == null) {
        break missingId;
      }

      id = R.id.mainHeaderContentLayout;
      LinearLayout mainHeaderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderContentLayout == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.overly;
      View overly = ViewBindings.findChildViewById(rootView, id);
      if (overly == null) {
        break missingId;
      }

      // As an example of the ordering rule, if both divider and mark were absent, the exception
      // would name divider, since its check comes first.
      id = R.id.overly2;
      View overly2 = ViewBindings.findChildViewById(rootView, id);
      if (overly2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if bind is given a root of
      // another type, even when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, coordinatorLayout, divider,
          featureMenuBkg, featureMenuClose, featureMenuRV, featureMenuRVLayout, featureMenuTitle,
          galleryFragCreate, galleryFragDelete, galleryFragShare, mainActBottomNavigationView,
          mainActFabMenu, mainActGallerySelectionLayout, mainActMenuAddIssue, mainActMenuAddRFI,
          mainActMenuChecklist, mainActMenuGallery, mainActNavigation, mainActivityHeader,
          mainBottomSheet, mainHeaderContentLayout, mark, overly, overly2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing divider
    // is reported with a name ending in id/divider; it throws Resources.NotFoundException if the
    // id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException, so callers see it at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
