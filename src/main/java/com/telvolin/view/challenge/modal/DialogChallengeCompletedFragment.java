/*
 * Fragment bound to DialogChallengeCompletedViewModel through data binding: the binding receives
 * the view model and the view lifecycle owner. On each resume, the playerCompletedData argument is
 * passed to the view model. prepareImageContainer hands the user image views (an ImageView and a
 * MaterialLetterIcon) and the match image view to the view model for loading.
 */
package com.telvolin.view.challenge.modal;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.RunWith;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentDialogChallengeCompletedBinding;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;

@DataBound
@EFragment(R.layout.fragment_dialog_challenge_completed)
@EBinder
public class DialogChallengeCompletedFragment extends Fragment{

    @Bean
    DialogChallengeCompletedViewModel viewModel;
    
    @Bean
    ChallengesManager challengesManager;

    @FragmentArg
    PlayerCompletedData_ playerCompletedData;

    @BindingObject
    void initializeBinding(FragmentDialogChallengeCompletedBinding binding){
        binding.setViewModel(viewModel);
        // The binding observes with the view's lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @RunWith("onResume")
    public void onResumeView() {
        viewModel.initializeDependencies(playerCompletedData);
    }

    void prepareImageContainer(@ViewById ImageView userImageView, @ViewById MaterialLetterIcon imageTextView, @ViewById ImageView matchImageView) {
        viewModel.loadUserImage(userImageView, imageTextView);
        viewModel.loadMatchImage(matchImageView);
    }

}
