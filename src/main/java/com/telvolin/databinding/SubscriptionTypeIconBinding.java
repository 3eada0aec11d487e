/*
 * Binds the subscription_type_icon layout: a FrameLayout root with two ImageView children,
 * icon_border and icon_fill. inflate inflates without attaching, adds the view to the parent on
 * request and passes it to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class SubscriptionTypeIconBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconBorder;

    @NonNull
    public final ImageView iconFill;

    private SubscriptionTypeIconBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconBorder, @NonNull ImageView iconFill) {
        this.rootView = rootView;
        this.iconBorder = iconBorder;
        this.iconFill = iconFill;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionTypeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the FrameLayout as the returned view, while a given parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.subscription_type_icon, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionTypeIconBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId: {
            // Checked first, so if both icons are absent the message names icon_border.
            id = R.id.icon_border;
            ImageView iconBorder = ViewBindings.findChildViewById(rootView, id);
            if (iconBorder == null) {
                break missingId;
            }

            id = R.id.icon_fill;
            ImageView iconFill = ViewBindings.findChildViewById(rootView, id);
            if (iconFill == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a root that is not a FrameLayout fails
            // here with ClassCastException.
            return new SubscriptionTypeIconBinding((FrameLayout) rootView, iconBorder, iconFill);
        }
        // Resolves the id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
