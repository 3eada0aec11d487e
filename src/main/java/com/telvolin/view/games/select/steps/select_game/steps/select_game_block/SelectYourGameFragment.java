/*
 * Shows the bowling-center scorecard blocks the user can pick from, with a search box, and hands
 * the chosen set back to the parent. onCreate reads the arguments before onCreateView builds the
 * view model, because the view model is built from them. Text typed in the search box goes to the
 * view model as a needle. Each UI state the view model emits is bound to the layout, and a state
 * that carries a provider gets a fresh adapter. The add button posts a fragment result, and the
 * bowling-center frame opens SelectBCFragment in the shared container. binding is null after
 * onDestroyView, so callbacks check it.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.databinding.FragmentSelectYourGameBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.SavedBlocksManager;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.adapter.SelectYourGameAdapter;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameViewModel;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameViewModelFactory;
import com.telvolin.view.select_bc.SelectBCFragment;

public class SelectYourGameFragment extends Fragment {

    public static final String BOWLING_CENTER_UUID_ARG = "arg_bowling_center_uuid";
    public static final String BOWLING_CENTER_NAME_ARG = "arg_bowling_center_name";
    /**
     * Used twice: as the fragment-result request key and as the key for the block set id inside
     * the result bundle.
     */
    public static final String REQ_BLOCK_SET_ID = "block_set_id";
    public static final String ARG_MULTI_SELECT = "ARG_MULTI_SELECT";
    public static final String ARG_HIDE_TITLE = "ARG_HIDE_TITLE";

    private FragmentSelectYourGameBinding binding;
    private SelectYourGameViewModel viewModel;
    private String bowlingCenterUuid;
    private String bowlingCenterName;
    private boolean isMultiSelectionEnabled;
    private boolean hideTitle;

    /**
     * Shorthand for the four-argument form with hideTitle false, so the toolbar stays visible.
     */
    public static SelectYourGameFragment newInstance(String bcUuid, String bcName, boolean isMultiSelectionEnabled) {
        return newInstance( bcUuid,  bcName,  isMultiSelectionEnabled, false);
    }
    public static SelectYourGameFragment newInstance(String bcUuid, String bcName, boolean isMultiSelectionEnabled, boolean hideTitle) {
        SelectYourGameFragment fragment = new SelectYourGameFragment();
        Bundle arguments = new Bundle();
        arguments.putString(BOWLING_CENTER_UUID_ARG, bcUuid);
        arguments.putString(BOWLING_CENTER_NAME_ARG, bcName);
        arguments.putBoolean(ARG_MULTI_SELECT, isMultiSelectionEnabled);
        arguments.putBoolean(ARG_HIDE_TITLE, hideTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fields are filled before super.onCreate. A key that is missing leaves its field at the
        // Java default (null or false).
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(BOWLING_CENTER_UUID_ARG)) {
                bowlingCenterUuid = arguments.getString(BOWLING_CENTER_UUID_ARG);
            }
            if (arguments.containsKey(BOWLING_CENTER_NAME_ARG)) {
                bowlingCenterName = arguments.getString(BOWLING_CENTER_NAME_ARG);
            }
            if (arguments.containsKey(ARG_MULTI_SELECT)) {
                isMultiSelectionEnabled = arguments.getBoolean(ARG_MULTI_SELECT);
            }
            if (arguments.containsKey(ARG_HIDE_TITLE)) {
                hideTitle = arguments.getBoolean(ARG_HIDE_TITLE, false);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectYourGameBinding.inflate(inflater, container, false);
        // Built here, after onCreate has filled the fields it needs. Going through the replaceable
        // DependenciesProvider_ means a different provider set with setInstance_ decides where the
        // view model comes from.
        viewModel = DependenciesProvider_.getInstance_().getViewModel(this, requireContext(),
                bowlingCenterUuid, bowlingCenterName, isMultiSelectionEnabled);
        addTextChangedListener();

        // The text watcher is already attached by this point, so setting the player name also
        // fires afterTextChanged and sends that name to the view model as the needle. On
        // recreation these fields are left as restored.
        if (savedInstanceState == null) {
            binding.searchUserTextInput.setText(viewModel.getPlayerName());
            binding.bcName.setText(bowlingCenterName);
            binding.executePendingBindings();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setObservers();
        setClickListener();

        binding.executePendingBindings();

        // Layout-param margins are in pixels, so 74 is raw pixels, not dp.
        binding.commonToolbar.getRoot().setVisibility(hideTitle ? View.GONE : View.VISIBLE);

        if(hideTitle) {
            ((ViewGroup.MarginLayoutParams)binding.appBarLayout.getLayoutParams()).topMargin = 0;
            ((ViewGroup.MarginLayoutParams)binding.recyclerView.getLayoutParams()).bottomMargin = 74;
        }

    }

    private void addTextChangedListener() {
        // With no item animator, the notifyItemChanged calls driven by the provider redraw rows in
        // place without the change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.searchUserTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text change that arrives after onDestroyView finds binding null and is ignored
                // instead of crashing.
                if(binding != null && binding.clearTextButton != null) {
                    binding.clearTextButton.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    viewModel.setNeedle(s.toString());
                }
            }
        });
    }

    private void setObservers() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        viewModel.getSelectYourGameUiStateMutableLiveData().observe(getViewLifecycleOwner(),selectYourGameUiState -> {
            binding.setUiState(selectYourGameUiState);

            // A new adapter is created for every state that has a provider. The existing
            // decoration at index 0 is removed first, so repeated states do not stack one
            // decorator per emission.
            if(selectYourGameUiState.getProvider() != null) {
                SelectYourGameAdapter adapter =
                        new SelectYourGameAdapter(getViewLifecycleOwner(), this::updateAddGamesButtonState,
                                AuthenticationManager_.getInstance_(requireContext()).getUserId(),selectYourGameUiState.getProvider());

                if (binding.recyclerView.getItemDecorationCount() > 0) {
                    binding.recyclerView.removeItemDecorationAt(0);
                }

                // Stops two rows from taking touches at the same time, so two games cannot be
                // tapped in one multi-touch gesture.
                binding.recyclerView.setMotionEventSplittingEnabled(false);
                binding.recyclerView.addItemDecoration(new SelectYourGameItemDecorator());
                binding.recyclerView.setAdapter(adapter);
            }
            binding.executePendingBindings();

            binding.commonToolbar.getRoot().setVisibility(hideTitle ? View.GONE : View.VISIBLE);

            if(hideTitle) {
                System.out.println("Title should be hidden");
                ((ViewGroup.MarginLayoutParams)binding.appBarLayout.getLayoutParams()).topMargin = 0;
            }

            // The button stays disabled while loading. Otherwise it is enabled only when the view
            // model reports at least one selected block.
            if(selectYourGameUiState.isLoading()) {
                updateAddGamesButtonState(false);
            } else {
                updateAddGamesButtonState(viewModel.atLeastOneBlockSelected());
            }
        });
    }

    /**
     * Also handed to the adapter as its AddGamesButtonStateInterface, so selection changes in the
     * list can update the button.
     */
    private void updateAddGamesButtonState(boolean value) {
        binding.addGamesButton.setEnabled(value);
    }

    private void setClickListener() {
        binding.commonToolbar.backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.bowlingCenterFrame.setOnClickListener(view -> goToEditBowlingCenter());
        binding.clearTextButton.setOnClickListener(view -> {
            binding.searchUserTextInput.setText("");
            DeviceManager_.getInstance_(requireContext()).hideKeyboard();
        });
        binding.addGamesButton.setOnClickListener(view -> {
            // Saved blocks are cleared before the key is read and posted to the parent
            // FragmentManager, whose listener for REQ_BLOCK_SET_ID receives it.
            if(isClickAllowed()) {
                SavedBlocksManager.clear(requireContext());
                Bundle bundle = new Bundle();
                bundle.putString(REQ_BLOCK_SET_ID, viewModel.getSavedBlocksKey(requireContext()).toString());
                getParentFragmentManager().setFragmentResult(REQ_BLOCK_SET_ID, bundle);
            }
        });
        // Reloads from the first page after a failed load.
        binding.retryButton.setOnClickListener(view -> viewModel.refreshFirstPage());
    }

    /**
     * Replaces R.id.container and adds the change to the back stack, so Back returns here. The
     * four animations cover enter, exit, pop-enter and pop-exit.
     */
    private void goToEditBowlingCenter() {
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment selectBCFragment = SelectBCFragment.newInstance(true);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .addToBackStack(null)
                .replace(R.id.container, selectBCFragment)
                .commit();
    }

    /**
     * Elapsed-realtime of the last accepted add click. Starting at 0 lets the first click through.
     */
    private long lastTimeClicked = 0;
    // Ignores repeated taps within one second.
    private boolean isClickAllowed() {
        // Example: a tap at 5000 ms is accepted; a tap at 5800 ms is rejected (800 < 1000) and
        // does not move the mark; a tap at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and dropping the binding releases the destroyed view. Code that can still run
        // afterwards must null-check binding.
        binding.unbind();
        binding = null;
    }

    /**
     * Lazily created singleton, with no locking. setInstance_ can swap it for a different provider
     * before the fragment asks for its view model.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public SelectYourGameViewModel getViewModel(@NonNull ViewModelStoreOwner viewModelStoreOwner, Context context,
                                                    String bowlingCenterUuid, String bowlingCenterName, boolean isMultiSelectionEnabled) {
            // Creates a new factory on every call and returns whatever its getViewModel yields.
            return new SelectYourGameViewModelFactory(viewModelStoreOwner, context,
                    bowlingCenterUuid, bowlingCenterName, isMultiSelectionEnabled).getViewModel();
        }
    }
}
