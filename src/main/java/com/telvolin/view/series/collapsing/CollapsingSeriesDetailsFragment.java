/*
 * Shows the signed-in user's avatar on the series details screen. When the view is created, it
 * observes the claimed-games cache from GamesCacheManager_. Each change tells the view model first
 * and then refreshes the avatar. If the view model reports a claim, one image target kept on
 * userAvatar's tag receives the load: success shows the picture, and failure shows the initials
 * icon with the player name. With no claim, the initials icon is shown straight away.
 */
package com.telvolin.view.series.collapsing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.manager.GamesCacheManager_;
import com.telvolin.model.games.ClaimedGamesInCache_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.section_collapsing_series_details)
public class CollapsingSeriesDetailsFragment extends Fragment {

    @Bean
    CollapsingSeriesDetailsViewModel viewModel;

    @ViewById
    ImageView userAvatar;
    @ViewById
    MaterialLetterIcon userInitialsAvatar;
    @ViewById
    TextView userName;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view lifecycle, so cache changes stop reaching it once the
        // view is destroyed and do not touch released views.
        GamesCacheManager_.getInstance_(getContext()).getClaimedGames().observe(getViewLifecycleOwner(), new Observer<ClaimedGamesInCache_>() {
            @Override
            public void onChanged(ClaimedGamesInCache_ claimedGamesInCache) {
                // This runs before updateUserAvatar, which then reads isClaimedBySomeone and
                // getPlayerName from the view model.
                viewModel.onGamesClaimedInCacheLoaded();
                updateUserAvatar();
            }
        });
    }

    @AfterViews
    void initializeViews() {
        // The host activity must contain a CollapsingToolbarLayout with id collapsingToolbar, or
        // this cast and the calls after it fail.
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) getActivity().findViewById(R.id.collapsingToolbar);
        toolbar.setTitleEnabled(false);
        toolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
    }

    void updateUserAvatar() {
        if (viewModel.isClaimedBySomeone()) {

            // The target is created once per view and kept in the tag, so later cache changes
            // reuse it; Picasso holds targets only weakly, so the tag also keeps this one alive
            // during a load.
            if (userAvatar.getTag() == null) {
                Target target = new BaseResourceImageTarget(userAvatar) {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // Picasso may call back after the fragment's view has been destroyed, so
                        // the views are left alone then.
                        if (getView() == null)
                            return;

                        // The picture and the initials icon are kept mutually exclusive, so each
                        // branch hides one of them and shows the other.
                        userAvatar.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setVisibility(View.GONE);

                        super.onBitmapLoaded(bitmap, from);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        if (getView() == null)
                            return;

                        userAvatar.setVisibility(View.GONE);
                        userInitialsAvatar.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setLetter(viewModel.getPlayerName());

                        super.onBitmapFailed(errorDrawable);
                    }
                };
                userAvatar.setTag(target);
            }

            // The view model starts the image load into the stored target, whose callbacks then
            // choose which view is shown.
            viewModel.updateUserAvatar((Target) userAvatar.getTag());
        } else {
            // With no claim there is no image to load, so the initials icon is shown directly.
            userAvatar.setVisibility(View.GONE);
            userInitialsAvatar.setVisibility(View.VISIBLE);
            userInitialsAvatar.setLetter(viewModel.getPlayerName());
        }
    }
}
