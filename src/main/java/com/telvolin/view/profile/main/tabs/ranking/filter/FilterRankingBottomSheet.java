/*
 * Shows the ranking filter summary as a bottom sheet that back press and outside taps cannot
 * dismiss, and links the age and average pickers. It reads and changes filter state only through a
 * RankingViewModel obtained from the replaceable DependenciesProvider_, using the parent fragment
 * as store owner and the current user's home bowling center. Summary labels are drawn once in
 * initViews and again each time the view model's active-filter LiveData emits. Each navigation
 * request, closing included, is posted as a fragment result on the parent fragment manager instead
 * of dismissing the sheet directly.
 */
package com.telvolin.view.profile.main.tabs.ranking.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetFilterRankingBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.User_;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModel;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModelFactory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Age;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Average;

public class FilterRankingBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "FilterRankingBottomSheet";
    private BottomSheetFilterRankingBinding binding;
    private long playerId;
    /**
     * Assigned only once the dialog is shown and the sheet container is found; it stays null
     * before that or if the lookup fails.
     */
    BottomSheetBehavior<View> bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    private RankingViewModel rankingViewModel;

    public static FilterRankingBottomSheet newInstance(long playerId) {
        Bundle args = new Bundle();
        FilterRankingBottomSheet fragment = new FilterRankingBottomSheet();
        args.putLong("playerId", playerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument playerId keeps its default of 0, but requireArguments still throws
        // if the fragment has no arguments Bundle at all, so create it through newInstance.
        if (requireArguments().containsKey("playerId")) {
            playerId = requireArguments().getLong("playerId");
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        // Together with the dialog settings in onCreateDialog this blocks back press and outside
        // taps, so the sheet leaves only through the close or apply buttons, and each of those
        // first calls into the view model.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);

        // Expansion is deferred to the show callback, by which point the fragment's view has been
        // placed in the dialog's sheet container.
        bottomSheetDialog.setOnShowListener(dialogInterface -> setFullHeight(bottomSheetDialog));

        return bottomSheetDialog;
    }

    private void setFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material library's id for the dialog's sheet container;
            // forcing STATE_EXPANDED opens it at full content height instead of the peek height.
            final View bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        } catch (Exception e) {
            // A failure here is only reported to Crashlytics, so the sheet still shows, just not
            // forced open.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetFilterRankingBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // With no signed-in user the home bowling center falls back to an empty string rather than
        // null.
        User_ user = AuthenticationManager_.getInstance_(requireContext()).getCurrentUser();
        String homeBowlingCenterUUID = "";
        if (user != null) {
            homeBowlingCenterUUID = user.getHomeBowlingCenter();
        }

        // Fetched through the provider so an instance installed with setInstance_ decides which
        // view model this sheet uses; the parent fragment is the store owner and the activity the
        // context.
        rankingViewModel = DependenciesProvider_
                .getInstance_()
                .getRankingViewModel(getParentFragment(), requireActivity(), homeBowlingCenterUUID);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before initViews, so the switchFriends.setChecked calls in
        // initViews and in the observer also reach toggleFriends whenever they change the switch's
        // state.
        initClickListeners();
        initViews();
        initObserver();
    }

    private void initObserver() {
        // Each emission redraws all labels and flags from the view model's getters; the emitted
        // value itself only sets hasFilter, and null emissions are skipped.
        rankingViewModel.getActiveFilter().observe(getViewLifecycleOwner(), filterActive -> {
            if (filterActive != null) {
                binding.setHasFilter(filterActive);
                binding.setAgeFilterActive(rankingViewModel.ageFilterIsActive());
                binding.setAverageFilterActive(rankingViewModel.averageFilterIsActive());
                bindAgeViews();
                bindAverageViews();
                binding.switchFriends.setChecked(rankingViewModel.showFriendsOnly());
            }
        });
    }

    private void initViews() {
        bindAgeViews();
        bindAverageViews();
        // Draws the current state at once instead of waiting for a LiveData emission, which never
        // arrives if the value was never set.
        binding.setHasFilter(rankingViewModel.activeFilter());
        binding.setAgeFilterActive(rankingViewModel.ageFilterIsActive());
        binding.setAverageFilterActive(rankingViewModel.averageFilterIsActive());
        binding.switchFriends.setChecked(rankingViewModel.showFriendsOnly());
    }

    private void bindAgeViews() {
        Age age = rankingViewModel.getAgeToFilter();
        // getAgeToFilter must return non-null, since a switch over a null enum throws
        // NullPointerException; each constant maps to one string resource, e.g. JUNIOR shows
        // ranking_filters_age_junior.
        switch (age) {
            case SENIOR:
                binding.setSelectedAge(getString(R.string.ranking_filters_age_senior));
                break;
            case ADULT:
                binding.setSelectedAge(getString(R.string.ranking_filters_age_adult));
                break;
            case JUNIOR:
                binding.setSelectedAge(getString(R.string.ranking_filters_age_junior));
                break;
            case ALL_AGES:
                binding.setSelectedAge(getString(R.string.ranking_filters_all_age));
                break;
        }
    }

    private void bindAverageViews() {
        Average average = rankingViewModel.getAverageToFilter();
        // Same rule as the age labels: a null Average throws here, and each of the five constants
        // picks one label, e.g. _201_PLUS shows average_201.
        switch (average) {
            case _151_180:
                binding.setSelectedAverage(getString(R.string.average_151_180));
                break;
            case _181_200:
                binding.setSelectedAverage(getString(R.string.average_181_200));
                break;
            case _150:
                binding.setSelectedAverage(getString(R.string.average_150));
                break;
            case _201_PLUS:
                binding.setSelectedAverage(getString(R.string.average_201));
                break;
            case ALL:
                binding.setSelectedAverage(getString(R.string.ranking_filters_average_all));
                break;
        }
    }

    private void initClickListeners() {
        binding.imageViewCloseBottomSheet.setOnClickListener(v -> {
            // Closing asks the view model to restore its previous filter before posting NONE,
            // whereas apply calls applyFilters first; both then leave through the same navigation
            // path.
            rankingViewModel.restorePreviousFilter();
            goTo(RankingFragment.RankingBottomSheetState.NONE);
        });

        // Both the edit button and the whole row of each frame open the matching picker, whose
        // back button posts FILTER to return here.
        binding.ageFrame.editButton.setOnClickListener(v -> goTo(RankingFragment.RankingBottomSheetState.AGE));
        binding.ageFrame.container.setOnClickListener(v -> goTo(RankingFragment.RankingBottomSheetState.AGE));

        binding.averageFrame.editButton.setOnClickListener(v -> goTo(RankingFragment.RankingBottomSheetState.AVERAGE));
        binding.averageFrame.container.setOnClickListener(v -> goTo(RankingFragment.RankingBottomSheetState.AVERAGE));

        binding.applyFiltersButton.setOnClickListener(v -> {
            rankingViewModel.applyFilters();
            goTo(RankingFragment.RankingBottomSheetState.NONE);
        });

        // Reset buttons only change view model state and keep the sheet open; if the view model
        // then emits on getActiveFilter, the observer redraws the labels.
        binding.ageResetButton.setOnClickListener(v -> rankingViewModel.resetAgeFilter());
        binding.averageResetButton.setOnClickListener(v -> rankingViewModel.resetAverageFilter());
        binding.resetButton.setOnClickListener(v -> rankingViewModel.resetAllFilter());

        binding.switchFriends.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rankingViewModel.toggleFriends(isChecked);
        });
    }

    private void goTo(RankingFragment.RankingBottomSheetState destination) {
        // Requests are dropped unless the fragment is added, not hidden and has a shown view; the
        // listener for SHOW_BOTTOM_SHEET_REQUEST_KEY on the parent fragment manager decides what
        // to show next.
        if (isVisible()) {
            Bundle result = new Bundle();
            result.putSerializable("BOTTOM_SHEET_KEY", destination);
            getParentFragmentManager().setFragmentResult("SHOW_BOTTOM_SHEET_REQUEST_KEY", result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is released here and must not be touched
        // afterwards.
        binding.unbind();
        binding = null;
    }

    /**
     * Lazily created shared instance; getInstance_ has no synchronization, and this sheet calls it
     * from onCreateView on the main thread.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared instance for every later sheet: a subclass overriding
         * getRankingViewModel changes which view model they get, and passing null makes the next
         * getInstance_ build a default again.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public RankingViewModel getRankingViewModel(ViewModelStoreOwner storeOwner, Context context, String homeBowlingCenterUUID){
            // A new factory is built on every call, with the same arguments that the age and
            // average pickers pass to it directly.
            return new RankingViewModelFactory(storeOwner, context, homeBowlingCenterUUID, true, true).getViewModel();
        }
    }

}
