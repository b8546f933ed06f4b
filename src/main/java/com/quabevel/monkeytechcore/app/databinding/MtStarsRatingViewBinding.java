/*
 * Binds the mt_stars_rating_view layout: a LinearLayout root holding five star ImageViews. The
 * root is exposed both via getRoot and as mtStarsRatingLayout. bind looks up the stars in the
 * order five, four, one, three, two, and builds the binding only if all are found. Otherwise it
 * throws NullPointerException naming the first missing star in that order.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;

public final class MtStarsRatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The star fields follow the lookup order, not the order one to five, so each star has to be
   * reached by name.
   */
  @NonNull
  public final ImageView mtStarFive;

  @NonNull
  public final ImageView mtStarFour;

  @NonNull
  public final ImageView mtStarOne;

  @NonNull
  public final ImageView mtStarThree;

  @NonNull
  public final ImageView mtStarTwo;

  /**
   * Same reference as rootView, taken from the root itself and not from an id lookup.
   */
  @NonNull
  public final LinearLayout mtStarsRatingLayout;

  private MtStarsRatingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mtStarFive,
      @NonNull ImageView mtStarFour, @NonNull ImageView mtStarOne, @NonNull ImageView mtStarThree,
      @NonNull ImageView mtStarTwo, @NonNull LinearLayout mtStarsRatingLayout) {
    this.rootView = rootView;
    this.mtStarFive = mtStarFive;
    this.mtStarFour = mtStarFour;
    this.mtStarOne = mtStarOne;
    this.mtStarThree = mtStarThree;
    this.mtStarTwo = mtStarTwo;
    this.mtStarsRatingLayout = mtStarsRatingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtStarsRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtStarsRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the rating row's own root for bind, while parent still provides layout
    // params. Attaching is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_stars_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtStarsRatingViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.mtStarFive;
      ImageView mtStarFive = ViewBindings.findChildViewById(rootView, id);
      if (mtStarFive == null) {
        break missingId;
      }

      id = R.id.mtStarFour;
      ImageView mtStarFour = ViewBindings.findChildViewById(rootView, id);
      if (mtStarFour == null) {
        break missingId;
      }

      id = R.id.mtStarOne;
      ImageView mtStarOne = ViewBindings.findChildViewById(rootView, id);
      if (mtStarOne == null) {
        break missingId;
      }

      id = R.id.mtStarThree;
      ImageView mtStarThree = ViewBindings.findChildViewById(rootView, id);
      if (mtStarThree == null) {
        break missingId;
      }

      id = R.id.mtStarTwo;
      ImageView mtStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (mtStarTwo == null) {
        break missingId;
      }

      // Cast only after all five stars are found, so a root of another type is reported as
      // ClassCastException only when every star exists.
      LinearLayout mtStarsRatingLayout = (LinearLayout) rootView;

      return new MtStarsRatingViewBinding((LinearLayout) rootView, mtStarFive, mtStarFour, mtStarOne,
          mtStarThree, mtStarTwo, mtStarsRatingLayout);
    }
    // id holds the first failed lookup in the order five, four, one, three, two. For example, with
    // stars two and three both missing, the message names mtStarThree, because mtStarThree is
    // looked up before mtStarTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
