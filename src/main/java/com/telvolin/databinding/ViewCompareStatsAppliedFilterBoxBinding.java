/*
 * Binds view_compare_stats_applied_filter_box: a LinearLayout root holding a RoundedImageView, a
 * divider View, a lower LinearLayout, a number TextView and an upper FrameLayout. inflate inflates
 * without attaching, attaches on request and calls bind. bind looks up the five children in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewCompareStatsAppliedFilterBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the camel-case id R.id.circularBorder, unlike the snake_case ids of the other
     * children.
     */
    @NonNull
    public final RoundedImageView circularBorder;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout lowerContainer;

    @NonNull
    public final TextView number;

    @NonNull
    public final FrameLayout upperContainer;

    private ViewCompareStatsAppliedFilterBoxBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView circularBorder, @NonNull View divider,
            @NonNull LinearLayout lowerContainer, @NonNull TextView number,
            @NonNull FrameLayout upperContainer) {
        this.rootView = rootView;
        this.circularBorder = circularBorder;
        this.divider = divider;
        this.lowerContainer = lowerContainer;
        this.number = number;
        this.upperContainer = upperContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterBoxBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterBoxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the LinearLayout box is returned while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.view_compare_stats_applied_filter_box, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCompareStatsAppliedFilterBoxBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId: {
            // First in the order: if circularBorder and number are both missing, the error names
            // circularBorder.
            id = R.id.circularBorder;
            RoundedImageView circularBorder = ViewBindings.findChildViewById(rootView, id);
            if (circularBorder == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.lower_container;
            LinearLayout lowerContainer = ViewBindings.findChildViewById(rootView, id);
            if (lowerContainer == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.upper_container;
            FrameLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
            if (upperContainer == null) {
                break missingId;
            }

            // The root is cast only after all five lookups, so a non-LinearLayout root then fails
            // with ClassCastException.
            return new ViewCompareStatsAppliedFilterBoxBinding((LinearLayout) rootView,
                    circularBorder, divider, lowerContainer, number, upperContainer);
        }
        // Turns the failed id into its resource name, e.g. the lower_container id if that lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
