/*
 * Binds the main_adapter_plan_header_item layout: a FrameLayout root with an arrow image, a main
 * LinearLayout, a separator view and a title text. Inflating goes through bind, which checks the
 * four ids in the order arrow, main layout, separator, title and throws for the first one missing,
 * naming it by resource name. Otherwise the private constructor stores the views and getRoot
 * returns the root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterPlanHeaderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView planHeaderArrow;

    @NonNull
    public final LinearLayout planHeaderMainLayout;

    /**
     * Declared as plain View, so any view class under planHeaderSep satisfies bind; the footer
     * binding requires a child with this same id.
     */
    @NonNull
    public final View planHeaderSep;

    @NonNull
    public final TextView planHeaderTitle;

    private MainAdapterPlanHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView planHeaderArrow,
            @NonNull LinearLayout planHeaderMainLayout, @NonNull View planHeaderSep, @NonNull TextView planHeaderTitle) {
        this.rootView = rootView;
        this.planHeaderArrow = planHeaderArrow;
        this.planHeaderMainLayout = planHeaderMainLayout;
        this.planHeaderSep = planHeaderSep;
        this.planHeaderTitle = planHeaderTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterPlanHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainAdapterPlanHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching happens below, so bind always receives
        // the header's own root.
        View root = inflater.inflate(R.layout.main_adapter_plan_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterPlanHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the missing view, e.g. R.id.planHeaderSep if the arrow and main
        // layout were found but the separator was not; the title is then never searched.
        missingId: {
            id = R.id.planHeaderArrow;
            ImageView planHeaderArrow = ViewBindings.findChildViewById(rootView, id);
            if (planHeaderArrow == null) {
                break missingId;
            }

            id = R.id.planHeaderMainLayout;
            LinearLayout planHeaderMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (planHeaderMainLayout == null) {
                break missingId;
            }

            id = R.id.planHeaderSep;
            View planHeaderSep = ViewBindings.findChildViewById(rootView, id);
            if (planHeaderSep == null) {
                break missingId;
            }

            id = R.id.planHeaderTitle;
            TextView planHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (planHeaderTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; rootView must be a FrameLayout for this
            // cast.
            return new MainAdapterPlanHeaderItemBinding((FrameLayout) rootView, planHeaderArrow, planHeaderMainLayout,
                    planHeaderSep, planHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
