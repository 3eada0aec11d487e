/*
 * Shows the statistics screen for one bowling ball: a header built from the ball data passed in
 * the arguments, a line chart of per-game averages and a list of pin leaves. newInstance
 * serializes the ball into the arguments and onCreate reads it back. onViewCreated then creates
 * the view model for the ball id, fills the header, and prepares the chart and the adapter, and
 * only after that observes the UI state and calls start. Each posted state is bound to the layout,
 * and setData splits a ready state into chart data and list data. The ball's mode flag picks the
 * empty-state texts and whether the build-arsenal button shows.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.telvolin.R;
import com.telvolin.databinding.FragmentArsenalBallStatsBinding;
import com.telvolin.databinding.ItemPinLeaveViewBallStatisticBinding;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.ArsenalBallStats;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.GameAverageData;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.PinLeave;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.pin_leaves.PinLeavesViewHolder;
import com.telvolin.view.profile.statistics.utils.CustomChartTouchListener;
import com.telvolin.view.profile.statistics.utils.MonthAxisValuesFormatter;
import com.telvolin.view.profile.statistics.widget.chart.CustomMarkerView;
import com.telvolin.widgets.util.SingleItemTelvolinAdapter;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ArsenalBallStatsFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the ball and onCreate reads it back.
     */
    private static final String ARG_BALL = "arg_ball";

    /**
     * Set in onCreate from the arguments; onViewCreated and setBallDataViews dereference it, so
     * the fragment must be created through newInstance.
     */
    private ArsenalBallDataForStats ball;
    private FragmentArsenalBallStatsBinding binding;
    private BallStatsViewModel viewModel;
    /**
     * Created in setUpPinLeavesView and refilled by setData each time a ready state arrives.
     */
    private SingleItemTelvolinAdapter<ItemPinLeaveViewBallStatisticBinding, PinLeave, PinLeavesViewHolder> adapter;
    /**
     * Built in configureLineChart; setChartData hands it one label per chart point, so the chart
     * must be configured before any data is set.
     */
    private CustomMarkerView marker;

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * the ball travels in the arguments Bundle rather than as a constructor parameter.
     */
    public ArsenalBallStatsFragment() {
    }

    /**
     * Stores the ball in the arguments so it survives the fragment being recreated;
     * ArsenalBallDataForStats is Serializable so it can be put into the Bundle.
     */
    public static ArsenalBallStatsFragment newInstance(ArsenalBallDataForStats ball) {
        ArsenalBallStatsFragment fragment = new ArsenalBallStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BALL, ball);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.ball = (ArsenalBallDataForStats) getArguments().getSerializable(ARG_BALL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentArsenalBallStatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is keyed by the ball id, so the stats loaded are those of the ball from
        // the arguments.
        viewModel = new BallStatsViewModelFactory(this, requireContext(), ball.id).getViewModel();
        setBallDataViews();
        configureLineChart();
        setUpPinLeavesView();
        // The header, chart and adapter are set up before the observer is attached because setData
        // uses the marker and adapter they create. Observing with the view lifecycle owner stops
        // updates once the view is destroyed.
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
            // Loading, error and empty states reach the layout only through the binding; only a
            // ready state carries stats to draw.
            if (uiState.isReady) {
                setData(uiState.ballStats);
            }

        });
        // start posts a loading state first, so the layout switches to loading before the fetch
        // answers.
        viewModel.start();
        // Retrying reruns the whole fetch, going through the loading state again.
        binding.errorSection.retryButton.setOnClickListener(v -> viewModel.start());
        binding.toolbar.backArrowImageView.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.buildArsenal.setOnClickListener(v -> goToGamesTab());
        // In current-user mode the empty state invites the user to build an arsenal; for another
        // bowler the button is hidden and the texts say the ball was not used.
        if (ball.showViewsAsCurrentUser) {
            initializeInCurrentUserMode();
        } else {
            initializeInOtherBowlerMode();
        }
    }

    private void initializeInCurrentUserMode() {
        binding.buildArsenal.setVisibility(View.VISIBLE);
        binding.subtitle.setText(R.string.arsenal_ball_statistics_empty_description);
        binding.title.setText(R.string.arsenal_ball_statistics_empty_title);
    }

    private void initializeInOtherBowlerMode() {
        binding.buildArsenal.setVisibility(View.GONE);
        binding.subtitle.setText(R.string.bowler_arsenal_not_used_ball_description);
        binding.title.setText(R.string.bowler_arsenal_not_used_ball_title);
    }

    /**
     * The view model posts ready only when at least one of the two lists has data, so either
     * section may still be empty here and each is shown or hidden on its own. For example,
     * averages with no pin leaves show the chart and hide the pin-leaves title and list.
     */
    private void setData(ArsenalBallStats ballStats) {
        if (ballStats.average.isEmpty()) {
            setChartViewsVisibility(View.GONE);
        } else {
            setChartViewsVisibility(View.VISIBLE);
            setChartData(ballStats);
        }
        if (ballStats.pinLeaves.isEmpty()) {
            setPinLeavesVisibility(View.GONE);
        } else {
            adapter.setItems(ballStats.pinLeaves);
            setPinLeavesVisibility(View.VISIBLE);
        }
    }

    /**
     * Every list item gets a PinLeavesViewHolder built from the inflated item layout.
     */
    private void setUpPinLeavesView() {
        SingleItemTelvolinAdapter.Factory factory = viewGroup -> new PinLeavesViewHolder(PinLeavesViewHolder.inflate(viewGroup));
        adapter = new SingleItemTelvolinAdapter<>(factory);
        binding.recyclerViewPinLeaves.setAdapter(adapter);
    }

    private void setPinLeavesVisibility(int visibility) {
        binding.pinLeavesTitle.setVisibility(visibility);
        binding.recyclerViewPinLeaves.setVisibility(visibility);
    }

    /**
     * Builds one chart point per game-average entry, with the entry's position as x and its
     * average as y. It also gives the marker a matching list of throw-count labels in the same
     * order.
     */
    private void setChartData(ArsenalBallStats ballStats) {
        List<String> upperTextValues = new ArrayList<>(ballStats.average.size());
        for (GameAverageData averageData: ballStats.average) {
            int throwsCount = averageData.throws_;
            // The plural form is chosen by the throw count, which is also the format argument: a
            // count of 1 picks the singular form and a count of 5 picks the plural one.
            upperTextValues.add(requireContext().getResources().getQuantityString(R.plurals.ball_stats_throws, throwsCount, throwsCount));
        }
        marker.setUpperTextValues(upperTextValues);

        Resources resources = requireContext().getResources();
        List<Entry> averageEntries = new ArrayList<>(ballStats.average.size());
        int i = 0;
        for (GameAverageData averageData : ballStats.average) {
            // x is the list index, so for three entries the points sit at 0, 1 and 2, and marker
            // label i belongs to point i.
            averageEntries.add(new Entry(i, (float) averageData.average));
            i++;
        }

        LineDataSet averageDataSet = new LineDataSet(averageEntries, null);
        averageDataSet.setColor(resources.getColor(R.color.primary_color));
        averageDataSet.setDrawValues(false);
        averageDataSet.setDrawHighlightIndicators(false);
        averageDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Bound to the right axis because configureLineChart disables the left one and fixes the
        // value range on the right.
        averageDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        averageDataSet.setLineWidth(2f);
        averageDataSet.setValueTextSize(18f);
        averageDataSet.setCircleRadius(3f);
        averageDataSet.setCircleColor(resources.getColor(R.color.light_dot_chart));
        averageDataSet.setDrawCircleHole(false);

        List<ILineDataSet> listDataSets = new ArrayList<>();
        listDataSets.add(averageDataSet);
        LineData lineDataTop = new LineData(listDataSets);
        lineDataTop.setValueTextSize(1f);
        lineDataTop.setValueTextColor(Color.RED);

        MonthAxisValuesFormatter formatter = new MonthAxisValuesFormatter(Collections.emptyList());
        // Caps the x axis at the last index so the line runs to the right edge. For example, 4
        // entries give a maximum of 3, and a single entry gives 0.
        binding.lineChart.getXAxis().setAxisMaximum(ballStats.average.size() - 1);
        binding.lineChart.getXAxis().setValueFormatter(formatter);
        binding.lineChart.setData(lineDataTop);
        binding.lineChart.invalidate();
    }

    private void setChartViewsVisibility(int visibility) {
        binding.chartTitle.setVisibility(visibility);
        binding.chartSubtitle.setVisibility(visibility);
        binding.lineChart.setVisibility(visibility);
    }

    /**
     * Styles the chart once, before any data arrives. The right axis shows values from 0 to 11
     * with 10 labels and no top label, the x-axis labels are hidden, and the marker shows the
     * tapped y value.
     */
    private void configureLineChart() {
        Resources resources = requireContext().getResources();
        Typeface fontChart = ResourcesCompat.getFont(requireContext(), R.font.roboto);
        binding.lineChart.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.getAxisRight().setTextColor(resources.getColor(R.color.colorGreenDarkStatsHalfOpacity));
        binding.lineChart.getAxisRight().setTextSize(16f);
        binding.lineChart.getAxisRight().setTypeface(fontChart);
        binding.lineChart.getAxisRight().setAxisMaximum(11);
        binding.lineChart.getAxisRight().setAxisMinimum(0);
        binding.lineChart.getAxisRight().setLabelCount(10);
        binding.lineChart.getAxisRight().setYOffset(-12);
        binding.lineChart.getAxisRight().setDrawTopYLabelEntry(false);
        binding.lineChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        binding.lineChart.getAxisLeft().setEnabled(false);
        binding.lineChart.getXAxis().setDrawLabels(false);
        binding.lineChart.getXAxis().setDrawAxisLine(true);
        binding.lineChart.getXAxis().setDrawGridLines(false);
        binding.lineChart.getXAxis().setAxisLineColor(resources.getColor(R.color.colorLight_20));
        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart.setOnTouchListener(new CustomChartTouchListener(binding.lineChart));

        marker = new CustomMarkerView(getContext(), R.layout.line_chart_marker);
        marker.setChartView(binding.lineChart);
        // Formats with two decimals in the device locale: 7.456 becomes "7.46", or "7,46" where a
        // comma is the decimal separator.
        marker.setValueFormatterY(value -> String.format(Locale.getDefault(), "%.2f", value));
        binding.lineChart.setMarker(marker);

        binding.lineChart.setDrawBorders(true);
        binding.lineChart.setBorderColor(resources.getColor(R.color.colorLight_20));
    }

    private void goToGamesTab() {
        // Opens the results view from the empty state's build-arsenal button.
        MainNavigator_.getInstance_(requireContext()).goToResultsView();
    }

    private void setBallDataViews() {
        binding.ballName.setText(ball.name);
        binding.manufacturerName.setText(ball.manufacturerName);
        // startDate is in seconds
        binding.usedSinceText.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(ball.startDate * 1000L)));
        binding.ballNumber.setText(String.valueOf(ball.number));
        // A ball number of zero or less hides the number view.
        binding.ballNumber.setVisibility(ball.number > 0 ? View.VISIBLE : View.GONE);

        // Glide shows the default ball drawable while the image loads, and also when no image can
        // be loaded.
        Glide.with(binding.ballImage)
                .load(ball.imageUrl)
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(binding.ballImage);
    }

    /**
     * Serializable holder of what the screen needs about a ball: the id used to fetch stats,
     * display fields for the header, the start date in seconds, and the flag that chooses between
     * the current-user and other-bowler texts.
     */
    public static class ArsenalBallDataForStats implements Serializable {
        final long id;
        final String name;
        final int number;
        final String manufacturerName;
        final String imageUrl;
        final long startDate;
        final boolean showViewsAsCurrentUser;

        public ArsenalBallDataForStats(long id, String name, int number, String manufacturerName, String imageUrl, long startDate, boolean showViewsAsCurrentUser) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.manufacturerName = manufacturerName;
            this.imageUrl = imageUrl;
            this.startDate = startDate;
            this.showViewsAsCurrentUser = showViewsAsCurrentUser;
        }
    }
}
