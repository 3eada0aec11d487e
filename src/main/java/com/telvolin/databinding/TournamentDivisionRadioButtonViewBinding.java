/*
 * Binds the tournament_division_radio_button_view layout, whose root is a single RadioButton with
 * no child views to look up. inflate can attach it to a parent, and bind only checks and casts the
 * root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class TournamentDivisionRadioButtonViewBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private TournamentDivisionRadioButtonViewBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static TournamentDivisionRadioButtonViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TournamentDivisionRadioButtonViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the RadioButton itself is returned, and attaching is done below.
        View root = inflater.inflate(R.layout.tournament_division_radio_button_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TournamentDivisionRadioButtonViewBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null view fails with the message "rootView" rather than at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioButton throws ClassCastException.
        return new TournamentDivisionRadioButtonViewBinding((RadioButton) rootView);
    }
}
