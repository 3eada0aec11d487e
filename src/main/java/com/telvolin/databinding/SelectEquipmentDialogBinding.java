/*
 * Binds the select_equipment_dialog layout to typed references for its six required child views:
 * two buttons, an indicator text view, a range slider, a GIF loading view and a relative-layout
 * container. Either inflate overload builds the view tree and passes its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind finds every child once, so callers then read the
 * public final fields instead of searching the hierarchy again.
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
 * Only the static factories can create instances, and all seven views are non-null because bind
 * throws before construction when any child is absent.
 */
public final class SelectEquipmentDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView haveGotIndicator;

    @NonNull
    public final RangeSliderView haveGotSelector;

    @NonNull
    public final GifImageView loading;

    @NonNull
    public final RelativeLayout loginDataContainer;

    @NonNull
    public final Button quitButton;

    private SelectEquipmentDialogBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton,
            @NonNull TextView haveGotIndicator, @NonNull RangeSliderView haveGotSelector,
            @NonNull GifImageView loading, @NonNull RelativeLayout loginDataContainer,
            @NonNull Button quitButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.haveGotIndicator = haveGotIndicator;
        this.haveGotSelector = haveGotSelector;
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
    public static SelectEquipmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-supplied layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectEquipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the new root rather than the parent, while
        // a non-null parent still supplies the root's layout params; attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.select_equipment_dialog, parent, false);
        // A null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectEquipmentDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found among the root's descendants, in the order listed here.
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.haveGotIndicator;
            TextView haveGotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (haveGotIndicator == null) {
                break missingId;
            }

            id = R.id.haveGotSelector;
            RangeSliderView haveGotSelector = ViewBindings.findChildViewById(rootView, id);
            if (haveGotSelector == null) {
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

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new SelectEquipmentDialogBinding((FrameLayout) rootView, continueButton,
                    haveGotIndicator, haveGotSelector, loading, loginDataContainer, quitButton);
        }
        // The numeric ID becomes its resource name so the message identifies the missing view, for
        // example quitButton when only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
