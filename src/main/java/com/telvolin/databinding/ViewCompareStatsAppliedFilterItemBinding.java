/*
 * Binds the view_compare_stats_applied_filter_item layout: a ConstraintLayout root with a
 * Guideline, two ImageViews and two TextViews. inflate inflates without attaching, adds the view
 * to a parent when asked, and passes it to bind. bind looks up the five children in a fixed order,
 * and if any is absent it throws a NullPointerException naming the first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ViewCompareStatsAppliedFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like the visible views, so a layout lacking guideline19 makes bind throw.
     */
    @NonNull
    public final Guideline guideline19;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private ViewCompareStatsAppliedFilterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline19, @NonNull ImageView icon1, @NonNull ImageView icon2,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.guideline19 = guideline19;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the item comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root and not the parent.
        View root = inflater.inflate(R.layout.view_compare_stats_applied_filter_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId: {
            // Order matters for the message: with guideline19 and text2 both missing, guideline19
            // is reported.
            id = R.id.guideline19;
            Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
            if (guideline19 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The root is cast here, after every lookup succeeded, so a wrong root type fails with
            // ClassCastException.
            return new ViewCompareStatsAppliedFilterItemBinding((ConstraintLayout) rootView,
                    guideline19, icon1, icon2, text1, text2);
        }
        // id still holds the failed lookup's value, shown by resource name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
