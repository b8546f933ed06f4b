/*
 * Binds the activity_single_space layout, whose ConstraintLayout root holds a SimpleHeader, a
 * CTRLTabLayout, a ViewPager2, an AdvancedFabMenu and four FloatingActionButton fields. Both
 * inflate overloads hand their result to bind, which resolves all eight ids in a fixed order and
 * stops at the first one it cannot find. A binding exists only when every view was found, so
 * callers never have to null-check the public fields. The tab layout and pager are only stored
 * side by side here; linking them, along with any listeners on the menu buttons, is left to
 * whoever holds the binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;
import com.privaria.control.customviews.mainHeader.SimpleHeader;
import com.brivaza.android.fabmenu.fab.FloatingActionButton;
import com.brivaza.android.fabmenu.linear.AdvancedFabMenu;

public final class ActivitySingleSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleHeader singleSpaceActivityHeader;

  @NonNull
  public final CTRLTabLayout singleSpaceActivityTabLayout;

  @NonNull
  public final ViewPager2 singleSpaceActivityViewPager;

  @NonNull
  public final AdvancedFabMenu singleSpaceMenu;

  @NonNull
  public final FloatingActionButton singleSpaceMenuAddIssue;

  @NonNull
  public final FloatingActionButton singleSpaceMenuChecklist;

  @NonNull
  public final FloatingActionButton singleSpaceMenuGallery;

  @NonNull
  public final FloatingActionButton singleSpaceMenuRfi;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check.
   */
  private ActivitySingleSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleHeader singleSpaceActivityHeader,
      @NonNull CTRLTabLayout singleSpaceActivityTabLayout,
      @NonNull ViewPager2 singleSpaceActivityViewPager, @NonNull AdvancedFabMenu singleSpaceMenu,
      @NonNull FloatingActionButton singleSpaceMenuAddIssue,
      @NonNull FloatingActionButton singleSpaceMenuChecklist,
      @NonNull FloatingActionButton singleSpaceMenuGallery,
      @NonNull FloatingActionButton singleSpaceMenuRfi) {
    this.rootView = rootView;
    this.singleSpaceActivityHeader = singleSpaceActivityHeader;
    this.singleSpaceActivityTabLayout = singleSpaceActivityTabLayout;
    this.singleSpaceActivityViewPager = singleSpaceActivityViewPager;
    this.singleSpaceMenu = singleSpaceMenu;
    this.singleSpaceMenuAddIssue = singleSpaceMenuAddIssue;
    this.singleSpaceMenuChecklist = singleSpaceMenuChecklist;
    this.singleSpaceMenuGallery = singleSpaceMenuGallery;
    this.singleSpaceMenuRfi = singleSpaceMenuRfi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySingleSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, which bind needs,
    // rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_single_space, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSpaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in declaration order; if, say, singleSpaceMenu and singleSpaceMenuRfi
      // are both absent, the loop stops at singleSpaceMenu and that is the id reported.
      id = R.id.singleSpaceActivityHeader;
      SimpleHeader singleSpaceActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceActivityHeader == null) {
        break missingId;
      }

      id = R.id.singleSpaceActivityTabLayout;
      CTRLTabLayout singleSpaceActivityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceActivityTabLayout == null) {
        break missingId;
      }

      id = R.id.singleSpaceActivityViewPager;
      ViewPager2 singleSpaceActivityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceActivityViewPager == null) {
        break missingId;
      }

      id = R.id.singleSpaceMenu;
      AdvancedFabMenu singleSpaceMenu = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceMenu == null) {
        break missingId;
      }

      // The four menu buttons are searched under rootView like every other view; nothing here
      // checks that they sit inside singleSpaceMenu.
      id = R.id.singleSpaceMenuAddIssue;
      FloatingActionButton singleSpaceMenuAddIssue = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceMenuAddIssue == null) {
        break missingId;
      }

      id = R.id.singleSpaceMenuChecklist;
      FloatingActionButton singleSpaceMenuChecklist = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceMenuChecklist == null) {
        break missingId;
      }

      id = R.id.singleSpaceMenuGallery;
      FloatingActionButton singleSpaceMenuGallery = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceMenuGallery == null) {
        break missingId;
      }

      id = R.id.singleSpaceMenuRfi;
      FloatingActionButton singleSpaceMenuRfi = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceMenuRfi == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivitySingleSpaceBinding((ConstraintLayout) rootView, singleSpaceActivityHeader,
          singleSpaceActivityTabLayout, singleSpaceActivityViewPager, singleSpaceMenu,
          singleSpaceMenuAddIssue, singleSpaceMenuChecklist, singleSpaceMenuGallery,
          singleSpaceMenuRfi);
    }
    // id still holds the id that failed, so the name is that view's, e.g.
    // com.privaria.control:id/singleSpaceMenuGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
