/*
 * Binds the select_side_dialog layout to six required children under a FrameLayout root: continue
 * and quit buttons, a GIF loading view, a relative-layout container, and the side indicator text
 * and side range slider. The fields, constructor parameters and lookups all follow the same order,
 * and bind checks the children in that order before it builds the binding. inflate produces the
 * tree from the layout resource and finishes with bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.RangeSliderView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each public field is final and non-null once constructed, so callers can use them without null
 * checks for as long as they hold the binding.
 */
public final class SelectSideDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final GifImageView loading;

    @NonNull
    public final RelativeLayout loginDataContainer;

    @NonNull
    public final Button quitButton;

    @NonNull
    public final TextView sideIndicator;

    @NonNull
    public final RangeSliderView sideSelector;

    private SelectSideDialogBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton,
            @NonNull GifImageView loading, @NonNull RelativeLayout loginDataContainer,
            @NonNull Button quitButton, @NonNull TextView sideIndicator,
            @NonNull RangeSliderView sideSelector) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.loading = loading;
        this.loginDataContainer = loginDataContainer;
        this.quitButton = quitButton;
        this.sideIndicator = sideIndicator;
        this.sideSelector = sideSelector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent, because attachment is deferred to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.select_side_dialog, parent, false);
        if (attachToParent) {
            // A null parent is acceptable only when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSideDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves id at the failed lookup. With both continueButton and sideSelector
        // missing, the message names continueButton because it is checked first.
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.loading;
            GifImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loginDataContainer;
            RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginDataContainer == null) {
                break missingId;
            }

            id = R.id.quitButton;
            Button quitButton = ViewBindings.findChildViewById(rootView, id);
            if (quitButton == null) {
                break missingId;
            }

            id = R.id.sideIndicator;
            TextView sideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sideIndicator == null) {
                break missingId;
            }

            id = R.id.sideSelector;
            // The result is typed as RangeSliderView, so a view of another type under this ID
            // fails with ClassCastException rather than being reported as missing.
            RangeSliderView sideSelector = ViewBindings.findChildViewById(rootView, id);
            if (sideSelector == null) {
                break missingId;
            }

            // All six children exist at this point, and the cast requires the root to be a
            // FrameLayout.
            return new SelectSideDialogBinding((FrameLayout) rootView, continueButton, loading,
                    loginDataContainer, quitButton, sideIndicator, sideSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view through a NullPointerException carrying its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
