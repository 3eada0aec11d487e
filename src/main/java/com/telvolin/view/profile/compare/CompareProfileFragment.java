/*
 * Shows another player's profile, chosen by the playerId argument, as tabs over a pager, with a
 * toolbar section for the avatar and follower counts. Two activity-scoped view models feed it: the
 * toolbar section is bound through data binding, and CompareProfileViewModel drives the follow
 * state, the user object and the visual state through observers. Views are prepared after
 * injection, the player id is pushed to the view model on every resume, and the options menu's
 * action view adds back, follow and block controls. Dialogs are chained Action.$AlertDialog calls,
 * and the steps after each one are gated on its result flags.
 */
package com.telvolin.view.profile.compare;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.dueeeke.tablayout.listener.OnTabSelectListener;
import com.telvolin.R;
import com.telvolin.databinding.FragmentCompareProfileBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.profile.adapter.CompareProfilePagerAdapter;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringArrayRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_compare_profile)
@OptionsMenu(R.menu.compare_profile)
@EBinder
@DataBound
public class CompareProfileFragment extends Fragment {

	/**
	 * Passed to the toolbar section, the view model and the pager adapter, so every part of the
	 * screen refers to the same player.
	 */
	@FragmentArg
	int playerId;
	/**
	 * Activity scope means the same instance is shared with any other fragment of the hosting
	 * activity that asks for it.
	 */
	@ViewModel(scope = ViewModel.Scope.Activity)
	CompareProfileViewModel viewModel;

	@ViewModel(scope = ViewModel.Scope.Activity)
	ToolbarCollapsingSectionViewModel toolbarCollapsingSection;
	@Bean
	DeviceManager deviceManager;
	/**
	 * Assigned only in addChallengeMenuInjection, not by view injection, so this and followTitle
	 * stay null until the options menu has been created.
	 */
	View loading;
	TextView followTitle;

	@DrawableRes(R.drawable.default_user_male)
	Drawable defaultUserImage;

	@ViewById
	ViewPager pager;
	@ViewById
	SegmentTabLayout segmentTabLayout;

	@StringArrayRes(R.array.profile_compare_block_user_menu)
	String[] blockUserMenu;
	@StringArrayRes(R.array.profile_compare_tabs_title)
	String[] tabTitles;
	@ViewById ImageView userAvatar;
	@ViewById View container;
	@ViewById View loadingData;
	@ViewById View appBarLayout;

	public CompareProfileFragment() {
	}

	@BindingObject
	void initializeBinding(FragmentCompareProfileBinding binding) {
		// Gives the layout's binding the toolbar section model it reads user information from.
		binding.setSectionUserInformation(toolbarCollapsingSection);
		// Without a lifecycle owner, LiveData fields used in the layout would not push updates
		// into the views.
		binding.setLifecycleOwner(getViewLifecycleOwner());
	}

	@AfterViews
	void initializeViews() {
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		// The default image stays shown until the user observer asks the toolbar section to load
		// the real avatar.
		userAvatar.setImageDrawable(defaultUserImage);
		toolbarCollapsingSection.setUserId(playerId);
		viewModel.resetFolders();
		// Tab titles must be set before configurePager attaches the listener, so the tabs exist
		// when a selection arrives.
		segmentTabLayout.setTabData(tabTitles);
		configurePager();
	}

	void configurePager() {
		OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Selecting a tab moves the pager to the same index, for example tab 1 shows page
				// 1.
				segmentTabLayout.setCurrentTab(position);
				pager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		};
		segmentTabLayout.setOnTabSelectListener(tabSelectListener);
		// The child fragment manager is used because the pages are nested inside this fragment.
		pager.setAdapter(new CompareProfilePagerAdapter(getChildFragmentManager(), playerId));
	}

	/**
	 * Runs on every resume, so the view model receives playerId again each time the screen returns
	 * to the foreground.
	 */
	@RunWith("onResume")
	public void updatePreloadedData() {
		viewModel.setPlayerId(playerId);
	}

	@OptionsMenuItem(R.id.addChallengeMenuItem)
	void addChallengeMenuInjection(MenuItem menuItem) {
		followTitle = menuItem.getActionView().findViewById(R.id.followTitle);
		View followContainer = menuItem.getActionView().findViewById(R.id.followContainer);
		loading = menuItem.getActionView().findViewById(R.id.loading);
		View backContainer = menuItem.getActionView().findViewById(R.id.backContainer);
		View blockUserContainer = menuItem.getActionView().findViewById(R.id.blockUserContainer);
		// Kept hidden until the first follow-state value arrives, when the observer makes it
		// visible.
		followContainer.setVisibility(View.GONE);
		backContainer.setOnClickListener(v -> {
			getActivity().onBackPressed();
		});
		blockUserContainer.setOnClickListener(v -> blockUserOptions());
		// Each emission hides the spinner and replaces the click listener. When already following,
		// a click asks for confirmation first; otherwise a click shows the spinner and follows
		// directly, and the next emission hides the spinner again.
		viewModel.isCurrentUserFollowing.observe(getViewLifecycleOwner(), isFollowing -> {
			followContainer.setVisibility(View.VISIBLE);
			if(isFollowing) {
				loading.setVisibility(View.GONE);
				followTitle.setVisibility(View.VISIBLE);
				followTitle.setText(R.string.following);
				followContainer.setOnClickListener(v -> requestConfirmUnfollowUser());
			}
			else {
				loading.setVisibility(View.GONE);
				followTitle.setVisibility(View.VISIBLE);
				followTitle.setText(R.string.follow);
				followContainer.setOnClickListener(v -> {
					loading.setVisibility(View.VISIBLE);
					followTitle.setVisibility(View.GONE);
					viewModel.followUser();
				});
			}
		});
	}

	@Observer
	void user(User_ user) {
		// A non-null user has its avatar loaded by the toolbar section into a target built from
		// userAvatar; null falls back to the default drawable.
		if (user != null)
			toolbarCollapsingSection.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(userAvatar));
		else
			userAvatar.setImageDrawable(defaultUserImage);
	}

	@Observer
	public void visualState(CompareProfileViewModel.CompareProfileVisualState visualState) {
		// INVISIBLE keeps a view's layout space while hiding it, whereas GONE removes it. LOADING
		// and USER_BLOCKED both leave the loading view visible, but USER_BLOCKED removes the
		// container. USER_NOT_FOUND hides the pager and opens a dialog that can close the screen.
		switch (visualState){
			case USER_NOT_FOUND:
				loadingData.setVisibility(View.GONE);
				container.setVisibility(View.VISIBLE);
				pager.setVisibility(View.GONE);
				appBarLayout.setVisibility(View.VISIBLE);
				showUserNotFoundMessageDialog();
				break;
			case LOADING:
				loadingData.setVisibility(View.VISIBLE);
				container.setVisibility(View.INVISIBLE);
				pager.setVisibility(View.VISIBLE);
				appBarLayout.setVisibility(View.INVISIBLE);
				break;
			case LOADING_FINISHED:
				loadingData.setVisibility(View.GONE);
				container.setVisibility(View.VISIBLE);
				pager.setVisibility(View.VISIBLE);
				appBarLayout.setVisibility(View.VISIBLE);
				break;
			case USER_BLOCKED:
				loadingData.setVisibility(View.VISIBLE);
				container.setVisibility(View.GONE);
				pager.setVisibility(View.VISIBLE);
				appBarLayout.setVisibility(View.INVISIBLE);
				break;
		}
	}

	@Click
	public void followersContainer() {
		toolbarCollapsingSection.followersContainer();
	}

	@Click
	public void followingContainer() {
		toolbarCollapsingSection.followingContainer();
	}

	/**
	 * The dialog cannot be cancelled, so the user must choose. Only the positive button shows the
	 * spinner and unfollows; the observer then restores the title.
	 */
	void requestConfirmUnfollowUser() {
		Action.$AlertDialog().title(R.string.profile_compare_stop_follow_title)
				.message(R.string.profile_compare_stop_follow_message)
				.positiveButton(R.string.yes)
				.negativeButton(R.string.cancel)
				.cancelable(false)
				.dialog();
		if(Action.$AlertDialog.PositiveButtonPressed) {
			loading.setVisibility(View.VISIBLE);
			followTitle.setVisibility(View.GONE);
			viewModel.unFollowUser();
		}
	}

	/**
	 * Opens a list dialog built from blockUserMenu. Only index 0, the first entry, blocks the
	 * user; on success a confirmation message is shown.
	 */
	public void blockUserOptions() {
		Action.$AlertDialog().items(blockUserMenu);

		if (!Action.$AlertDialog.ItemSelected) return;
		// The injected value is the index of the selected menu item
		switch (((Integer) ActionsTools.$inject()).intValue()){
			case 0:
				viewModel.blockUser(new UsersManager.BlockUnblockCallback() {
					@Override
					public void onOperationDone() {
						showOperationDoneMessage();
					}

					@Override
					public void onOperationFailed() {

					}
				});
				break;
		}
	}

	void showOperationDoneMessage() {
		// The compared user's full name from the view model is formatted into the blocked message.
		String message = requireContext().getString(R.string.profile_compare_dialog_user_blocked, viewModel.getCompleteNameOfUserToCompare());
		Action.$AlertDialog().message(message).positiveButton(R.string.ok).cancelable(false).dialog();
		// The view model is asked to close the view only once this non-cancelable message has been
		// dismissed.
		if(Action.$AlertDialog.Dismissed)
			viewModel.closeView();
	}

	void showUserNotFoundMessageDialog() {
		Action.$AlertDialog().message(R.string.user_not_found)
				.positiveButton(R.string.ok)
				.cancelable(false)
				.dialog();
		if(Action.$AlertDialog.Dismissed)
			viewModel.closeView();
	}

}
