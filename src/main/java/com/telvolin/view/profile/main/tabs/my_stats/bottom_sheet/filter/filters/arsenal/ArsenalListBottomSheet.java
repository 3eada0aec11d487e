/*
 * Shows the arsenal filter as a full-height bottom sheet: a searchable ball list backed by
 * ArsenalBottomSheetViewModel, with a separately inflated button section (unselect all and save)
 * pinned to the bottom of the screen. The view model is created in onViewCreated and observed for
 * two things. Its screen state swaps in a new list adapter when ready and shows or hides the
 * buttons. Its button states also refresh the selection-count label. Saving writes the selection
 * and dismisses. Each dismissal outside saved state posts a fragment result under
 * SELECT_BALLS_REQUEST_KEY, carrying the caller's request id only when a save happened.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.FragmentArsenalListBottomSheetBinding;
import com.telvolin.databinding.SectionButtonsForArsenalSelectorBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher;
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallAdapter;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallSmallerViewHolder;

public class ArsenalListBottomSheet extends BottomSheetDialogFragment {
    public static final String SELECT_BALLS_REQUEST_KEY = "SELECT_BALLS_REQUEST_KEY";

    private FragmentArsenalListBottomSheetBinding binding;
    private SectionButtonsForArsenalSelectorBinding buttonSectionBinding;
    private BottomSheetDialog bottomSheetDialog;
    private ArsenalBottomSheetViewModel viewModel;

    /**
     * Shows the subtitle by default.
     */
    public static ArsenalListBottomSheet newInstance(String requestId) {
        return newInstance(requestId, true);
    }

    public static ArsenalListBottomSheet newInstance(String requestId, boolean showSubtitle) {
        ArsenalListBottomSheet sheet = new ArsenalListBottomSheet();
        Bundle args = new Bundle();
        // Both keys are read back by setToolbarSection and onDismiss.
        args.putString("req_id", requestId);
        args.putBoolean("show_subtitle", showSubtitle);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Sizing and button placement run on show, when the sheet view can be looked up.
        bottomSheetDialog.setOnShowListener(dialog -> {
            setFullHeight(bottomSheetDialog);
        });
        return bottomSheetDialog;
    }

    private void setFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            // The sheet is stretched to full height. The button section is added to the sheet's
            // grandparent with bottom gravity, so it sits over the bottom of the screen instead of
            // scrolling inside the sheet. Any exception here is reported to Crashlytics and not
            // rethrown.
            FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(
                    com.telvolin.R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                // The section is made invisible rather than gone until the state is ready. The
                // ui-state observer later switches it to visible or gone.
                buttonSectionBinding.getRoot().setVisibility(isButtonSectionVisible() ?
                        View.VISIBLE :
                        View.INVISIBLE);

                ((ViewGroup) bottomSheet.getParent().getParent())
                        .addView(buttonSectionBinding.getRoot(),
                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        Gravity.BOTTOM));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns false when no state value is present yet, for example before the first posted state
     * reaches the LiveData.
     */
    private boolean isButtonSectionVisible() {
        if (viewModel != null && viewModel.getUiStateMutableLiveData() != null &&
                viewModel.getUiStateMutableLiveData().getValue() != null) {
            return viewModel.getUiStateMutableLiveData().getValue().isReady;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentArsenalListBottomSheetBinding.inflate(inflater, container, false);
        // Inflated against the container only for its layout params and not attached here;
        // setFullHeight adds it to the dialog later.
        buttonSectionBinding = SectionButtonsForArsenalSelectorBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so it outlives recreation. start() runs on a
        // fresh creation, or when a restored sheet gets a new view model that has no state yet.
        viewModel = new ArsenalBottomSheetViewModelFactory(this, requireContext()).getViewModel();
        if (savedInstanceState == null || viewModel.getUiStateMutableLiveData().getValue() == null) {
            viewModel.start();
        }

        setToolbarSection();
        setViewListeners();
        setUpList();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.setUiState(state);
            // Ready is posted only after a new provider is built for page 1, so the adapter is
            // recreated around the current provider.
            if (state.isReady) {
                binding.list.setAdapter(new ArsenalBallAdapter(getViewLifecycleOwner(), viewModel.getProvider(),
                        new ArsenalBallSmallerViewHolder.SelectStockBallListener() {
                    @Override
                    public void onLongClicked(ArsenalBall ball) { }

                    @Override
                    public void onClicked(ArsenalBall ball, int position) {
                        viewModel.onBallClicked(ball, position);
                    }
                }));
                buttonSectionBinding.getRoot().setVisibility(View.VISIBLE);
            } else if (!state.isLoading){
                buttonSectionBinding.getRoot().setVisibility(View.GONE);
            }

            if (state.isError) {
                DeviceManager.hideKeyboardFrom(requireContext(), binding.getRoot());
            }
        });
        viewModel.saveButtonStateMutableLiveData.observe(getViewLifecycleOwner(), state -> {
            buttonSectionBinding.setButtonState(state);

            // The label is refreshed only when the save state posts, which onBallClicked and
            // unselectAll do after changing the selection. For example, 0 selected shows the
            // none-selected string, and 3 picks the plural form for 3 with 3 as its argument.
            int selectionCount = viewModel.getBallSelectionCount();
            String text = selectionCount == 0 ?
                    requireContext().getResources().getString(R.string.arsenal_filter_none_slected) :
                    requireContext().getResources().getQuantityString(R.plurals.arsenal_filter, selectionCount, selectionCount);
            buttonSectionBinding.setButtonText(text);
        });
        viewModel.unselectButtonStateMutableLiveData.observe(getViewLifecycleOwner(), state -> {
            buttonSectionBinding.setLeftButtonState(state);
        });
    }

    private void setUpList() {
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.addItemDecoration(new LastItemMarginItemDecoration(80));
    }

    private void setViewListeners() {
        binding.errorSection.retryButton.setOnClickListener(v -> {
            viewModel.start();
        });

        binding.toolbarSection.backArrowImage.setOnClickListener(v -> {
            // Dismissing after the state is saved would throw, since dismiss commits a fragment
            // transaction.
            if (!isStateSaved()) {
                dismiss();
            }
        });

        buttonSectionBinding.leftButton.setOnClickListener(v -> {
            viewModel.unselectAll();
        });

        // save() runs before dismiss() so that didSave() is already true when onDismiss builds the
        // result.
        buttonSectionBinding.buttonUpdateTags.doneButton.setOnClickListener(v -> {
            viewModel.save();
            dismiss();
        });

        setSearchViewListeners();
    }

    private void setSearchViewListeners() {
        binding.searchView.clearTextButton.setOnClickListener(v -> {
            // Clearing the text goes through afterTextChanged, which hides this button and sends
            // an empty search that the view model treats as no filter.
            binding.searchView.textInput.setText("");
            DeviceManager_.getInstance_(requireContext()).hideKeyboard();
        });
        binding.searchView.textInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.searchView.clearTextButton.setVisibility(s.toString().isEmpty() ?
                        View.GONE :
                        View.VISIBLE);
                // The text is trimmed so surrounding spaces neither count toward the
                // three-character minimum nor start a new search.
                viewModel.onSearchedNameChange(s.toString().trim());
            }
        });
    }

    private void setToolbarSection() {
        // Visible is the fallback when there are no arguments. With arguments, a missing flag
        // hides the subtitle, though newInstance always sets it.
        binding.toolbarSection.subtitle.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            boolean showSubtitle = getArguments().getBoolean("show_subtitle", false);
            binding.toolbarSection.subtitle.setVisibility(showSubtitle ?
                    View.VISIBLE :
                    View.GONE);
        }
        binding.toolbarSection.subtitle.setText(R.string.arsenal_select_filter);
        binding.toolbarSection.selectTags.setText(R.string.profile_arsenal_tab);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Nothing is posted once the state is saved. Otherwise a result is always posted, and it
        // holds req_id only when save() ran, so closing by the back arrow or a swipe sends a
        // result without it.
        if (!isStateSaved()) {
            Bundle result = new Bundle();
            if (getArguments() != null && viewModel.didSave()) {
                result.putString("req_id", getArguments().getString("req_id"));
            }
            getParentFragmentManager().setFragmentResult(SELECT_BALLS_REQUEST_KEY, result);
        }
    }
}
