/*
 * Gives typed access to the views of the manual-game edit screen, whose root must be a
 * FrameLayout. The inflate overloads create the layout and hand it to bind. bind looks up each
 * required child by id and fails fast with the resource name of the first one it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class FragmentEditManualGameBinding implements ViewBinding {
    /**
     * This is the inflated or supplied root, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView errorExplanation;

    @NonNull
    public final TextView errorHeader;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final LottieAnimationView rankingListLoading;

    @NonNull
    public final Button retryButton;

    private FragmentEditManualGameBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull TextView errorExplanation,
            @NonNull TextView errorHeader, @NonNull LinearLayout errorView,
            @NonNull FrameLayout progressBar, @NonNull LottieAnimationView rankingListLoading,
            @NonNull Button retryButton) {
        this.rootView = rootView;
        this.container = container;
        this.errorExplanation = errorExplanation;
        this.errorHeader = errorHeader;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.rankingListLoading = rankingListLoading;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditManualGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditManualGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand. When attachToParent is true, the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_manual_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditManualGameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on failure, skipping the constructor and
        // reaching the throw below with id still set.
        missingId: {
            // The id is assigned before each lookup so that, after a break, it names exactly the
            // view that was missing.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.error_explanation;
            TextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
            if (errorExplanation == null) {
                break missingId;
            }

            id = R.id.error_header;
            TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
            if (errorHeader == null) {
                break missingId;
            }

            id = R.id.error_view;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ranking_list_loading;
            LottieAnimationView rankingListLoading = ViewBindings.findChildViewById(rootView, id);
            if (rankingListLoading == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a FrameLayout, even
            // when every child was found.
            return new FragmentEditManualGameBinding((FrameLayout) rootView, container,
                    errorExplanation, errorHeader, errorView, progressBar, rankingListLoading,
                    retryButton);
        }
        // getResourceName turns the numeric id of the failed lookup into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
