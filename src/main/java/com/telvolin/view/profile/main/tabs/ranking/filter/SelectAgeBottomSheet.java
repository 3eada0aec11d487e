/*
 * Lets the user pick one of four age brackets for the ranking filter. Taps write the choice into a
 * RankingViewModel through setAgeFilter, and the view model's age LiveData, plus one direct read
 * when the view is created, decides which option is drawn as selected. The back button posts
 * FILTER as a fragment result on the parent fragment manager to return to the filter summary; this
 * sheet never calls applyFilters.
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
import com.telvolin.databinding.BottomSheetSelectAgeBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.User_;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModel;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModelFactory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Age;

public class SelectAgeBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "SelectAgeBottomSheet";
    RankingViewModel viewModel;
    private BottomSheetSelectAgeBinding binding;
    private long playerId;

    public static SelectAgeBottomSheet newInstance(long playerId) {
        Bundle args = new Bundle();
        SelectAgeBottomSheet fragment = new SelectAgeBottomSheet();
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
        binding = BottomSheetSelectAgeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        User_ user = AuthenticationManager_.getInstance_(requireContext()).getCurrentUser();
        // Same user lookup as the filter summary: with no signed-in user an empty center id is
        // passed.
        String homeBowlingCenterUUID = "";
        if (user != null) {
            homeBowlingCenterUUID = user.getHomeBowlingCenter();
        }

        // Built with the parent fragment as store owner and the same arguments the filter summary
        // passes through its provider; this sheet's choices reach the summary only through the
        // view model.
        viewModel = new RankingViewModelFactory(getParentFragment(), requireActivity(), homeBowlingCenterUUID, true, true).getViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initButtons();
        initObserver();
        // The direct read draws the current age at once; the observer then redraws on each change,
        // so taps need no manual UI update.
        setUIState(viewModel.getAgeToFilter());
    }

    private void initObserver() {
        viewModel.getAgeToFilterLiveData().observe(getViewLifecycleOwner(), this::setUIState);
    }

    /**
     * For a non-null age exactly one of the four rows is selected, e.g. ADULT selects the
     * container, title and subtitle of adultButton and clears the other three; a null age clears
     * all rows, since equals returns false for null.
     */
    public void setUIState(Age age) {
        binding.allAgeButton.container.setSelected(Age.ALL_AGES.equals(age));
        binding.allAgeButton.txtTitle.setSelected(Age.ALL_AGES.equals(age));
        binding.allAgeButton.txtSubtitle.setSelected(Age.ALL_AGES.equals(age));
        binding.juniorButton.container.setSelected(Age.JUNIOR.equals(age));
        binding.juniorButton.txtTitle.setSelected(Age.JUNIOR.equals(age));
        binding.juniorButton.txtSubtitle.setSelected(Age.JUNIOR.equals(age));
        binding.adultButton.container.setSelected(Age.ADULT.equals(age));
        binding.adultButton.txtTitle.setSelected(Age.ADULT.equals(age));
        binding.adultButton.txtSubtitle.setSelected(Age.ADULT.equals(age));
        binding.seniorButton.container.setSelected(Age.SENIOR.equals(age));
        binding.seniorButton.txtTitle.setSelected(Age.SENIOR.equals(age));
        binding.seniorButton.txtSubtitle.setSelected(Age.SENIOR.equals(age));
    }

    private void initButtons() {
        // Taps only update the view model; the sheet stays open until back is pressed.
        binding.allAgeButton.container.setOnClickListener(v -> viewModel.setAgeFilter(Age.ALL_AGES));
        binding.juniorButton.container.setOnClickListener(v -> viewModel.setAgeFilter(Age.JUNIOR));
        binding.adultButton.container.setOnClickListener(v -> viewModel.setAgeFilter(Age.ADULT));
        binding.seniorButton.container.setOnClickListener(v -> viewModel.setAgeFilter(Age.SENIOR));
        binding.backButton.setOnClickListener(v -> goBack());
    }

    /**
     * Posts FILTER rather than NONE so the listener can reopen the filter summary; ignored while
     * the fragment is not visible.
     */
    private void goBack() {
        if (isVisible()) {
            Bundle result = new Bundle();
            result.putSerializable("BOTTOM_SHEET_KEY", RankingFragment.RankingBottomSheetState.FILTER);
            getParentFragmentManager().setFragmentResult("SHOW_BOTTOM_SHEET_REQUEST_KEY", result);
        }
    }

}
