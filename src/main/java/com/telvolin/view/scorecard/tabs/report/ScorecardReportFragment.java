/*
 * Shows a scorecard's statistics report: a radar chart, spare percentages and a more-stats list.
 * It watches the shared ScorecardViewModel, and each loaded scorecard that has statistics is
 * passed to ScorecardReportViewModel, whose UI state then fills the chart, list and binding. A
 * separate blur flag swaps the chart and its titles for a blurred placeholder and a done button
 * that opens subscriptions. Both view models are created in onCreateView, so onViewCreated and
 * setObservers must run after it.
 */
package com.telvolin.view.scorecard.tabs.report;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.RadarDataSet;
import com.telvolin.R;
import com.telvolin.databinding.FragmentScorecardReportBinding;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.main.tabs.my_stats.RadarChartValues;
import com.telvolin.view.profile.main.tabs.my_stats.more_stats.MoreStatsListAdapter;
import com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportViewModel;
import com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportViewModelFactory;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class ScorecardReportFragment extends Fragment {
    ScorecardViewModel scorecardViewModel;
    private FragmentScorecardReportBinding binding;
    private Resources resources;
    private Typeface sfPro;
    ScorecardReportViewModel scorecardReportViewModel;
    BaseNavigator navigator;

    public static ScorecardReportFragment newInstance() {
        return new ScorecardReportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Resources, font and navigator are read before super.onCreate; requireContext works here
        // because the fragment is already attached.
        resources = requireContext().getResources();
        sfPro = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);
        navigator = BaseNavigator_.getInstance_(requireContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentScorecardReportBinding.inflate(inflater, container, false);
        // Both view models are built here from the activity and context before onViewCreated reads
        // shouldBlur and registers observers.
        scorecardViewModel = new ScorecardViewModelFactory(requireActivity(), requireContext()).getViewModel();
        scorecardReportViewModel = new ScorecardReportViewModelFactory(requireActivity(), requireContext()).getViewModel();
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This checks blur once at view creation. Later blur changes only toggle the individual
        // views in the blur observer, not this container.
        binding.chartContainer.setVisibility(scorecardViewModel.shouldBlur() ? View.GONE : View.VISIBLE);
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, sfPro);
        setObservers();
        setClickListeners();
    }

    private void setClickListeners() {
        binding.doneButton.setOnClickListener(view -> navigator.navigateToSubscriptions());
    }

    private void setObservers() {
        scorecardViewModel.getScorecardMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            // Loading states and scorecards without statistics are ignored, so the report view
            // model only receives scorecards it can compute from.
            if (state.isLoaded() && state.getScorecard().getStatistics() != null) {
                scorecardReportViewModel.scorecardLoadedOrUpdated(state);
            }
        });

        scorecardReportViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            // Every report state rebuilds the chart and creates a fresh adapter. The percentages
            // are truncated by the int cast, so 87.9 shows as 87.
            setRadarChatData(RadarChartValues.buildFromReport(state.getUserStatisticsProgress()));
            configureAdapter(scorecardReportViewModel.getUIDataForMoreStats(state.getUserStatisticsProgress()), scorecardViewModel.shouldBlur());
            binding.statsDual.getRoot().setVisibility(scorecardViewModel.shouldBlur() ? View.GONE : View.VISIBLE);
            binding.statsDual.setPercentSpares((int) state.getUserStatisticsProgress().getMakableSpares());
            binding.statsDual.setPercentConverted((int) state.getUserStatisticsProgress().getConverted());
            binding.setUiState(state);
        });

        scorecardViewModel.getBlurredChartVisibilityLiveData().observe(getViewLifecycleOwner(), shouldBlur -> {
            // A null flag counts as not blurred, so the real chart and titles stay visible.
            binding.blurredChart.setVisibility(shouldBlur != null && shouldBlur ? View.VISIBLE : View.GONE);
            binding.doneButton.setVisibility(shouldBlur != null && shouldBlur ? View.VISIBLE : View.GONE);
            binding.radarChart.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.firstBallAvgTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.pocketHitsTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.strikeTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.nineOrBetterTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.carryTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
            binding.spareConversionsTitle.setVisibility(shouldBlur != null && shouldBlur ? View.GONE : View.VISIBLE);
        });
    }

    private void setRadarChatData(RadarChartValues radarChartValues) {
        // One data set with no label and a single fill colour is passed to the shared chart
        // helper.
        RadarDataSet set1 = new RadarDataSet(radarChartValues.entries, null);
        ArrayList<RadarDataSet> set = new ArrayList<>();
        set.add(set1);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(resources.getColor(R.color.compare_pressed_background_color));
        ChartUtils.setRadarChatData(set, colors, binding.radarChart);
    }

    private void configureAdapter(List<Object> uiData, boolean shouldBlur) {
        MoreStatsListAdapter adapter = new MoreStatsListAdapter(uiData, shouldBlur);
        binding.userStatisticsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Animations are turned off; since each state installs a new adapter, they would only
        // flash the whole list.
        binding.userStatisticsRecycler.setItemAnimator(null);
        binding.userStatisticsRecycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view so the fragment holds no destroyed views;
        // observers are tied to the view lifecycle and stop at the same point.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared again in case onDestroy runs without a preceding onDestroyView.
        binding = null;
    }
}
