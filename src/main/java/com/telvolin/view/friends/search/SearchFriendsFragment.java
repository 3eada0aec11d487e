/*
 * Friend search screen that binds its layout, asks the view model for a first unfiltered search,
 * and then reacts to the view model's live data. That data rebuilds the result adapter, updates
 * follow state per row, applies the UI state and opens profiles. Input flows the other way: typing
 * filters through applyFilter, retry reruns the search, and follow, unfollow and avatar taps from
 * the adapter reach the view model through UserItemActionListener. The onlyShowList argument
 * switches the screen to an embedded list form with no toolbar or title.
 */
package com.telvolin.view.friends.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.databinding.FragmentSearchFriendsBinding;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.friends.search.adapter.SearchFriendsAdapter;
import com.telvolin.view.friends.search.vmodel.SearchFriendsViewModel;
import com.telvolin.view.friends.search.vmodel.SearchFriendsViewModelFactory;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;

/**
 * Use the {@link SearchFriendsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchFriendsFragment extends Fragment implements UserItemActionListener {

    private SearchFriendsViewModel viewModel;
    private SearchFriendsAdapter adapter;
    private FragmentSearchFriendsBinding binding;
    private ApiConfig apiConfig;

    public SearchFriendsFragment() {
        // Required empty public constructor
    }

    /**
     * Embedded callers pass true to hide the toolbar and title and show the subtitle. The
     * no-argument factory leaves the arguments null, which onCreateView treats as false.
     */
    public static SearchFriendsFragment newInstance(boolean onlyShowList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyShowList", onlyShowList);
        SearchFriendsFragment  searchFriendsFragment = new SearchFriendsFragment();
        searchFriendsFragment.setArguments(bundle);
        return searchFriendsFragment;
    }

    public static SearchFriendsFragment newInstance() {
        return new SearchFriendsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Takes the application context from the host activity, which must already be attached at
        // this point.
        apiConfig = ApiConfig_.getInstance_(getActivity().getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchFriendsBinding.inflate(inflater,container,false);
        // Flushes bindings at once so the views are set before the visibility changes below.
        binding.executePendingBindings();

        // Missing arguments count as false, which gives the full-screen form with toolbar and
        // title.
        boolean shouldShowAsList =  getArguments() != null && getArguments().getBoolean("onlyShowList");

        if(shouldShowAsList){
            binding.searchFriendsLayout.setBackground(null);
            binding.commonToolbar.getRoot().setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.VISIBLE);
        }
        else binding.subtitle.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new SearchFriendsViewModelFactory(requireActivity(),requireActivity()).getViewModel();
        // The empty query loads the unfiltered list as soon as the view exists.
        viewModel.searchFriends("");

        setUpClickListeners();
        setObservers();
    }

    private void setObservers() {
        viewModel.getUserSearchResultList().observe(getViewLifecycleOwner(), searchFriendsResponses -> {
            // Each new result list replaces the adapter, so any row state held by the old adapter
            // is lost.
            adapter = new SearchFriendsAdapter(searchFriendsResponses,apiConfig,this, CountryManager_.getInstance_(requireContext()));
            binding.recyclerView.setAdapter(adapter);
        });

        viewModel.getViewStateLiveData().observe(getViewLifecycleOwner(),(uiState)->binding.setUIState(uiState));

        // Follow and unfollow events carry a row position and need an adapter already created by a
        // result list. true marks the row as followed and false as unfollowed.
        viewModel.getUserFollowing().observe(getViewLifecycleOwner(),position-> adapter.updateItem(position,true));
        viewModel.getUserUnfollowing().observe(getViewLifecycleOwner(),position-> adapter.updateItem(position,false));

        viewModel.getOpenProfile().observe(getViewLifecycleOwner(),this::navigateToProfileView);
    }

    /**
     * Opens the profile screen, passing the user id as the profileId extra.
     */
    private void navigateToProfileView(int userId) {
        Intent intent = new Intent(requireContext(), BowlerStatsActivity.class);
        intent.putExtra("profileId",userId);
        requireContext().startActivity(intent);
    }

    private void setUpClickListeners() {
        binding.commonToolbar.backButton.setOnClickListener(v->{
            requireActivity().onBackPressed();
        });

        binding.commonToolbar.doneBtn.setOnClickListener(v->{
            requireActivity().onBackPressed();
        });

        // Clearing the text triggers afterTextChanged, which hides this button and applies an
        // empty filter again.
        binding.clearSearchButton.setOnClickListener((v)->{
            binding.searchFriendsTextInput.setText("");
        });

        binding.searchFrame.setOnClickListener(v -> Log.i("TAG", "setUpClickListeners: "));

        binding.retryButton.setOnClickListener(v->{
            viewModel.retrySearchFriends();
        });

        binding.searchFriendsTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearSearchButton.setVisibility(s.toString().isEmpty()?View.GONE:View.VISIBLE);
                viewModel.applyFilter(s.toString());
            }
        });
    }

    /**
     * Row callbacks pass the tapped user's id straight to the view model. The outcome returns
     * through the following and unfollowing live data observed in setObservers.
     */
    @Override
    public void onClickFollow(int userId) {
        viewModel.followFriends(userId);
    }

    @Override
    public void onClickUnfollow(int userId) {
        viewModel.unfollowFriends(userId);
    }

    @Override
    public void onClickAvatar(int userId) {
        viewModel.onAvatarClicked(userId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the screen stops, using the layout's window token.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchFriendsLayout.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding so the fragment no longer holds references to the views.
        binding =null;
    }
}
