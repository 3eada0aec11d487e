/*
 * Fragment for a follow list that passes its followOption and userId to FollowListViewModel and
 * forwards item clicks to each item's view model. setInformation must run before updateViews,
 * because updateViews sends the stored Integer fields, which are null until set.
 */
package com.telvolin.view.profile.followers_follow;

import androidx.fragment.app.Fragment;

import com.telvolin.databinding.FragmentFollowBinding;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;

import java.util.List;

public class FollowListFragment extends Fragment {
	FollowListViewModel viewModel;
	Integer followOption;
	Integer userId;
	List<FollowProfileItemViewModel> users;

	void initializeBinding(FragmentFollowBinding binding) {
		binding.setViewModel(viewModel);
		// The fragment itself is the lifecycle owner, so LiveData bindings follow the fragment
		// rather than its view.
		binding.setLifecycleOwner(this);
	}

	public void setInformation(Integer followOption, Integer userId) {
		this.followOption = followOption;
		this.userId = userId;
	}

	void updateViews() {
		viewModel.setInformation(followOption, userId);
	}

	public void userContainer(FollowProfileItemViewModel user) {
		user.avatarContainerClicked();
	}

	public void follow(FollowProfileItemViewModel user, FollowView_ button) {
		user.followClicked(button);
	}

	void usersItems(List<FollowProfileItemViewModel> users) {

	}
}
