/*
 * Fragment that shows a ball stock list with a bottom section of balls to add to the arsenal. It
 * also provides a search box and error and retry handling. A view model from
 * BallStockViewModelFactory pushes LiveData to the fragment: UI state, manufacturers, visibility
 * of the add section, button state and errors. User input goes back to that view model. The add
 * section is positioned by hand with setY. A one-time layout listener places it first, and later
 * visibility changes animate it. hideToolbar, read from the fragment arguments, hides the toolbar
 * and shows the manufacturers list, or the reverse.
 */
package com.telvolin.view.profile.ball_stock;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.telvolin.databinding.FragmentBallStockBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.view.profile.ball_stock.add_to_arsenal.list.BallsToAddAdapter;
import com.telvolin.view.profile.ball_stock.add_to_arsenal.list.FirstItemMarginItemDecoration;
import com.telvolin.view.profile.ball_stock.list.BallStockAdapter;
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration;
import com.telvolin.view.profile.ball_stock.viewmodel.BallStockViewModel;
import com.telvolin.view.profile.ball_stock.viewmodel.BallStockViewModelFactory;
import com.telvolin.view.profile.ball_stock.viewmodel.ErrorMessage;
import com.telvolin.view.util.NativeTextKt;

import java.util.List;

import kotlin.Unit;

public class BallStockFragment extends Fragment {

    private BallStockViewModel viewModel;
    private FragmentBallStockBinding binding;
    private LastItemMarginItemDecoration lastItemMarginItemDecoration;
    /**
     * Last visibility value received from the view model; the first-layout listener reads it to
     * place the section.
     */
    private Boolean isAddSectionVisible;
    private ObjectAnimator animator;
    /**
     * Set once the parent's first layout pass has positioned the section, so the listener is not
     * registered again.
     */
    private boolean addSectionLaidOut;
    /**
     * Stays false when the no-argument factory is used, since getArguments() is then null.
     */
    private boolean hideToolbar;

    public BallStockFragment() {
    }

    public static BallStockFragment newInstance() {
        return new BallStockFragment();
    }

    /**
     * The flag goes into the arguments bundle under "hideToolbar" so it survives recreation;
     * onCreateView reads it back.
     */
    public static BallStockFragment newInstance(boolean hideToolbar) {
        BallStockFragment fragment = new BallStockFragment();
        Bundle args = new Bundle();
        args.putBoolean("hideToolbar", hideToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBallStockBinding.inflate(inflater, container, false);
        // Binding expressions with LiveData need a lifecycle owner to update; the view lifecycle
        // ends with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (getArguments() != null) {
            hideToolbar = getArguments().getBoolean("hideToolbar");
            binding.commonToolbar.getRoot().setVisibility(hideToolbar ? View.GONE : View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new BallStockViewModelFactory(this, requireActivity()).getViewModel();

        // Observers are registered before setUpAddSectionList creates the item decoration.
        // LiveData only delivers values once the view lifecycle is started, so the decoration
        // exists before the first visibility callback.
        observeViewModel();
        setViewListeners();
        setUpAddSectionList();

        // start() is only triggered on a fresh creation. A restored fragment skips it and relies
        // on the values the observers deliver.
        if (savedInstanceState == null) {
            viewModel.start();
        }
    }

    private void observeViewModel() {
        observeUiState();
        observeAddSectionRelatedStates();
        observeManufacturers();
    }

    private void observeManufacturers() {
        // The click callback has a Kotlin function type, so the lambda must return Unit.INSTANCE.
        ManufacturersAdapter manufacturersAdapter = new ManufacturersAdapter(manufacturer -> {
            viewModel.onManufacturerClicked(manufacturer);
            return Unit.INSTANCE;
        });

        viewModel.getManufacturersStateMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<BallManufacturer>>() {
            @Override
            public void onChanged(List<BallManufacturer> brands) {
                manufacturersAdapter.updateData(brands);

                // The adapter is attached on the first emission only; later lists just go through
                // updateData.
                if (binding.manufacturersList.getAdapter() == null) {
                    binding.manufacturersList.setAdapter(manufacturersAdapter);
                }
            }
        });
    }

    private void observeUiState() {
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {

            binding.setUiState(uiState);

            // Every ready emission builds a new BallStockAdapter, and the first one also registers
            // the layout listener.
            if (uiState.isReady) handleReadyState();

            // Flushes the binding at once, so views reflect uiState before the list visibility is
            // set and before a possible back navigation.
            binding.executePendingBindings();

            binding.manufacturersList.setVisibility(hideToolbar ? View.VISIBLE : View.GONE);

            // A done state closes the screen through the activity's back handling.
            if (uiState.isDone) {
                requireActivity().onBackPressed();
            }
        });
    }

    private void handleReadyState() {
        binding.list.setAdapter(new BallStockAdapter(getViewLifecycleOwner(), viewModel.getBallProvider(), viewModel::handleIntentionToAdd));

        // The listener sits on the section's parent and removes itself after the first layout. It
        // places the section without animation, because the parent height is 0 before layout.
        if (!addSectionLaidOut) {
            ((ViewGroup) binding.sectionBallsToAdd.getParent()).
                    addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            addSectionLaidOut = true;
                            v.removeOnLayoutChangeListener(this);

                            if (isAddSectionVisible) {
                                // For example, a parent of 800 and a section of 200 put the open
                                // section at y 600, and the hidden section at y 800, just below
                                // the visible area.
                                binding.sectionBallsToAdd.setY(((ViewGroup) binding.sectionBallsToAdd.getParent()).getHeight()
                                        - binding.sectionBallsToAdd.getHeight());
                            } else {
                                binding.sectionBallsToAdd.setY(((ViewGroup) binding.sectionBallsToAdd.getParent()).getHeight());
                            }
                        }
                    });
        }
    }

    private void observeAddSectionRelatedStates() {
        viewModel.getIsAddSectionVisible().observe(getViewLifecycleOwner(), aBoolean -> {
            changeAddBallsSectionPosition(aBoolean);
            // Each visibility emission replaces the horizontal list's adapter with a new one.
            BallsToAddAdapter ballsToAddAdapter = new BallsToAddAdapter(getViewLifecycleOwner(), viewModel.getBallToAddProvider());
            binding.horizontalList.setAdapter(ballsToAddAdapter);
        });
        viewModel.getButtonState().observe(getViewLifecycleOwner(), buttonState -> binding.setState(buttonState));
        viewModel.getError().observe(getViewLifecycleOwner(), this::handleError);
    }

    /**
     * Handles both the visible and hidden cases. A zero parent height means layout hasn't happened
     * yet, so only the state and the decoration are recorded. The layout listener in
     * handleReadyState sets the position later.
     */
    private void changeAddBallsSectionPosition(Boolean isAddSectionVisible) {
        this.isAddSectionVisible = isAddSectionVisible;
        int parentHeight = ((ViewGroup) binding.sectionBallsToAdd.getParent()).getHeight();
        if (parentHeight == 0) {
            if (this.isAddSectionVisible) binding.list.addItemDecoration(lastItemMarginItemDecoration);
            return;
        }

        int yPositionOpen = parentHeight - binding.sectionBallsToAdd.getHeight();

        // Ending a running animation snaps it to its target, so the new animator starts from a
        // settled Y value.
        if (animator != null && animator.isRunning()) animator.end();

        if (this.isAddSectionVisible) {
            binding.list.addItemDecoration(lastItemMarginItemDecoration);
            // The "Y" property animates setY from the current position to the target; the
            // decoration keeps the last stock item clear of the open section.
            animator = ObjectAnimator.ofFloat(binding.sectionBallsToAdd, "Y", yPositionOpen);
        } else {
            animator = ObjectAnimator.ofFloat(binding.sectionBallsToAdd, "Y", parentHeight);
            binding.list.removeItemDecoration(lastItemMarginItemDecoration);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    /**
     * A null error hides the error container, so closing the error works by the view model
     * emitting null.
     */
    private void handleError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            binding.snackBarLikeErrorContainer.setVisibility(View.GONE);
            return;
        }
        binding.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
        binding.snackBarLikeErrorText.setText(NativeTextKt.toCharSequence(
                errorMessage.nativeText,
                requireActivity()));
    }

    private void setViewListeners() {
        binding.commonToolbar.backArrowImageView.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });
        // Retry re-runs the same start() that a fresh creation calls.
        binding.errorSection.retryButton.setOnClickListener(view -> viewModel.start());
        binding.closeErrorButton.setOnClickListener(view -> viewModel.closeError());
        binding.buttonAddToArsenalFromStock.doneButton.setOnClickListener(view -> viewModel.addBallsToArsenal());

        setSearchViewListeners();
    }

    private void setSearchViewListeners() {
        binding.searchView.clearTextButton.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with an empty string, which hides the
            // button and sends an empty query.
            binding.searchView.textInput.setText("");

            DeviceManager deviceManager = DeviceManager_.getInstance_(requireContext());
            deviceManager.hideKeyboard();
        });

        binding.searchView.textInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Visibility uses the untrimmed text, so input of only spaces still shows the
                // clear button while the view model receives "".
                binding.searchView.clearTextButton.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
                viewModel.onSearchedNameChange(editable.toString().trim());
            }
        });
    }

    private void setUpAddSectionList() {
        // This decoration is shared and is only attached to the stock list while the add section
        // is visible.
        lastItemMarginItemDecoration = new LastItemMarginItemDecoration(125);
        binding.horizontalList.addItemDecoration(new FirstItemMarginItemDecoration(16));
    }
}
