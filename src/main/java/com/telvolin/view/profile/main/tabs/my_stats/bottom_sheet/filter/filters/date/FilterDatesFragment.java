/*
 * Shows the date section of the statistics filter. It reads a player id from its arguments and
 * gets StatisticsViewModel through a replaceable provider. It renders the view model's FilterData
 * through data binding. Taps on the period rows become updatePeriod calls, and taps on the start
 * and end rows become switchNavigation calls. The end-date row is enabled only while the current
 * FilterData has a start date.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.databinding.FragmentDatesFilterBinding;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;
import com.telvolin.widgets.ViewUtils;

public class FilterDatesFragment extends Fragment {

    private FragmentDatesFilterBinding binding;
    /**
     * Stays 0 when the fragment was created without a "playerId" argument.
     */
    private int playerId;
    private StatisticsViewModel statisticsViewModel;

    public static FilterDatesFragment newInstance(int playerId) {
        FilterDatesFragment fragment = new FilterDatesFragment();
        Bundle args = new Bundle();
        args.putInt("playerId", playerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("playerId"))
            playerId = (Integer) arguments.getSerializable("playerId");

        // The arguments are read before super.onCreate, so playerId is set before any later
        // lifecycle step uses it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDatesFilterBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The activity is passed as both store owner and context, so the view model is kept at
        // activity scope for this player id.
        statisticsViewModel = DependenciesProvider_.getInstance_()
                .getStatisticsViewModel(requireActivity(), requireActivity(), playerId);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModelListeners();
        initClickListeners();
    }

    private void initViewModelListeners() {
        // Each emission first updates the end-date row's enabled state and then pushes the data
        // into the layout.
        statisticsViewModel.getFilterDataLiveData().observe(getViewLifecycleOwner(), filterData -> {
            updateStatus(filterData);
            binding.setFilterData(filterData);
        });
    }

    private void initClickListeners() {
        binding.lastMonthContainer.setOnClickListener(v -> statisticsViewModel.updatePeriod(
                SelectPeriodViewModel.PeriodFilter.LAST_MONTH));

        binding.yearAgoContainer.setOnClickListener(v -> statisticsViewModel.updatePeriod(
                SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE));

        binding.allTimeContainer.setOnClickListener(v -> statisticsViewModel.updatePeriod(
                SelectPeriodViewModel.PeriodFilter.ALL_TIME));

        binding.customDateContainer.setOnClickListener(v -> statisticsViewModel.updatePeriod(
                SelectPeriodViewModel.PeriodFilter.CUSTOM));

        // true targets the start date, and false targets the end date.
        binding.startDateContainer.setOnClickListener(v -> statisticsViewModel
                .switchNavigation(true));

        binding.endDateContainer.setOnClickListener(v -> statisticsViewModel
                .switchNavigation(false));
    }

    private void updateStatus(FilterData filterData) {
        // An end date cannot be picked until a start date exists; the row is re-enabled as soon as
        // FilterData carries a dateFrom.
        if (filterData.dateFrom == null) {
            ViewUtils.disable(binding.endDateContainer);
        } else {
            ViewUtils.enable(binding.endDateContainer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy; the
        // observers end with the view lifecycle.
        binding = null;
    }


    /**
     * Lazily created on first use. setInstance_ swaps in another provider, and passing null makes
     * the next getInstance_ build a fresh default one.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner owner, Context context, int playerId) {
            // A new factory is built on every call from the owner, context and player id.
            StatisticsViewModelFactory factory = new StatisticsViewModelFactory(owner, context, playerId);
            return factory.getViewModel();
        }
    }
}
