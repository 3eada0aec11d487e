/*
 * Binds the toolbar_title_subtitle_back_arrow layout: a ConstraintLayout root with a back-arrow
 * ImageView and two TextViews, select_tags and subtitle. The inflate overloads inflate without
 * attaching, add the view to a given parent when asked, and delegate to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ToolbarTitleSubtitleBackArrowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrowImage;

    @NonNull
    public final TextView selectTags;

    @NonNull
    public final TextView subtitle;

    private ToolbarTitleSubtitleBackArrowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrowImage, @NonNull TextView selectTags,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.backArrowImage = backArrowImage;
        this.selectTags = selectTags;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTitleSubtitleBackArrowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attachment, so the toolbar comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleSubtitleBackArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the ConstraintLayout, not the parent, is what
        // bind receives.
        View root = inflater.inflate(R.layout.toolbar_title_subtitle_back_arrow, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTitleSubtitleBackArrowBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId: {
            // Lookup order sets the error: with back_arrow_image and subtitle both missing, the
            // message names back_arrow_image.
            id = R.id.back_arrow_image;
            ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImage == null) {
                break missingId;
            }

            id = R.id.select_tags;
            TextView selectTags = ViewBindings.findChildViewById(rootView, id);
            if (selectTags == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a wrong root type fails with
            // ClassCastException only once all three children are found.
            return new ToolbarTitleSubtitleBackArrowBinding((ConstraintLayout) rootView,
                    backArrowImage, selectTags, subtitle);
        }
        // id holds whichever lookup failed, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
