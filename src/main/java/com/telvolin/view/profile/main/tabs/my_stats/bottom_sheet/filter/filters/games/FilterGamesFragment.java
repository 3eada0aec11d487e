/*
 * Shows how many recent games the statistics filter covers and lets the user raise or lower that
 * count with two buttons. The player id comes from the arguments set by newInstance. The
 * StatisticsViewModel is obtained with the hosting activity as store owner and context, and every
 * change goes through its increaseGames and decreaseGames. The screen redraws only from the filter
 * data LiveData, enabling or disabling each button from the current count and the view model's
 * limit.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.games;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.databinding.FragmentGamesFilterBinding;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.widgets.ViewUtils;

public class FilterGamesFragment extends Fragment {

    private static final String PLAYER_ID = "playerId";

    private FragmentGamesFilterBinding binding;
    private int playerId;
    private StatisticsViewModel statisticsViewModel;

    public static FilterGamesFragment newInstance(int playerId) {
        FilterGamesFragment fragment = new FilterGamesFragment();
        Bundle args = new Bundle();
        args.putInt(PLAYER_ID, playerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(PLAYER_ID)) {
            // Without the argument, playerId keeps its default of zero. The value was stored with
            // putInt and is read back as a boxed Integer.
            playerId = (Integer) arguments.getSerializable(PLAYER_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGamesFilterBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The activity, not the fragment, is passed as both the store owner and the context.
        statisticsViewModel = DependenciesProvider_.getInstance_().getStatisticsViewModel(requireActivity(), requireActivity(), playerId);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding and statisticsViewModel are already set.
        initViewModelListeners();
        initClickListeners();
    }

    private void initViewModelListeners() {
        statisticsViewModel
                .getFilterDataLiveData()
                .observe(getViewLifecycleOwner(), filterData -> {
                    binding.setLastGames(filterData.games);
                    // Whether more games may be added is decided by the view model, not here.
                    if (statisticsViewModel.canAddMoreGames()) {
                        ViewUtils.enable(binding.increase);
                    } else {
                        ViewUtils.disable(binding.increase);
                    }

                    // At exactly one game the decrease button is disabled, so this screen cannot
                    // lower the count below one.
                    if (filterData.games == 1) {
                        ViewUtils.disable(binding.decrease);
                    } else {
                        ViewUtils.enable(binding.decrease);
                    }
                });
    }

    private void initClickListeners() {
        binding.increase.setOnClickListener(view -> statisticsViewModel.increaseGames());
        binding.decrease.setOnClickListener(view -> statisticsViewModel.decreaseGames());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view; the observer above is tied to the view
        // lifecycle, so it stops before binding becomes null.
        binding.unbind();
        binding = null;
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ factory) {
            instance = factory;
        }

        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new StatisticsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }
    }

}
