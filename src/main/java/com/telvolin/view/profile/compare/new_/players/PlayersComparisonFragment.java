/*
 * Shows how the signed-in user compares with another player whose id comes from the fragment
 * arguments. newInstance stores that id; onCreate reads it back or closes the activity when it is
 * missing. onViewCreated builds the view model through its factory, starts loading, subscribes to
 * state changes and sets up the radar chart, and the retry button calls start again. Each state
 * update fills the radar chart, the averages section and the statistics list only when the state
 * is neither loading nor error, then passes both flags to the layout binding.
 */
package com.telvolin.view.profile.compare.new_.players;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayersComparisonBinding;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.compare.new_.common.Common;
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonUIState;
import com.telvolin.view.profile.compare.new_.players.vmodel.PlayersComparisonViewModel;

public class PlayersComparisonFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String KEY_PLAYER_ID = "playerId";

    private int playerId;
    private PlayersComparisonViewModel viewModel;
    private FragmentPlayersComparisonBinding binding;
    private Resources resources;

    /**
     * The opponent's id is kept in the arguments Bundle, so it is still there when the fragment is
     * recreated from saved state.
     */
    public static PlayersComparisonFragment newInstance(int opponentId) {
        PlayersComparisonFragment fragment = new PlayersComparisonFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PLAYER_ID, opponentId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without the id the hosting activity is closed; playerId stays 0 and super.onCreate still
        // runs.
        if(getArguments() != null &&
                getArguments().containsKey(KEY_PLAYER_ID)) {
            playerId = getArguments().getInt(KEY_PLAYER_ID, 0);
        } else {
            requireActivity().finishAfterTransition();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayersComparisonBinding.inflate(inflater, container, false);
        // Data binding needs a lifecycle owner to react to LiveData; the view lifecycle stops
        // updates once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached here because handleViewState needs resources on every state update.
        resources = requireContext().getResources();

        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);

        // The fragment is passed as the ViewModelStoreOwner along with the player id from
        // onCreate.
        viewModel = new PlayersComparisonViewModelFactory(playerId, this, requireContext()).getViewModel();
        // Starting before observing loses nothing: LiveData hands its latest value to an observer
        // once it becomes active.
        viewModel.start();

        observeViewModel();
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, typeface);

        // Retry runs the same load again rather than creating a new view model.
        binding.retryButton.setOnClickListener(v -> {
            viewModel.start();
        });
    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so no update reaches a destroyed binding.
        viewModel.getViewStateMutableLiveData().observe(getViewLifecycleOwner(), this::handleViewState);
    }

    private void handleViewState(ComparisonUIState viewState) {
        // Chart values, averages and list data are read only when neither loading nor error is
        // set.
        if (!viewState.loading && !viewState.error) {
            Common.initializeRadarView(viewState.radarChartValues.entriesList1,
                    viewState.radarChartValues.entriesList2, resources, binding.radarChart);
            Common.initializeAverageView(viewState.compareProfileData, binding, resources);
            Common.initializeRecyclerView(
                    viewState.listData, binding.userStatisticsRecycler, requireContext());
        }
        // These flags are set on every update, including loading and error, so the layout can
        // switch its loading and error display.
        binding.setError(viewState.error);
        binding.setLoading(viewState.loading);
    }
}
