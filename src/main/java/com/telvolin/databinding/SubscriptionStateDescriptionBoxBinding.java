/*
 * Binds the subscription_state_description_box layout, whose root is itself the TextView exposed
 * as stateDescription. inflate can attach the view to a parent and then calls bind, which only
 * checks and casts the root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class SubscriptionStateDescriptionBoxBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView stateDescription;

    private SubscriptionStateDescriptionBoxBinding(@NonNull TextView rootView,
            @NonNull TextView stateDescription) {
        this.rootView = rootView;
        this.stateDescription = stateDescription;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionStateDescriptionBoxBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionStateDescriptionBoxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the TextView itself; attaching happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.subscription_state_description_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionStateDescriptionBoxBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull, so a null root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: root and stateDescription are the same view, and a root that is not a
        // TextView throws ClassCastException.
        TextView stateDescription = (TextView) rootView;

        return new SubscriptionStateDescriptionBoxBinding((TextView) rootView, stateDescription);
    }
}
