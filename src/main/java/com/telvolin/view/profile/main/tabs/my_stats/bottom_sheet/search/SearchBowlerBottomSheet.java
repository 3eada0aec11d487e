/*
 * Bottom sheet that searches bowlers as the user types and opens a comparison with the one tapped.
 * Each edit of the search field goes to SearchBowlerViewModel as a filter. The view model supplies
 * paged results to SearchBowlerAdapter and UI state that is bound into the layout, while the
 * adapter's load states flow back to the view model. The adapter reports taps through
 * BowlerSelectedListener, which this sheet implements. For friend comparisons with nothing to
 * show, the sheet sends the user to FollowFriendsActivity instead.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetSearchBinding;
import com.telvolin.view.friends.FollowFriendsActivity;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.adapter.SearchBowlerAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerViewModelFactory;

public class SearchBowlerBottomSheet extends BottomSheetDialogFragment implements BowlerSelectedListener {
    /**
     * Bundle key for the comparison type; the same literal is used as the intent extra key in
     * onBowlerSelected.
     */
    public static final String ARGUMENT_COMPARISON_TYPE = "comparisonType";

    public static String TAG = "SearchBowlerBottomSheet";

    private ComparisonType comparisonType;

    private SearchBowlerAdapter adapter;

    private BottomSheetSearchBinding binding;

    private SearchBowlerViewModel viewModel;

    private boolean allowDispatchClickEvent;

    /**
     * The type travels in the arguments so it survives fragment recreation, which constructor
     * fields would not.
     */
    public static SearchBowlerBottomSheet newInstance(ComparisonType comparisonType) {
        SearchBowlerBottomSheet fragment = new SearchBowlerBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_COMPARISON_TYPE, comparisonType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without the argument, comparisonType stays null, and that null is passed on to the view
        // model factory and the intent.
        if (args != null && args.containsKey(ARGUMENT_COMPARISON_TYPE)) {
            comparisonType = (ComparisonType) args.getSerializable(ARGUMENT_COMPARISON_TYPE);
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetSearchBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // This needs comparisonType, so it relies on onCreate having run first; the sheet itself
        // is handed in as the selection listener.
        viewModel = new SearchBowlerViewModelFactory(requireActivity().getApplicationContext(), this, comparisonType).getViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustHeight((BottomSheetDialog) getDialog());

        // Order matters: the adapter must exist before the observers, because the paging observer
        // submits data to it. The retry button only reads the adapter when clicked.
        setUpListeners();
        setUpRecyclerView();
        setUpViewModelObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        allowDispatchClickEvent = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onBowlerSelected(String bowlerFullName, int userId) {
        // Cleared by the first handled selection and set again in onResume, so a double tap starts
        // only one ComparisonActivity.
        if (allowDispatchClickEvent) {
            allowDispatchClickEvent = false;
            Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
            intent.putExtra("playerId", userId);
            intent.putExtra("current_player_id", viewModel.currentUserIdentifier());
            intent.putExtra("comparingSectionName", bowlerFullName);
            intent.putExtra("comparisonType", comparisonType);
            dismiss();
            requireActivity().startActivity(intent);
            // Finishing a host ComparisonActivity lets the new comparison replace it rather than
            // stack on it.
            if (requireActivity() instanceof ComparisonActivity) {
                requireActivity().finish();
            }
        }
    }

    private void adjustHeight(BottomSheetDialog dialog) {
        try {
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // The half-expanded state opens the sheet at 80 percent of its parent's height.
                dialog.getBehavior().setHalfExpandedRatio(0.8f);
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    // -1 is MATCH_PARENT, so the sheet can be dragged up to full height.
                    layoutParams.height = -1;
                }
            }
        } catch (Exception ex) {
            // A failure is recorded to Crashlytics, and the sheet keeps its default size instead
            // of crashing.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void setUpListeners() {
        binding.backButton.setOnClickListener(view -> dismiss());
        binding.retryButton.setOnClickListener(view -> adapter.retry());
        // Setting empty text fires afterTextChanged, so clearing also reapplies the filter with an
        // empty query.
        binding.clearTextButton.setOnClickListener(view -> binding.searchUserTextInput.setText(""));
        binding.searchUserTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole current text on every change, not just the edited part.
                viewModel.applyFilter(editable.toString());
            }
        });
    }

    private void setUpRecyclerView() {
        adapter = new SearchBowlerAdapter(this);

        adapter.addLoadStateListener(combinedLoadStates -> {
            viewModel.combinedLoadStatesChanged(combinedLoadStates);

            // The Paging listener is a Kotlin function returning Unit, so Java returns null here.
            return null;
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Disabling splitting keeps two rows from receiving touches at the same time.
        binding.recyclerView.setMotionEventSplittingEnabled(false);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setUpViewModelObservers() {
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), state -> {
            // A friend comparison with no results leaves the sheet and opens the friend finder
            // instead of showing an empty state.
            if (comparisonType == ComparisonType.TYPE_FRIEND && state.nothingToShow()) {
                closeAndNavigateToFindFriend();
            } else {
                binding.setUIState(state);
            }
        });
        viewModel.pagingData().observe(getViewLifecycleOwner(), pagingData -> adapter.submitData(getLifecycle(), pagingData));
        viewModel.getDistinctLiveData().observe(getViewLifecycleOwner(), state -> {
            // Passes each distinct load state, along with the adapter's current item count, to the
            // view model.
            viewModel.loadStateChanged(state, adapter.getItemCount());
        });
    }

    private void closeAndNavigateToFindFriend() {
        // Unlike onBowlerSelected, this is not guarded by allowDispatchClickEvent and leaves the
        // host activity running.
        Intent intent = new Intent(requireActivity(), FollowFriendsActivity.class);
        requireActivity().startActivity(intent);
        dismiss();
    }
}
