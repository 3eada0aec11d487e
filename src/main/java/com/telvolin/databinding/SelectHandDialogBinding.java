/*
 * Gives typed access to the select_hand_dialog layout: its FrameLayout root plus six required
 * children, namely continue and quit buttons, the hand indicator text, the hand range slider, a
 * GIF loading view and a relative-layout container. Both inflate overloads create the tree and end
 * in bind, which finds each child once and builds the immutable binding. bind can also be called
 * directly on a root inflated elsewhere.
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
 * Holding a binding keeps its whole view tree reachable, since every field refers to a view in it.
 */
public final class SelectHandDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView handIndicator;

    @NonNull
    public final RangeSliderView handSelector;

    @NonNull
    public final GifImageView loading;

    @NonNull
    public final RelativeLayout loginDataContainer;

    @NonNull
    public final Button quitButton;

    /**
     * Private, so only bind can construct an instance, and only after it has found every child.
     */
    private SelectHandDialogBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton,
            @NonNull TextView handIndicator, @NonNull RangeSliderView handSelector,
            @NonNull GifImageView loading, @NonNull RelativeLayout loginDataContainer,
            @NonNull Button quitButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.handIndicator = handIndicator;
        this.handSelector = handSelector;
        this.loading = loading;
        this.loginDataContainer = loginDataContainer;
        this.quitButton = quitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectHandDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectHandDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params to the root, while attachment is left to the
        // branch below so the returned view is always the root.
        View root = inflater.inflate(R.layout.select_hand_dialog, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectHandDialogBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the failure path can name it.
        int id;
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.handIndicator;
            TextView handIndicator = ViewBindings.findChildViewById(rootView, id);
            if (handIndicator == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss, so if both handSelector
            // and quitButton are absent, only handSelector is reported.
            id = R.id.handSelector;
            RangeSliderView handSelector = ViewBindings.findChildViewById(rootView, id);
            if (handSelector == null) {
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

            // Requires the root to be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new SelectHandDialogBinding((FrameLayout) rootView, continueButton, handIndicator,
                    handSelector, loading, loginDataContainer, quitButton);
        }
        // getResourceName turns the int ID into its package, type and entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
