/*
 * Gives typed access to the views of the activity_permissions layout: a ConstraintLayout root and
 * nine required children, including two AppCompatButtons, a back ImageButton, two TextViews, two
 * ImageViews and a plain View spacer. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both inflate overloads end in bind,
 * which looks up each child by id and throws if any is absent. The constructor is private, so
 * every instance comes from bind with all nine references present.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityPermissionsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so the
     * layout's top element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These public final references are set once in the constructor, and none is null because bind
     * rejects any missing id first.
     */
    @NonNull
    public final LinearLayout btnsLayout;
    @NonNull
    public final AppCompatButton permissionActAllowButton;
    @NonNull
    public final ImageButton permissionActBack;
    @NonNull
    public final AppCompatButton permissionActNotAllowButton;
    @NonNull
    public final TextView permissionActTitle;
    @NonNull
    public final ImageView permissionIcon1;
    @NonNull
    public final ImageView permissionIcon2;
    @NonNull
    public final View permissionSpace;
    @NonNull
    public final TextView permissionText;

    /**
     * Private so that bind is the only caller; it stores references without checks because bind
     * has already checked each one.
     */
    private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnsLayout,
                                       @NonNull AppCompatButton permissionActAllowButton, @NonNull ImageButton permissionActBack,
                                       @NonNull AppCompatButton permissionActNotAllowButton, @NonNull TextView permissionActTitle,
                                       @NonNull ImageView permissionIcon1, @NonNull ImageView permissionIcon2,
                                       @NonNull View permissionSpace, @NonNull TextView permissionText) {
        this.rootView = rootView;
        this.btnsLayout = btnsLayout;
        this.permissionActAllowButton = permissionActAllowButton;
        this.permissionActBack = permissionActBack;
        this.permissionActNotAllowButton = permissionActNotAllowButton;
        this.permissionActTitle = permissionActTitle;
        this.permissionIcon1 = permissionIcon1;
        this.permissionIcon2 = permissionIcon2;
        this.permissionSpace = permissionSpace;
        this.permissionText = permissionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the new layout root rather than
        // parent, while parent still supplies matching layout params. Attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups in a fixed order, and the first null leaves the labeled block. For example,
     * if btnsLayout and permissionActAllowButton are found but permissionActBack is not, id equals
     * R.id.permissionActBack at the break, and the six later lookups never run.
     */
    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btnsLayout;
            LinearLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnsLayout == null) {
                break missingId;
            }

            id = R.id.permissionActAllowButton;
            AppCompatButton permissionActAllowButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionActAllowButton == null) {
                break missingId;
            }

            id = R.id.permissionActBack;
            ImageButton permissionActBack = ViewBindings.findChildViewById(rootView, id);
            if (permissionActBack == null) {
                break missingId;
            }

            id = R.id.permissionActNotAllowButton;
            AppCompatButton permissionActNotAllowButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionActNotAllowButton == null) {
                break missingId;
            }

            id = R.id.permissionActTitle;
            TextView permissionActTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionActTitle == null) {
                break missingId;
            }

            id = R.id.permissionIcon1;
            ImageView permissionIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon1 == null) {
                break missingId;
            }

            id = R.id.permissionIcon2;
            ImageView permissionIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon2 == null) {
                break missingId;
            }

            id = R.id.permissionSpace;
            View permissionSpace = ViewBindings.findChildViewById(rootView, id);
            if (permissionSpace == null) {
                break missingId;
            }

            id = R.id.permissionText;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here, even
            // when every child was found.
            return new ActivityPermissionsBinding((ConstraintLayout) rootView, btnsLayout, permissionActAllowButton,
                    permissionActBack, permissionActNotAllowButton, permissionActTitle, permissionIcon1, permissionIcon2,
                    permissionSpace, permissionText);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view, for example one ending in id/permissionText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
