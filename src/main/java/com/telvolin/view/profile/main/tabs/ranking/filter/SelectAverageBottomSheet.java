/*
 * Lets the user pick one of five average-score brackets for the ranking filter. Taps write the
 * choice into a RankingViewModel through setAverageFilter, and the view model's average LiveData,
 * plus one direct read when the view is created, decides which row is drawn as selected. The back
 * button posts FILTER as a fragment result on the parent fragment manager to return to the filter
 * summary; this sheet never calls applyFilters.
 */
package com.telvolin.view.profile.main.tabs.ranking.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetSelectAverageBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.User_;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModel;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModelFactory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Average;

public class SelectAverageBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "SelectAverageBottomSheet";
    private RankingViewModel viewModel;
    private BottomSheetSelectAverageBinding binding;
    private long playerId;

    public static SelectAverageBottomSheet newInstance(long playerId) {
        Bundle args = new Bundle();
        SelectAverageBottomSheet fragment = new SelectAverageBottomSheet();
        args.putLong("playerId", playerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (requireArguments().containsKey("playerId")) {
            playerId = requireArguments().getLong("playerId");
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSelectAverageBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        User_ user = AuthenticationManager_.getInstance_(requireContext()).getCurrentUser();
        // With no signed-in user the home bowling center falls back to an empty string, matching
        // the other filter sheets.
        String homeBowlingCenterUUID = "";
        if (user != null) {
            homeBowlingCenterUUID = user.getHomeBowlingCenter();
        }

        // Built with the parent fragment as store owner and the same arguments the filter summary
        // passes through its provider; choices made here reach the summary only through the view
        // model.
        viewModel = new RankingViewModelFactory(getParentFragment(), requireActivity(), homeBowlingCenterUUID, true, true).getViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initButtons();
        initObserver();
        // The direct read draws the current bracket immediately; later changes arrive through the
        // observer registered just before.
        setUIState(viewModel.getAverageToFilter());
    }

    private void initObserver() {
        viewModel.getAverageToFilterLiveData().observe(getViewLifecycleOwner(), this::setUIState);
    }

    /**
     * For a non-null average exactly one of the five rows is selected, e.g. _151_180 selects the
     * container and title of button151180 and clears the rest; a null average clears every row.
     * These rows have no subtitle to toggle.
     */
    public void setUIState(Average average) {
        binding.allAverageButton.container.setSelected(Average.ALL.equals(average));
        binding.allAverageButton.txtTitle.setSelected(Average.ALL.equals(average));
        binding.button150.container.setSelected(Average._150.equals(average));
        binding.button150.txtTitle.setSelected(Average._150.equals(average));
        binding.button151180.container.setSelected(Average._151_180.equals(average));
        binding.button151180.txtTitle.setSelected(Average._151_180.equals(average));
        binding.button181200.container.setSelected(Average._181_200.equals(average));
        binding.button181200.txtTitle.setSelected(Average._181_200.equals(average));
        // button200Plus is tied to the _201_PLUS constant, both here and in its click listener.
        binding.button200Plus.container.setSelected(Average._201_PLUS.equals(average));
        binding.button200Plus.txtTitle.setSelected(Average._201_PLUS.equals(average));
    }

    private void initButtons() {
        // Taps only update the view model and leave the sheet open; the selection is redrawn by
        // the observer.
        binding.allAverageButton.container.setOnClickListener(v -> viewModel.setAverageFilter(Average.ALL));
        binding.button150.container.setOnClickListener(v -> viewModel.setAverageFilter(Average._150));
        binding.button151180.container.setOnClickListener(v -> viewModel.setAverageFilter(Average._151_180));
        binding.button181200.container.setOnClickListener(v -> viewModel.setAverageFilter(Average._181_200));
        binding.button200Plus.container.setOnClickListener(v -> viewModel.setAverageFilter(Average._201_PLUS));
        binding.backButton.setOnClickListener(v -> goBack());
    }

    /**
     * Posts FILTER so the listener can return to the filter summary instead of closing the flow;
     * ignored while the fragment is not visible.
     */
    private void goBack() {
        if (isVisible()) {
            Bundle result = new Bundle();
            result.putSerializable("BOTTOM_SHEET_KEY", RankingFragment.RankingBottomSheetState.FILTER);
            getParentFragmentManager().setFragmentResult("SHOW_BOTTOM_SHEET_REQUEST_KEY", result);
        }
    }

}
