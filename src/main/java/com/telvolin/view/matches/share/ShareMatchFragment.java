/*
 * Shows a match for sharing and is driven by ShareMatchViewModel. resumeDependencies wraps the
 * cover ImageView in a ShareMatchImageTarget and hands it to the view model. share delegates
 * sharing to the view model, back finishes through the navigator, and setVisualState switches
 * between the loading panel, the info panel and the share button.
 */
package com.telvolin.view.matches.share;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.telvolin.view.challenge.ChallengesNavigator;

public class ShareMatchFragment extends Fragment {


    ImageView challengeCoverImage;

    View imageContainer;

    View loadingContainer;

    View infoContainer;


    View share;

    ChallengesNavigator navigator;

    ShareMatchViewModel viewModel;
    private ShareMatchImageTarget challengeCoverImageTarget;

    /**
     * Each call creates a new target, so the view model gets one bound to the current ImageView
     * and context.
     */
    public void resumeDependencies() {
        challengeCoverImageTarget = new ShareMatchImageTarget(challengeCoverImage, getContext());
        viewModel.setImageTarget(challengeCoverImageTarget);
    }

    public void back() {
        navigator.finish();
    }

    public void share() {
        viewModel.shareMatch();
    }

    public void setVisualState(ShareMatchVisualState state) {
        // When either container is unset, the state change is skipped entirely.
        if (loadingContainer == null || infoContainer == null) {
            return;
        }

        switch (state) {
            case LOADING:
                loadingContainer.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the info panel's space in the layout while loading, while GONE
                // removes the share button.
                infoContainer.setVisibility(View.INVISIBLE);
                share.setVisibility(View.GONE);
                break;
            case MATCH_INFO_LOADED:
                loadingContainer.setVisibility(View.INVISIBLE);
                infoContainer.setVisibility(View.VISIBLE);
                share.setVisibility(View.VISIBLE);
                break;
        }
    }



}
