/*
 * Binds the views of the bottom_sheet_simple_selector layout to typed fields, so callers can reach
 * them without repeated ID lookups. A caller either calls inflate, which builds the layout and
 * then hands its root to bind, or calls bind directly on a view that is already inflated. bind
 * looks up nine required children in a fixed order and fails with a NullPointerException that
 * names the first missing ID. Only a fully resolved set of views ever reaches the private
 * constructor, so every field of a returned instance refers to a real view.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;

public final class BottomSheetSimpleSelectorBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind stores the passed view here after casting
   * it to LinearLayout, so a root of any other type fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set only by the private constructor. Only bind calls
   * that constructor, after every lookup has returned non-null, so holders can use these fields
   * without null checks.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final ImageButton simpleSelectorBack;

  @NonNull
  public final TextView simpleSelectorBtn;

  @NonNull
  public final EditText simpleSelectorFreeText;

  @NonNull
  public final CardView simpleSelectorFreeTextLayout;

  @NonNull
  public final FeatureHeader simpleSelectorHeader;

  @NonNull
  public final FrameLayout simpleSelectorHeaderLayout;

  @NonNull
  public final RecyclerView simpleSelectorRV;

  @NonNull
  public final TextView simpleSelectorTitle;

  private BottomSheetSimpleSelectorBinding(@NonNull LinearLayout rootView, @NonNull View mark,
      @NonNull ImageButton simpleSelectorBack, @NonNull TextView simpleSelectorBtn,
      @NonNull EditText simpleSelectorFreeText, @NonNull CardView simpleSelectorFreeTextLayout,
      @NonNull FeatureHeader simpleSelectorHeader,
      @NonNull FrameLayout simpleSelectorHeaderLayout, @NonNull RecyclerView simpleSelectorRV,
      @NonNull TextView simpleSelectorTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.simpleSelectorBack = simpleSelectorBack;
    this.simpleSelectorBtn = simpleSelectorBtn;
    this.simpleSelectorFreeText = simpleSelectorFreeText;
    this.simpleSelectorFreeTextLayout = simpleSelectorFreeTextLayout;
    this.simpleSelectorHeader = simpleSelectorHeader;
    this.simpleSelectorHeaderLayout = simpleSelectorHeaderLayout;
    this.simpleSelectorRV = simpleSelectorRV;
    this.simpleSelectorTitle = simpleSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no LayoutParams from a container.
    // Use the three-argument form when the root's size should follow a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the view is not attached here, so the inflater still builds
    // LayoutParams from parent and returns the layout's own root rather than parent. Attachment is
    // done by hand afterwards. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimpleSelectorBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the ID of the first view that was not found.
    int id;
    // Lookups stop at the first null. For example, if mark and simpleSelectorBack exist but
    // simpleSelectorBtn does not, the block exits with id = R.id.simpleSelectorBtn, and the
    // remaining six views are never searched.
    missingId: {
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.simpleSelectorBack;
      ImageButton simpleSelectorBack = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorBack == null) {
        break missingId;
      }

      id = R.id.simpleSelectorBtn;
      TextView simpleSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorBtn == null) {
        break missingId;
      }

      id = R.id.simpleSelectorFreeText;
      EditText simpleSelectorFreeText = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorFreeText == null) {
        break missingId;
      }

      id = R.id.simpleSelectorFreeTextLayout;
      CardView simpleSelectorFreeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorFreeTextLayout == null) {
        break missingId;
      }

      id = R.id.simpleSelectorHeader;
      FeatureHeader simpleSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorHeader == null) {
        break missingId;
      }

      id = R.id.simpleSelectorHeaderLayout;
      FrameLayout simpleSelectorHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorHeaderLayout == null) {
        break missingId;
      }

      id = R.id.simpleSelectorRV;
      RecyclerView simpleSelectorRV = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorRV == null) {
        break missingId;
      }

      id = R.id.simpleSelectorTitle;
      TextView simpleSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectorTitle == null) {
        break missingId;
      }

      // Control reaches this point only when all nine lookups succeeded, and the cast requires the
      // root itself to be a LinearLayout.
      return new BottomSheetSimpleSelectorBinding((LinearLayout) rootView, mark, simpleSelectorBack,
          simpleSelectorBtn, simpleSelectorFreeText, simpleSelectorFreeTextLayout,
          simpleSelectorHeader, simpleSelectorHeaderLayout, simpleSelectorRV, simpleSelectorTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
