/*
 * Binds the main_adapter_plan_footer_item layout, whose LinearLayout root holds one required
 * child, planHeaderSep. The inflate overloads inflate that layout and pass the root to bind, which
 * looks up the child, throws with its resource name if it is absent and otherwise stores both
 * views.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterPlanFooterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View planHeaderSep;

    private MainAdapterPlanFooterItemBinding(@NonNull LinearLayout rootView, @NonNull View planHeaderSep) {
        this.rootView = rootView;
        this.planHeaderSep = planHeaderSep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainAdapterPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_plan_footer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterPlanFooterItemBinding bind(@NonNull View rootView) {
        // With a single required view no labelled block is needed; the id constant is written
        // directly into both the lookup and the message.
        View planHeaderSep = ViewBindings.findChildViewById(rootView, R.id.planHeaderSep);
        if (planHeaderSep == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.planHeaderSep)));
        }

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new MainAdapterPlanFooterItemBinding((LinearLayout) rootView, planHeaderSep);
    }
}
