/*
 * Shows a collapsing header for the challenge being played, made of a cover image and a data
 * container. On each resume it asks the view model to load the cached challenge. The view model's
 * two LiveData streams then drive the cover image, one by resource id and one by URL. Both load
 * through ChallengesManager into the same ImageView with the same fallback drawable. The binding
 * receives the view model so the layout can read it, and an event toggles the data container's
 * visibility.
 */
package com.telvolin.view.playing.challenge.collapsing;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.SectionCollapsingPlayingChallengeGameBinding;
import com.telvolin.manager.ChallengesManager;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;

@EFragment(R.layout.section_collapsing_playing_challenge_game)
@DataBound
@EBinder
public class CollapsingPlayingChallengeGameFragment extends Fragment {

    @ViewById
    ImageView challengeCoverImage;

    @ViewById
    View collapsingDataContainer;

    @ColorRes(R.color.colorGrayForLeagueResume)
    int separatorColor;

    @Bean
    CollapsingPlayingChallengeGameViewModel viewModel;

    @Bean
    ChallengesManager challengesManager;

    /**
     * Runs on every resume, so the cached challenge is loaded again each time the fragment comes
     * back to the foreground.
     */
    @RunWith("onResume")
    void initializeDependencies(){
        viewModel.initializeDependencies();
    }

    @Observer
    void challengeCoverImage(Integer coverImageId){
        // The resource-id and URL paths both write into challengeCoverImage, so whichever stream
        // delivers last decides the picture shown.
        challengesManager.loadChallengesImageWithGlide(coverImageId,R.drawable.ic_default_match_foreground,challengeCoverImage);
    }

    @Observer
    void challengeCoverImageFromUrl(String coverImageUrl){
        challengesManager.loadChallengesImageFromUrl(coverImageUrl,R.drawable.ic_default_match_foreground,challengeCoverImage);
    }

    @BindingObject
    void initializeBinding(SectionCollapsingPlayingChallengeGameBinding binding){
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData
        // values instead of reading them once.
        binding.setLifecycleOwner(this);
    }

    @Event
    public void onUpdateCollapsingVisibility(boolean hasFriends){
        // True hides the container with GONE, so it takes no space in the layout. False shows it
        // again.
        collapsingDataContainer.setVisibility(hasFriends ? View.GONE : View.VISIBLE);
    }
}
