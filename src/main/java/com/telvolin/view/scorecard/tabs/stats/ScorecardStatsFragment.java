/*
 * Shows a scorecard's statistics as overview cards, progress values bound into the layout, a radar
 * chart with percentage labels and a pin leaves preview. A blurred mode hides the chart and leaves
 * behind buttons that open subscriptions. Updates to the scorecard LiveData feed the stats view
 * model, and that model's UI state LiveData then drives every bound view. onCreate caches
 * resources, the font and the navigator; onCreateView inflates the binding and gets both view
 * models from factories, with the activity as owner; onViewCreated styles the chart before
 * registering observers and click listeners.
 */
package com.telvolin.view.scorecard.tabs.stats;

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

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.telvolin.R;
import com.telvolin.databinding.FragmentScorecardStatsBinding;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.main.tabs.my_stats.RadarChartValues;
import com.telvolin.view.profile.main.tabs.my_stats.overview.MyStatsOverviewListAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.PinLeavesAdapter;
import com.telvolin.view.scorecard.tabs.stats.vmodel.ScorecardStatsViewModel;
import com.telvolin.view.scorecard.tabs.stats.vmodel.ScorecardStatsViewModelFactory;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModelFactory;

import java.util.ArrayList;

public class ScorecardStatsFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView clears it so the destroyed
     * view hierarchy is not held.
     */
    private FragmentScorecardStatsBinding binding;

    ScorecardViewModel scorecardViewModel;
    ScorecardStatsViewModel scorecardStatsViewModel;

    private Resources resources;
    /**
     * Font for the radar chart's x-axis text, loaded in onCreate and applied in
     * configureRadarChart.
     */
    private Typeface sfPro;

    /**
     * Used only by the two click listeners that open the subscriptions screen.
     */
    BaseNavigator navigator;

    public static ScorecardStatsFragment newInstance() {
        return new ScorecardStatsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These are fetched before any view exists because configureRadarChart and the click
        // listeners read them later. requireContext and requireActivity throw if the fragment is
        // not attached.
        resources = requireContext().getResources();
        sfPro = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);

        navigator = BaseNavigator_.getInstance_(requireActivity());

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScorecardStatsBinding.inflate(inflater, container, false);

        // Both view models are obtained after the binding is inflated and before onViewCreated,
        // where setObservers needs them.
        scorecardViewModel = new ScorecardViewModelFactory(requireActivity(), requireContext()).getViewModel();
        scorecardStatsViewModel = new ScorecardStatsViewModelFactory(requireActivity(), requireContext()).getViewModel();

        // Flushes pending data-binding work immediately instead of waiting for the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cuts the layout's children to the outline of its background shape.
        binding.averageLayout.setClipToOutline(true);

        // Styling is applied before the observers are registered, so data from setRadarChatData
        // always lands on an already configured chart.
        configureRadarChart();

        setObservers();
        setClickListeners();
    }

    private void setObservers() {
        // Forwards only loaded states that carry statistics. A state still loading, or a scorecard
        // without statistics, leaves the stats UI as it was.
        scorecardViewModel.getScorecardMutableLiveData().observe(getViewLifecycleOwner(), scorecardState -> {
            if (scorecardState.isLoaded() && scorecardState.getScorecard().getStatistics() != null) {
                scorecardStatsViewModel.scorecardLoadedOrUpdated(scorecardState);
            }
        });

        // Registered with the view lifecycle owner, so updates stop along with the view whose
        // binding is cleared. Each emission rebuilds the overview adapter, the bound progress
        // values, the radar chart and the pin leaves preview.
        scorecardStatsViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), statsUIState -> {
            binding.statsOverview.overviewCardsList.setAdapter(new MyStatsOverviewListAdapter(statsUIState.getOverviewDataList()));

            binding.setUserStatistics(statsUIState.getStatisticsProgressValues());
            setRadarChatData(statsUIState.getRadarChartValues());

            // The preview lists at most 8 spare combinations, while the size label gets the full
            // count. With 12 combinations it lists the first 8 and reports 12; with 3 it lists all
            // 3. subList returns a view backed by the source list, so the slice is copied into a
            // new list before the adapter gets it.
            int visibleSpareCombinations = Math.min(statsUIState.getStatsSpareCombinations().size(), 8);
            binding.pinLeavesPreviewContainer.setPinLeavesSize(statsUIState.getStatsSpareCombinations().size());
            binding.pinLeavesPreviewContainer.recyclerViewPinLeaves.setAdapter(
                    new PinLeavesAdapter(new ArrayList<>(statsUIState.getStatsSpareCombinations().subList(0, visibleSpareCombinations))));
        });

        // A null value counts as not blurred. When blurred, the blurred chart, the upgrade button,
        // blurredPins and the done button show, while the radar chart, its titles, its values and
        // the first-ball average are hidden. When not blurred, each of these is flipped.
        scorecardViewModel.getBlurredChartVisibilityLiveData().observe(getViewLifecycleOwner(), isBlurred -> {
            binding.sectionRadarChart.blurredChart.setVisibility(isBlurred != null && isBlurred ? View.VISIBLE : View.GONE);
            binding.sectionRadarChart.upgradeButton.setVisibility(isBlurred != null && isBlurred ? View.VISIBLE : View.GONE);

            binding.sectionRadarChart.radarChart.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.strikeTitle.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.strikeValue.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.pocketHitsTitle.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.pocketHitsValue.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.carryValue.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.carryTitle.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.cleanTitle.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.cleanValue.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.spareConvTitle.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.spareConvValue.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);
            binding.sectionRadarChart.firstBallAvg.setVisibility(isBlurred != null && isBlurred ? View.GONE : View.VISIBLE);

            binding.pinLeavesPreviewContainer.blurredPins.setVisibility(isBlurred != null && isBlurred ? View.VISIBLE : View.GONE);
            binding.pinLeavesPreviewContainer.doneButton.setVisibility(isBlurred != null && isBlurred ? View.VISIBLE : View.GONE);
        });
    }

    private void setClickListeners() {
        // Tapping the preview only signals the scorecard view model to go to the pin leaves view;
        // no navigation happens here.
        binding.pinLeavesPreviewContainer.frameContainer.setOnClickListener(v ->
                scorecardViewModel.setGoToMorePinLeavesView());
        // The upgrade button and the pin leaves done button both open the subscriptions screen.
        binding.sectionRadarChart.upgradeButton.setOnClickListener(v ->
                navigator.navigateToSubscriptions());
        binding.pinLeavesPreviewContainer.doneButton.setOnClickListener(v ->
                navigator.navigateToSubscriptions());
    }

    private void configureRadarChart() {
        binding.sectionRadarChart.radarChart.getDescription().setEnabled(false);
        binding.sectionRadarChart.radarChart.getLegend().setEnabled(false);
        binding.sectionRadarChart.radarChart.setRotationEnabled(false);
        binding.sectionRadarChart.radarChart.setWebLineWidth(1f);
        binding.sectionRadarChart.radarChart.setWebColor(resources.getColor(R.color.colorLight_10));
        binding.sectionRadarChart.radarChart.setWebLineWidthInner(1f);
        binding.sectionRadarChart.radarChart.setWebColorInner(resources.getColor(R.color.colorLight_10));
        binding.sectionRadarChart.radarChart.setWebAlpha(40);

        XAxis xAxis = binding.sectionRadarChart.radarChart.getXAxis();
        xAxis.setTypeface(sfPro);
        xAxis.setTextSize(14f);
        // The x-axis text is styled, but setDrawLabels(false) keeps it from ever being drawn.
        xAxis.setLabelCount(5, true);
        xAxis.setAxisMinimum(5f);

        xAxis.setTextColor(resources.getColor(R.color.colorGreenDarkStats));
        xAxis.setDrawLabels(false); // hiding labels

        YAxis yAxis = binding.sectionRadarChart.radarChart.getYAxis();
        // Fixing the value axis at 0 to 100 stops the chart rescaling to each scorecard's data.
        // setLabelCount(6, true) forces six evenly spaced steps, so the web rings fall at 0, 20,
        // 40, 60, 80 and 100; their labels stay hidden.
        yAxis.setLabelCount(6, true);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(false); // hiding labels
    }

    private void setRadarChatData(RadarChartValues radarChartValues) {
        // The average and first-ball average are shown as given, while the other five values are
        // passed as the argument of the percent_no_space format string.
        binding.sectionRadarChart.averageValue.setText(radarChartValues.average);
        binding.sectionRadarChart.carryValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.carry));
        binding.sectionRadarChart.firstBallAvg.setText(radarChartValues.firstBallAvg);
        binding.sectionRadarChart.strikeValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.strikeOnStrike));
        binding.sectionRadarChart.pocketHitsValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.pocketHits));
        binding.sectionRadarChart.cleanValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.clean));
        binding.sectionRadarChart.spareConvValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.converted));

        // The label is null because the legend is disabled. The single data set is filled with the
        // primary colour at alpha 40 of 255, outlined by a 3 dp line, and draws no highlight on
        // tap.
        RadarDataSet dataSet = new RadarDataSet(radarChartValues.entries, null);
        dataSet.setColor(resources.getColor(R.color.primary_color));
        dataSet.setFillColor(resources.getColor(R.color.primary_color));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(40);
        dataSet.setLineWidth(3f);
        dataSet.setDrawHighlightCircleEnabled(false);
        dataSet.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        RadarData data = new RadarData(dataSets);
        // Value labels on the points are hidden, and invalidate forces a redraw so the new data
        // appears right away.
        data.setDrawValues(false);

        binding.sectionRadarChart.radarChart.setData(data);
        binding.sectionRadarChart.radarChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the references to the destroyed views; the observers stop with the view lifecycle,
        // so none runs against the null binding.
        binding = null;
    }
}
