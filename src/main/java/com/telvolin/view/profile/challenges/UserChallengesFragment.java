/*
 * Fragment that lists the challenges of the user given by the userId argument. On each resume it
 * asks the view model to load data for that user. The observed item list then replaces the
 * challenges field and triggers a re-populate, during which each row's view model loads that row's
 * image. Clicks on a row's container are handed to that row's view model.
 */
package com.telvolin.view.profile.challenges;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.FragmentUserChallengesBinding;

import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_user_challenges)
@DataBound
@EBinder
public class UserChallengesFragment extends Fragment {

    @FragmentArg
    int userId;
    @Populate
    List<UserChallengeItemViewModel> challenges;
    @ViewModel
    UserChallengesViewModel viewModel;

    /**
     * Runs on every resume, so the list reloads each time the fragment comes back to the
     * foreground.
     */
    @RunWith("onResume")
    public void reloadData() {
        viewModel.loadDependencies(userId);
    }

    @BindingObject
    void initializeBinding(FragmentUserChallengesBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Populate
    void challenges(ImageView image, UserChallengeItemViewModel model) {
        model.loadChallengeCoverImage(image);
    }

    @Observer
    void challengesItems(List<UserChallengeItemViewModel> items) {
        // The field must be replaced before populating, because the populate action works on this
        // list.
        this.challenges = items;
        Action.$Populate(this.challenges);
    }

    @Click
    public void itemChallengeContainer(UserChallengeItemViewModel challengeActiveViewModel) {
        challengeActiveViewModel.challengeContainerClicked();
    }

}
