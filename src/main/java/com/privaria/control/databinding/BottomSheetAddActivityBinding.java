/*
 * Binds the children of the bottom_sheet_add_activity layout to typed final fields, so callers can
 * reach each view without looking it up again. An instance comes either from an inflate method,
 * which inflates the layout and passes its root to bind, or from calling bind on a root the caller
 * already holds. bind looks up all twenty child IDs in a fixed order and passes the results to the
 * private constructor, so every field of a returned binding refers to a found view. A root that is
 * not a LinearLayout, or that lacks any listed ID, produces an exception instead of a binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; a newly inflated tree needs a new binding.
 */
public final class BottomSheetAddActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addActivitiesContractor;

  @NonNull
  public final CardView addActivitiesContractorLayout;

  @NonNull
  public final ImageView addActivitiesContractorLogo;

  @NonNull
  public final AppCompatButton addActivitiesDeleteButton;

  @NonNull
  public final EditText addActivitiesDescription;

  @NonNull
  public final CardView addActivitiesDescriptionLayout;

  @NonNull
  public final AppCompatButton addActivitiesNextButton;

  @NonNull
  public final CardView addActivitiesQualityLayout;

  @NonNull
  public final EditText addActivitiesQuantity;

  @NonNull
  public final RecyclerView addActivitiesRV;

  @NonNull
  public final LinearLayout addActivitiesRVButtonLayout;

  @NonNull
  public final EditText addActivitiesTitle;

  @NonNull
  public final CardView addActivitiesTitleLayout;

  @NonNull
  public final TextView contractor;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView mainTitle;

  /**
   * Typed as a plain View, so any widget class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; the arguments come in the same order
   * bind finds them, and each one has already been checked for null there.
   */
  private BottomSheetAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addActivitiesContractor, @NonNull CardView addActivitiesContractorLayout,
      @NonNull ImageView addActivitiesContractorLogo,
      @NonNull AppCompatButton addActivitiesDeleteButton,
      @NonNull EditText addActivitiesDescription,
      @NonNull CardView addActivitiesDescriptionLayout,
      @NonNull AppCompatButton addActivitiesNextButton,
      @NonNull CardView addActivitiesQualityLayout, @NonNull EditText addActivitiesQuantity,
      @NonNull RecyclerView addActivitiesRV,
      @NonNull LinearLayout addActivitiesRVButtonLayout, @NonNull EditText addActivitiesTitle,
      @NonNull CardView addActivitiesTitleLayout, @NonNull TextView contractor,
      @NonNull TextView description, @NonNull TextView mainTitle, @NonNull View mark,
      @NonNull TextView photo, @NonNull TextView quality, @NonNull TextView title) {
    this.rootView = rootView;
    this.addActivitiesContractor = addActivitiesContractor;
    this.addActivitiesContractorLayout = addActivitiesContractorLayout;
    this.addActivitiesContractorLogo = addActivitiesContractorLogo;
    this.addActivitiesDeleteButton = addActivitiesDeleteButton;
    this.addActivitiesDescription = addActivitiesDescription;
    this.addActivitiesDescriptionLayout = addActivitiesDescriptionLayout;
    this.addActivitiesNextButton = addActivitiesNextButton;
    this.addActivitiesQualityLayout = addActivitiesQualityLayout;
    this.addActivitiesQuantity = addActivitiesQuantity;
    this.addActivitiesRV = addActivitiesRV;
    this.addActivitiesRVButtonLayout = addActivitiesRVButtonLayout;
    this.addActivitiesTitle = addActivitiesTitle;
    this.addActivitiesTitleLayout = addActivitiesTitleLayout;
    this.contractor = contractor;
    this.description = description;
    this.mainTitle = mainTitle;
    this.mark = mark;
    this.photo = photo;
    this.quality = quality;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout on every call; every other field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root element have no parent to build
   * LayoutParams from, so they are not applied until the root is added somewhere.
   */
  @NonNull
  public static BottomSheetAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to generate the root's LayoutParams; attaching is
   * decided separately by attachToParent, which needs a non-null parent when true.
   */
  @NonNull
  public static BottomSheetAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the root may already be in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, provided the root is a LinearLayout and
   * all twenty IDs are found beneath it.
   */
  @NonNull
  public static BottomSheetAddActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found; the block ends only by returning, so reaching the code after it always means a
    // missing view.
    missingId: {
      // id is updated before each lookup so that it names the current view at a break; because
      // each local has a widget type, a view of another class under this ID fails the implicit
      // cast with ClassCastException instead of reaching the missing-view message.
      id = R.id.addActivitiesContractor;
      TextView addActivitiesContractor = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesContractor == null) {
        break missingId;
      }

      id = R.id.addActivitiesContractorLayout;
      CardView addActivitiesContractorLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesContractorLayout == null) {
        break missingId;
      }

      id = R.id.addActivitiesContractorLogo;
      ImageView addActivitiesContractorLogo = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesContractorLogo == null) {
        break missingId;
      }

      id = R.id.addActivitiesDeleteButton;
      AppCompatButton addActivitiesDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesDeleteButton == null) {
        break missingId;
      }

      id = R.id.addActivitiesDescription;
      EditText addActivitiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesDescription == null) {
        break missingId;
      }

      id = R.id.addActivitiesDescriptionLayout;
      CardView addActivitiesDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.addActivitiesNextButton;
      AppCompatButton addActivitiesNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesNextButton == null) {
        break missingId;
      }

      id = R.id.addActivitiesQualityLayout;
      CardView addActivitiesQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesQualityLayout == null) {
        break missingId;
      }

      id = R.id.addActivitiesQuantity;
      EditText addActivitiesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesQuantity == null) {
        break missingId;
      }

      id = R.id.addActivitiesRV;
      RecyclerView addActivitiesRV = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesRV == null) {
        break missingId;
      }

      id = R.id.addActivitiesRVButtonLayout;
      LinearLayout addActivitiesRVButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesRVButtonLayout == null) {
        break missingId;
      }

      id = R.id.addActivitiesTitle;
      EditText addActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.addActivitiesTitleLayout;
      CardView addActivitiesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivitiesTitleLayout == null) {
        break missingId;
      }

      id = R.id.contractor;
      TextView contractor = ViewBindings.findChildViewById(rootView, id);
      if (contractor == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a non-LinearLayout root
      // fails with ClassCastException and not the missing-view message.
      return new BottomSheetAddActivityBinding((LinearLayout) rootView, addActivitiesContractor,
          addActivitiesContractorLayout, addActivitiesContractorLogo, addActivitiesDeleteButton,
          addActivitiesDescription, addActivitiesDescriptionLayout, addActivitiesNextButton,
          addActivitiesQualityLayout, addActivitiesQuantity, addActivitiesRV,
          addActivitiesRVButtonLayout, addActivitiesTitle, addActivitiesTitleLayout, contractor,
          description, mainTitle, mark, photo, quality, title);
    }
    // getResourceName returns the package:type/entry form, so if addActivitiesRV were the first
    // view not found, the message would end in :id/addActivitiesRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
