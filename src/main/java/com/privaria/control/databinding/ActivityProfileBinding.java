/*
 * Binds the activity_profile layout: a ConstraintLayout root with a FragmentContainerView, a back
 * ImageButton and a title TextView. Both inflate overloads hand the inflated root to bind, and
 * bind can also be called directly on a root inflated elsewhere. It looks up the three children in
 * order, and any missing child aborts with a NullPointerException that names the first missing id.
 * The class keeps only these four references and never changes the views.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityProfileBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the root to that class, so getRoot needs no
     * further cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView profileActNavigation;
    @NonNull
    public final ImageButton profileFragBack;
    @NonNull
    public final TextView profileFragTitle;

    /**
     * Only bind calls this, so all three child fields are non-null once assigned.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FragmentContainerView profileActNavigation, @NonNull ImageButton profileFragBack,
                                   @NonNull TextView profileFragTitle) {
        this.rootView = rootView;
        this.profileActNavigation = profileActNavigation;
        this.profileFragBack = profileFragBack;
        this.profileFragTitle = profileFragTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the profile root rather than
        // parent, which bind needs. Attachment, if asked for, happens by hand below.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // The lookup order fixes which id is reported. For example, if profileActNavigation
            // exists but profileFragBack and profileFragTitle do not, the break leaves id at
            // R.id.profileFragBack and the title lookup is skipped.
            id = R.id.profileActNavigation;
            FragmentContainerView profileActNavigation = ViewBindings.findChildViewById(rootView, id);
            if (profileActNavigation == null) {
                break missingId;
            }

            id = R.id.profileFragBack;
            ImageButton profileFragBack = ViewBindings.findChildViewById(rootView, id);
            if (profileFragBack == null) {
                break missingId;
            }

            id = R.id.profileFragTitle;
            TextView profileFragTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileFragTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even when all
            // three children are present.
            return new ActivityProfileBinding((ConstraintLayout) rootView, profileActNavigation, profileFragBack,
                    profileFragTitle);
        }
        // Converts the id into its package:type/entry resource name, so the message shows which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
