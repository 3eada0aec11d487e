/*
 * Shows the matches tab of one user's bowler stats, for a user id passed in the fragment
 * arguments. The id must be read in onCreate before onCreateView asks the view model factory for a
 * view model built with it. onViewCreated observes the UI state and, once a state carries a
 * matches provider, puts a new StatsMatchesAdapter on the list. It also adds a dismissible error
 * bar to the parent fragment's view. A tapped match goes through handleNavigation to the view
 * model's showLeaderboard check, which either opens FinalLeaderboardFragment in the activity
 * container or shows that bar.
 */
package com.telvolin.view.profile.bowler_stats.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentBowlerStatsMatchesFragmentBinding;
import com.telvolin.databinding.MessageContainerBarBinding;
import com.telvolin.view.matches.details.leaderboard.new_.FinalLeaderboardFragment;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;
import com.telvolin.view.profile.bowler_stats.matches.list.StatsMatchesAdapter;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.BowlerStatsMatchesViewModel;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.BowlerStatsMatchesViewModelFactory;

/**
 * Bowler Stats - Matches tab
 */
public class BowlerStatsMatchesFragment extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreate reads; if the two differ, getInt falls back
     * to 0.
     */
    private static final String ARGUMENT_USER_ID = "user_id";

    private FragmentBowlerStatsMatchesFragmentBinding binding;
    private BowlerStatsMatchesViewModel viewModel;
    private MessageContainerBarBinding errorViewBinding;
    /**
     * Stays 0 when the arguments are missing, because onCreate then only closes the activity.
     */
    private int userId;

    /**
     * The id goes into the arguments rather than a field, because the framework keeps fragment
     * arguments when it recreates the fragment.
     */
    public static BowlerStatsMatchesFragment newInstance(int userId) {
        BowlerStatsMatchesFragment fragment = new BowlerStatsMatchesFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_USER_ID, userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt(ARGUMENT_USER_ID);
        } else {
            // With no arguments there is no user to show, so the hosting activity is closed
            // instead.
            requireActivity().finishAfterTransition();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBowlerStatsMatchesFragmentBinding.inflate(inflater, container, false);
        // The view model is fetched each time the view is created, using the userId set in
        // onCreate.
        viewModel = new BowlerStatsMatchesViewModelFactory(requireActivity(), requireActivity(),
                userId).getViewModel();

        // Binding expressions can only follow LiveData when the binding has a lifecycle owner.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.matches.setNestedScrollingEnabled(true);

        // Each emission rebinds the state. Any emission that has a provider replaces the layout
        // manager and the adapter, and each new adapter registers its own observers on that
        // provider.
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), statsMatchesUIState -> {
            binding.setUiState(statsMatchesUIState);

            if (statsMatchesUIState != null && statsMatchesUIState.userMatchesProvider != null) {
                StatsMatchesAdapter adapter = new StatsMatchesAdapter(this::handleNavigation,
                        getViewLifecycleOwner(), statsMatchesUIState.userMatchesProvider);

                binding.matches.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.matches.setAdapter(adapter);
            }
        });

        setUpErrorView();
    }

    private void setUpErrorView() {
        // The bar goes into the parent fragment's root view, not this fragment's. So this needs a
        // parent fragment whose view already exists and is a ViewGroup.
        ViewGroup snackBarLikeContainer = (ViewGroup) getParentFragment().getView();
        errorViewBinding = MessageContainerBarBinding.inflate(getLayoutInflater(), snackBarLikeContainer, false);
        snackBarLikeContainer.addView(errorViewBinding.getRoot());
        errorViewBinding.closeErrorButton.setOnClickListener(v -> {
            errorViewBinding.snackBarLikeErrorContainer.setVisibility(View.GONE);
        });
        // The text is fixed because the only error this bar shows is a leaderboard that cannot be
        // opened.
        errorViewBinding.snackBarLikeErrorText.setText(R.string.leaderboard_not_available);
    }

    /**
     * Receives clicks from the adapter's item listener. The match's user position decides which
     * goToLeaderboardView overload runs.
     */
    private void handleNavigation(MatchItemModel matchItemModel) {
        if (!matchItemModel.isUnlocked()) {
            // The UI shouldn't allow to have a locked match here
            throw new RuntimeException("Trying to go to the details of an unlocked match from the" +
                    " match tab in the profile view. This should not happen.");
        }

        // A missing position goes through the one-argument overload, which passes -1 in its place.
        if (matchItemModel.getUserPosition() == null) {
            goToLeaderboardView(matchItemModel.getId());
        } else {
            goToLeaderboardView(matchItemModel.getId(), matchItemModel.getUserPosition().getPosition());
        }
    }

    private void goToLeaderboardView(int matchId) {
        goToLeaderboardView(matchId, -1);
    }

    /**
     * If showLeaderboard returns false, nothing opens and the hidden bar is shown until its close
     * button hides it again.
     */
    private void goToLeaderboardView(int matchId, int position) {
        if (viewModel.showLeaderboard(matchId)) {
            doGoToLeaderboardView(matchId, position);
        } else {
            errorViewBinding.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The argument keys must match the ones FinalLeaderboardFragment reads. For example, match 42
     * with no position sends matchId 42, userPosition -1 and isTournament false.
     */
    private void doGoToLeaderboardView(int matchId, int position) {
        FinalLeaderboardFragment f = new FinalLeaderboardFragment();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putString("centerUuid", null);
        bundle.putInt("userPosition", position);
        bundle.putBoolean("isTournament", false);
        f.setArguments(bundle);
        // The transaction replaces the activity's container and goes on the back stack, so Back
        // returns to this tab. The four animations are for enter, exit, pop-enter and pop-exit.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .replace(R.id.container, f, null)
                .addToBackStack(null)
                .commit();

    }

}
