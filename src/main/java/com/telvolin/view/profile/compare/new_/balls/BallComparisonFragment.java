/*
 * Shows a side-by-side comparison of two balls picked by id. The ids travel in the fragment
 * arguments, are read in onCreate, and are passed to a view model built in onViewCreated. The view
 * model's UI state drives the screen: once a state reports loaded, the throw values, radar
 * entries, stats list and pin leave data for both balls are pushed into the bound views. A retry
 * button restarts loading, and an upgrade child fragment is added to its container on first
 * creation.
 */
package com.telvolin.view.profile.compare.new_.balls;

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
import androidx.fragment.app.FragmentManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentBallsComparisonBinding;
import com.telvolin.view.profile.compare.new_.balls.vmodel.BallComparisonViewModel;
import com.telvolin.view.profile.compare.new_.balls.vmodel.BallComparisonViewModelFactory;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.compare.new_.common.Common;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanFragment;

public class BallComparisonFragment extends Fragment {
    /**
     * Argument keys under which newInstance stores the two ball ids and onCreate reads them back,
     * so both sides must use the same constants.
     */
    public static final String BALL_1 = "ball1";
    public static final String BALL_2 = "ball2";

    long ball1Id;
    long ball2Id;

    private FragmentBallsComparisonBinding binding;
    private BallComparisonViewModel mViewModel;
    private Resources resources;
    private Typeface sfPro;

    public BallComparisonFragment() {
    }

    /**
     * The ids go into arguments rather than fields so they survive the system recreating the
     * fragment through the empty constructor.
     */
    public static BallComparisonFragment newInstance(long ball1Id, long ball2Id) {
        Bundle bundle = new Bundle();
        bundle.putLong(BALL_1, ball1Id);
        bundle.putLong(BALL_2, ball2Id);

        BallComparisonFragment fragment = new BallComparisonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLong returns 0 for a missing key, so a fragment built without newInstance compares
        // ids 0 and 0.
        ball1Id = requireArguments().getLong(BALL_1);
        ball2Id = requireArguments().getLong(BALL_2);
        resources = requireContext().getResources();
        // The font is loaded once here and reused when the radar chart is configured for each new
        // view.
        sfPro =  ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBallsComparisonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is built after onCreate has read the ids; any state it already holds is
        // delivered once observeViewModel registers, because LiveData hands its latest value to
        // new observers.
        mViewModel = new BallComparisonViewModelFactory(this, requireContext(), ball1Id, ball2Id).getViewModel();
        mViewModel.start();
        observeViewModel();
        binding.retryButton.setOnClickListener(view1 -> mViewModel.start());
        // The chart is configured once per view; its entries arrive later from the observer when a
        // loaded state comes in.
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, sfPro);
        // On restore the child fragment manager re-adds its saved fragments itself, so the upgrade
        // fragment is only created on first creation.
        if (savedInstanceState == null)
            createUpgradeToProFragment(getChildFragmentManager());
    }

    private void createUpgradeToProFragment(final FragmentManager fm) {
        // Only one upgrade fragment may be attached to the container
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof UpgradeProPlanFragment) {
                return;
            }
        }
        UpgradeProPlanFragment fragment = new UpgradeProPlanFragment();
        // commitNow attaches the fragment at once, so a later call finds it in getFragments and
        // returns early.
        fm.beginTransaction().add(R.id.container_pro_subscriptions, fragment).commitNow();
    }

    private void observeViewModel() {
        // Bound to the view lifecycle so updates stop when the view is destroyed and the binding
        // would point at discarded views.
        mViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
            // Data-bound views reflect every state through setUiState, but the text, chart, list
            // and pin leave views are only filled once loading has finished.
            if (uiState.loaded()) {
                binding.throwValue1.setText(uiState.getThrow1Value());
                binding.throwValue2.setText(uiState.getThrow2Value());
                Common.initializeRadarView(uiState.chartValues.entriesList1, uiState.chartValues.entriesList2, resources, binding.radarChart);
                Common.initializeRecyclerView(uiState.statsList, binding.statsRecyclerView, requireContext());
                binding.pinLeavesView.setData(uiState.compareBallData1.getPinLeaves(), uiState.compareBallData2.getPinLeaves());
            }
        });
    }

}
