/*
 * Holds the state and callbacks for a screen that lists the users tied to one feed entry. The
 * layout is bound to the view model on the view's lifecycle. Each resume loads data for feedId and
 * sets the main navigation state to HOME. Follow and avatar taps are handed to the row's item view
 * model.
 */
package com.telvolin.view.feed.hi_fivers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvolin.databinding.FragmentHiFiversBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;

import java.util.List;

public class HiFiversListFragment
    extends Fragment
{

    String topBarTitle;
    long feedId;
    List<FollowUserItemViewModel> users;
    HiFiversListViewModel viewModel;
    MainViewModel mainViewModel;

    /**
     * Binds the view model to the layout and makes the back arrow go back.
     * 
     * @param binding the binding class for this fragment
     */
    void initializeBinding(FragmentHiFiversBinding binding) {
        binding.setViewModel(viewModel);
        // Uses the view lifecycle rather than the fragment's own, so LiveData observed by the
        // layout stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.backArrowImageView.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // Delegates to the activity's back handling, so the result depends on the current
                // back stack.
                requireActivity().onBackPressed();
            }

        }
        );
    }

    void usersItems(List<FollowUserItemViewModel> users) {
    }

    /**
     * Runs on each resume, so the list is reloaded every time. viewModel, mainViewModel and feedId
     * must already be set.
     */
    void resumeFragment() {
        viewModel.setInformation(feedId);
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    public void follow(FollowUserItemViewModel model, FollowView_ follow) {
        model.followClicked();
    }

    public void userContainer(FollowUserItemViewModel model) {
        model.avatarContainerClicked();
    }

}
