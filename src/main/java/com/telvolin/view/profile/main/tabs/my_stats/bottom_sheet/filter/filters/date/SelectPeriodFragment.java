/*
 * Lets the user pick a statistics period with radio buttons plus start and end date rows. State
 * lives in a SelectPeriodViewModel scoped to the parent fragment, so the parent and its other
 * children read the same selection. One shared click listener maps each radio button to an
 * updatePeriod call, and the date rows call switchNavigation with true for start and false for
 * end. Observers on the period and on the formatted dates refresh the bound date texts and keep
 * the end-date row disabled until a start date exists. A static provider also offers factory-built
 * view models.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.databinding.FragmentSelectPeriodFilterBinding;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModelFactory;
import com.telvolin.widgets.ViewUtils;

public class SelectPeriodFragment extends Fragment {
    private SelectPeriodViewModel.PeriodFilter periodFilter;
    private FragmentSelectPeriodFilterBinding binding;
    private SelectPeriodViewModel viewModel;

    /**
     * Bundle key used by newInstance to pass the initial PeriodFilter.
     */
    public static final String SELECT_PERIOD_FILTER_ARG = "select_period_filter_arg";

    /**
     * Built once per view in onCreateView and handed to the binding, which attaches it to the
     * radio buttons in the layout.
     */
    private View.OnClickListener radioListener;

    public static SelectPeriodFragment newInstance(SelectPeriodViewModel.PeriodFilter selectPeriodFilterArg) {
        Bundle args = new Bundle();
        args.putSerializable(SELECT_PERIOD_FILTER_ARG, selectPeriodFilterArg);
        SelectPeriodFragment fragment = new SelectPeriodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without the argument, periodFilter stays null.
        if (arguments != null && arguments.containsKey(SELECT_PERIOD_FILTER_ARG)) {
            periodFilter = (SelectPeriodViewModel.PeriodFilter)
                    arguments.getSerializable(SELECT_PERIOD_FILTER_ARG);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectPeriodFilterBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model comes from the parent fragment's store, so this fragment must be hosted
        // as a child of another fragment.
        viewModel = new ViewModelProvider(getParentFragment()).get(SelectPeriodViewModel.class);
        binding.setViewModel(viewModel);
        // The listener must exist before setListener, otherwise the binding would receive null.
        initRadioListener();
        binding.setListener(radioListener);
        // Applies the view model and listener to the views immediately instead of on the next
        // frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnClickListener();
        setObservers();
    }

    private void setObservers() {
        // The emitted period is not read here; updateStatus checks the view model's dateFrom field
        // directly.
        viewModel.getPeriodFilterLiveData().observe(getViewLifecycleOwner(), periodFilter -> updateStatus());
        // Each new formatted date is written into the binding, and then the end-date row's state
        // is recomputed.
        viewModel.getFormattedFromDate().observe(getViewLifecycleOwner(), fromDate -> {
            binding.setDateFrom(fromDate);
            updateStatus();
        });

        viewModel.getFormattedToDate().observe(getViewLifecycleOwner(), toDate -> {
            binding.setDateTo(toDate);
            updateStatus();
        });
    }

    private void setOnClickListener() {
        binding.startDateContainer.setOnClickListener(view -> viewModel.switchNavigation(true));
        binding.endDateContainer.setOnClickListener(view -> viewModel.switchNavigation(false));
    }

    private void initRadioListener() {
        radioListener = view -> {
            // Buttons are matched by identity. Any view other than the first three falls through
            // to CUSTOM, so the custom option's button needs no explicit check.
            if (view == binding.lastMonthRadioButton) {
                viewModel.updatePeriod(SelectPeriodViewModel.PeriodFilter.LAST_MONTH);
            } else if (view == binding.aYearAgoRadioButton) {
                viewModel.updatePeriod(SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE);
            } else if (view == binding.allTimeRadioButton) {
                viewModel.updatePeriod(SelectPeriodViewModel.PeriodFilter.ALL_TIME);
            } else {
                viewModel.updatePeriod(SelectPeriodViewModel.PeriodFilter.CUSTOM);
            }
        };
    }

    private void updateStatus(){

        // The end-date row stays disabled while no start date is set, mirroring the rule in the
        // dates filter.
        if (viewModel.dateFrom == null) {
            ViewUtils.disable(binding.endDateContainer);
        } else {
            ViewUtils.enable(binding.endDateContainer);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A lazily created static provider. setInstance_ replaces it, and a null argument makes the
     * next getInstance_ build a new default one.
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

        /**
         * Builds a new GamesViewModelFactory from the owner and context on every call.
         */
        public GamesViewModel getViewModel(ViewModelStoreOwner owner, Context context) {
            GamesViewModelFactory factory = new GamesViewModelFactory(owner, context);
            return factory.getViewModel();
        }

        /**
         * The initial period, the date strings and the default type go straight to the factory,
         * which produces the view model.
         */
        public SelectPeriodViewModel getSelectPeriodViewModel(ViewModelStoreOwner owner, Context context,
                                                              SelectPeriodViewModel.PeriodFilter periodFilter,
                                                              String dateFrom,
                                                              String dateTo,
                                                              SelectPeriodViewModel.PeriodFilter defaultType){
            SelectPeriodViewModelFactory factory = new SelectPeriodViewModelFactory(owner, context,
                    periodFilter, dateFrom, dateTo, defaultType);
            return factory.getViewModel();
        }
    }

}
