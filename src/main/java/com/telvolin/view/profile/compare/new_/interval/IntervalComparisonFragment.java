/*
 * Shows how the current user compares with one interval, given as a string argument, as a radar
 * chart and a list of stat rows. The view model is built from that interval in onViewCreated,
 * started, and then observed through its UI state LiveData; each state sets the loading and error
 * flags, and a ready state redraws both the chart and the list. The retry button starts the view
 * model again, feeding the same observer.
 */
package com.telvolin.view.profile.compare.new_.interval;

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
import com.telvolin.databinding.FragmentIntervalComparisonBinding;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.compare.new_.common.adapter.ComparingStatsAdapter;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonRadarChartValues;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonViewModel;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.util.ArrayList;
import java.util.List;

public class IntervalComparisonFragment extends Fragment {

    public static final String INTERVAL_ARG = "interval";

    private Typeface sfPro;

    private IntervalComparisonViewModel viewModel;
    private FragmentIntervalComparisonBinding binding;

    private Resources resources;

    private String interval;

    /**
     * The interval travels in the arguments Bundle under INTERVAL_ARG, which onCreate reads back.
     */
    public static IntervalComparisonFragment newInstance(String interval) {
        IntervalComparisonFragment fragment = new IntervalComparisonFragment();
        Bundle args = new Bundle();
        args.putString(INTERVAL_ARG, interval);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Resources and the font are read before super.onCreate; both are used later when the
        // chart is configured and colored.
        resources = requireContext().getResources();
        sfPro = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);

        // Without the interval argument the host activity is finished and interval stays null.
        if (getArguments() == null || !getArguments().containsKey(INTERVAL_ARG)) {
            requireActivity().finishAfterTransition();
        } else {
            interval = getArguments().getString(INTERVAL_ARG);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {

        binding = FragmentIntervalComparisonBinding.inflate(inflater, parent, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new IntervalComparisonViewModelFactory(interval,
                this, requireContext()).getViewModel();

        // start runs before observeViewModel, so the observer, tied to the view lifecycle owner,
        // receives whatever state the LiveData holds once it becomes active.
        viewModel.start();
        observeViewModel();

        configureRadarChart();

        binding.retryButton.setOnClickListener(v -> viewModel.start());
    }

    private void configureRadarChart() {
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, sfPro);
    }

    private void observeViewModel() {
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {

            binding.setLoading(uiState.loading);
            binding.setError(uiState.error);

            // Chart and list are refreshed only on a ready state; loading and error states only
            // toggle the bound flags.
            if (uiState.ready) {
                setRadarChartData(uiState.radarChartValues);
                setListData(uiState.listData);
            }

        });
    }

    private void setListData(List<CompareProfileData> listData) {
        // A new adapter and layout manager are set on every ready state, using the single-list
        // constructor, so this list never shows a pin leaves row.
        ComparingStatsAdapter adapter = new ComparingStatsAdapter(listData);
        binding.userStatisticsRecycler.setLayoutManager(
                new LinearLayoutManager(requireContext()));
        binding.userStatisticsRecycler.setAdapter(adapter);
    }

    private void setRadarChartData(IntervalComparisonRadarChartValues radarChartValues) {
        // The current user's dataset goes first and the interval's second; the color list follows
        // that order, primary color for the user and the pressed background color for the
        // interval.
        RadarDataSet set1 = new RadarDataSet(radarChartValues.currentUserEntries, null);
        RadarDataSet set2 = new RadarDataSet(radarChartValues.intervalEntries, null);

        ArrayList<RadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        ArrayList<Integer> color = new ArrayList<>();
        color.add(resources.getColor(R.color.primary_color));
        color.add(resources.getColor(R.color.compare_pressed_background_color));

        ChartUtils.setRadarChatData(dataSets, color, binding.radarChart);
    }

}
