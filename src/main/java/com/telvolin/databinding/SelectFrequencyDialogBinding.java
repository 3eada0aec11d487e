/*
 * Wraps the select_frequency_dialog layout and puts six required children into public final
 * fields: continue and quit buttons, the frequency indicator and selector, a GIF loading view and
 * a relative-layout container. inflate creates the tree from the layout resource and hands its
 * root to bind, and bind alone suits a tree that already exists. The fields never change after
 * construction, so a binding stays tied to the one view tree it was built from.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class SelectFrequencyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView frequencyIndicator;

    @NonNull
    public final RangeSliderView frequencySelector;

    @NonNull
    public final GifImageView loading;

    @NonNull
    public final RelativeLayout loginDataContainer;

    @NonNull
    public final Button quitButton;

    private SelectFrequencyDialogBinding(@NonNull FrameLayout rootView,
            @NonNull Button continueButton, @NonNull TextView frequencyIndicator,
            @NonNull RangeSliderView frequencySelector, @NonNull GifImageView loading,
            @NonNull RelativeLayout loginDataContainer, @NonNull Button quitButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.frequencyIndicator = frequencyIndicator;
        this.frequencySelector = frequencySelector;
        this.loading = loading;
        this.loginDataContainer = loginDataContainer;
        this.quitButton = quitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout object that bind received.
        return rootView;
    }

    @NonNull
    public static SelectFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_frequency_dialog, parent, false);
        // Attaching after inflation keeps the return value the inflated root, and a null parent
        // with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectFrequencyDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the ID being searched for.
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.frequencyIndicator;
            TextView frequencyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (frequencyIndicator == null) {
                break missingId;
            }

            id = R.id.frequencySelector;
            // The found view is assigned to a RangeSliderView variable, so a view with this ID but
            // another type throws ClassCastException instead of being reported as missing.
            RangeSliderView frequencySelector = ViewBindings.findChildViewById(rootView, id);
            if (frequencySelector == null) {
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

            // Reached only when all six lookups succeeded, and the root itself must be a
            // FrameLayout for the cast.
            return new SelectFrequencyDialogBinding((FrameLayout) rootView, continueButton,
                    frequencyIndicator, frequencySelector, loading, loginDataContainer, quitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
