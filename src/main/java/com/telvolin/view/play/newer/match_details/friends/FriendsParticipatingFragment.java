/*
 * Shows a paged list of the friends taking part in a match, with a loading indicator, an error
 * section and a load-state footer. onCreate reads the arguments and builds the paging adapter, so
 * the adapter outlives view recreation. onCreateView binds the layout, gets the fragment-scoped
 * view model, wires the list and subscribes to paging data. The adapter's refresh state decides
 * which section is visible, and both the footer and the error button call retry on the same
 * adapter.
 */
package com.telvolin.view.play.newer.match_details.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentFriendsInMatchBinding;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.newer.match_details.friends.list.FriendComparator;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.LoadPageStateAdapter;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.SimpleFollowingFriendAdapter;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.FriendsParticipatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FriendsParticipatingFragment extends Fragment {
    private int matchId;
    private boolean isATournament;
    private MenuItem titleActions;
    private FragmentFriendsInMatchBinding binding;
    private FriendsParticipatingViewModel viewModel;
    private ChallengesNavigator navigator;
    SimpleFollowingFriendAdapter itemsAdapter;
    private Function1<CombinedLoadStates, Unit> loadStateListener;
    private ConcatAdapter footerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // If the arguments or keys are missing, matchId stays 0 and isATournament stays false, and
        // those defaults reach the view model factory.
        if(bundle!=null) {
            if (bundle.containsKey("matchId"))
                matchId = bundle.getInt("matchId");
            if(bundle.containsKey("isATournament"))
                isATournament=bundle.getBoolean("isATournament");
        }

        navigator = ChallengesNavigator_.getInstance_(requireContext());
        // Tapping a row passes the friend's id to the navigator, which opens that user's profile.
        itemsAdapter = new SimpleFollowingFriendAdapter(
                new FriendComparator(),
                userId -> {
                    navigator.goToUserProfileActivity(userId);
                }
        );
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFriendsInMatchBinding.inflate(
                inflater,
                container,
                false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is scoped to this fragment, so the same instance comes back after the
        // view is recreated, and matchId is fixed when it is first created.
        viewModel = new FriendsInMatchViewModelFactory(matchId, isATournament, this, requireActivity().getApplicationContext()).getFriendsInMatchViewModel();

        initRecyclerviewAndAdapter();
        configureObservers();
        clickListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        binding.toolbarTitle.setText(R.string.match_details_friends_participating);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNavigationState();
        // Reloads the list from the first page each time the fragment returns to the foreground.
        itemsAdapter.refresh();
    }

    private void configureObservers() {
        // Each emitted PagingData replaces the adapter's content, and its collection is tied to
        // the lifecycle passed here.
        viewModel.pagingData().observe(getViewLifecycleOwner(), items ->
             itemsAdapter.submitData(
                     getLifecycle(),
                     items
             )
        );
    }

    private void initRecyclerviewAndAdapter() {
        // Only the refresh state is used here, so loading and errors of later pages are left to
        // the footer. The lambda implements a Kotlin Function1 returning Unit, hence the explicit
        // return.
        loadStateListener = combinedLoadStates -> {
            setVisualState(combinedLoadStates.getRefresh());
            return null;
        };
        itemsAdapter.addLoadStateListener(loadStateListener);

        binding.recyclerViewFriends.setLayoutManager(
                new LinearLayoutManager(
                    requireContext()
                )
        );

        // The footer wrapper is built once per fragment instance and reused when the view is
        // recreated, so the adapter is never wrapped twice.
        if (footerAdapter == null) {
            footerAdapter = itemsAdapter.withLoadStateFooter(new LoadPageStateAdapter(
                    view -> itemsAdapter.retry())
            );
        }
        binding.recyclerViewFriends.setAdapter(footerAdapter);
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so the listener that writes to this binding is removed
        // and the adapter is detached from the old RecyclerView.
        itemsAdapter.removeLoadStateListener(loadStateListener);
        binding.recyclerViewFriends.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Exactly one section is visible at a time; NotLoading shows the list even when it is empty,
     * and a refresh error shows the error section whatever its exception type.
     */
    private void setVisualState(LoadState loadState) {
        if (loadState instanceof LoadState.Loading) {
            binding.loadingData.setVisibility(View.VISIBLE);
            binding.recyclerViewFriends.setVisibility(View.GONE);
            binding.errorSection.setVisibility(View.GONE);
        } else if (loadState instanceof LoadState.Error) {
            binding.loadingData.setVisibility(View.GONE);
            binding.recyclerViewFriends.setVisibility(View.GONE);
            binding.errorSection.setVisibility(View.VISIBLE);
        } else {
            binding.loadingData.setVisibility(View.GONE);
            binding.errorSection.setVisibility(View.GONE);
            binding.recyclerViewFriends.setVisibility(View.VISIBLE);
        }
    }

    private void clickListeners(){
        binding.tryAgain.setOnClickListener(v -> {
            itemsAdapter.retry();
        });
    }

    private void updateNavigationState() {
        // Sets the navigation state on the activity-scoped main view model while this screen is
        // shown.
        new ViewModelProvider(requireActivity()).get(MainViewModel_.class)
                .setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    }
}
