/*
 * Shows a comparison of two tags on the players comparison layout: a radar chart, an average row
 * and a list of statistics. The tag ids travel in the fragment arguments, are read in onCreate,
 * and reach TagComparisonViewModel through its factory once the view exists. The view model's
 * state then sets the loading and error flags of the binding, and only a ready state fills the
 * chart, average view and list.
 */
package com.telvolin.view.profile.compare.new_.tags;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayersComparisonBinding;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.compare.new_.common.Common;

public class TagComparisonFragment extends Fragment {

    public static final String TAG_1 = "tag1";
    public static final String TAG_2 = "tag2";

    long tag1Id;
    long tag2Id;

    private TagComparisonViewModel mViewModel;
    private FragmentPlayersComparisonBinding binding;
    private Typeface sfPro;
    private Resources resources;

    /**
     * The ids go into the arguments bundle rather than fields, so they survive the fragment being
     * recreated by the system.
     */
    public static TagComparisonFragment newInstance(long tag1, long tag2) {
        Bundle bundle = new Bundle();
        bundle.putLong(TAG_1, tag1);
        bundle.putLong(TAG_2, tag2);

        TagComparisonFragment fragment = new TagComparisonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments; a missing key reads
        // as 0.
        tag1Id = requireArguments().getLong(TAG_1);
        tag2Id = requireArguments().getLong(TAG_2);
        resources = requireContext().getResources();
        sfPro = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayersComparisonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new TagComparisonViewModelFactory(this, requireContext(), tag1Id, tag2Id).getViewModel();
        // start runs before the observer is attached; LiveData keeps its latest value, so the
        // observer still receives it when it subscribes.
        mViewModel.start();

        observeViewModel();
        // Retry re-runs the whole request, which emits a loading state first.
        binding.retryButton.setOnClickListener(v -> {
            mViewModel.start();
        });
        ChartUtils.configureRadarChart(5,  binding.radarChart, resources, sfPro);
    }


    private void observeViewModel() {
        mViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.setLoading(state.loading);
            binding.setError(state.error);
            // This is the same test as ComparisonUIState.loaded(); the radar, average and list
            // fields are null in the other states, so this guard is what prevents a
            // NullPointerException.
            if(!state.loading && !state.error) {
                Common.initializeRadarView(state.radarChartValues.entriesList1, state.radarChartValues.entriesList2, resources, binding.radarChart);
                Common.initializeAverageView(state.compareProfileData, binding, resources);
                Common.initializeRecyclerView(state.listData, binding.userStatisticsRecycler, requireContext());
            }
        });
    }
}
