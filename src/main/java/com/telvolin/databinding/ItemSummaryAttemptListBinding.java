/*
 * Inflates a list-item layout whose ConstraintLayout root holds two required TextViews, attempt
 * and score, and gives direct access to them. Both inflate overloads create the view hierarchy and
 * pass it to bind. bind finds each child by id, treats the root as the item container, and throws
 * if either TextView is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have IDs in the corresponding layout.
 *
 * <p>This is for Views that use the ViewBinding feature.
 */
public final class ItemSummaryAttemptListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView attempt;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView score;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ItemSummaryAttemptListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView attempt,
            @NonNull ConstraintLayout itemContainer,
            @NonNull TextView score) {
        this.rootView = rootView;
        this.attempt = attempt;
        this.itemContainer = itemContainer;
        this.score = score;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryAttemptListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryAttemptListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand, so the parent supplies
        // layout params while the item root is still what gets bound. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_summary_attempt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryAttemptListBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labelled block with id still set to the id that
        // failed, so the error can name it.
        missingId: {
            id = R.id.attempt;
            TextView attempt = ViewBindings.findChildViewById(rootView, id);
            if (attempt == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            return new ItemSummaryAttemptListBinding((ConstraintLayout) rootView, attempt,
                    itemContainer, score);
        }
        // Example: if attempt is found but score is not, id is R.id.score and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
