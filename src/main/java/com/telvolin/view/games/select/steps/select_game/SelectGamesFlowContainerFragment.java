/*
 * Hosts the multi-step game block selection inside child fragments and forwards the final choice
 * to its parent. Arguments are set by newInstance and read in onCreate, then the view model and a
 * Navigator over the child fragment manager are built in onViewCreated. Every UI state the view
 * model emits either moves the Navigator to that step or, on Done, is sent to the parent as a
 * fragment result. Results from child steps flow back into the view model through listeners keyed
 * by request key.
 */
package com.telvolin.view.games.select.steps.select_game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.view.games.select.steps.select_game.viewmodel.SelectGameBlockStep;
import com.telvolin.view.games.select.steps.select_game.viewmodel.SelectGameBlocksViewModel;
import com.telvolin.view.games.select.steps.select_game.viewmodel.SelectGameBlocksViewModelFactory;

public class SelectGamesFlowContainerFragment extends Fragment {
    /**
     * Used both as the request key of the result sent to the parent and as the bundle key that
     * holds the block id.
     */
    public static final String REQ_SELECT_BLOCKS = "REQ_SELECT_BLOCKS";
    public static final String ARG_MULTI_SELECT = "ARG_MULTI_SELECT";
    public static final String ARG_HIDE_TITLE = "ARG_HIDE_TITLE";
    private boolean isMultiSelectEnabled;
    SelectGameBlocksViewModel viewModel;
    private Navigator navigator;
    private TextView subtitle;
    private String uuid;
    private boolean hideTitle;

    public static SelectGamesFlowContainerFragment newInstance(boolean isMultiSelectEnabled) {
        // The uuid defaults to null and hideTitle defaults to false.
        return newInstance(isMultiSelectEnabled, null);
    }

    public static SelectGamesFlowContainerFragment newInstance(boolean isMultiSelectEnabled, String uuid) {
        return newInstance(isMultiSelectEnabled, uuid, false);
    }

    public static SelectGamesFlowContainerFragment newInstance(boolean isMultiSelectEnabled, String uuid, boolean hideTitle) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_MULTI_SELECT, isMultiSelectEnabled);
        args.putBoolean(ARG_HIDE_TITLE, hideTitle);
        args.putString("uuid", uuid);
        SelectGamesFlowContainerFragment fragment = new SelectGamesFlowContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMultiSelectEnabled = requireArguments().getBoolean(ARG_MULTI_SELECT);
        // May be null when the shorter newInstance overloads were used; it is passed to the view
        // model factory as is.
        uuid = requireArguments().getString("uuid");
        hideTitle = requireArguments().getBoolean(ARG_HIDE_TITLE, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_game_blocks_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here rather than in onCreate because its factory takes the
        // uuid read there; the observers and listeners below need both objects.
        viewModel = new SelectGameBlocksViewModelFactory(this, requireContext(), uuid).getViewModel();
        navigator = new Navigator(getChildFragmentManager(), isMultiSelectEnabled, hideTitle);
        setUpObservers();
        setUpReqListeners();
        // The flow starts only on a fresh creation, so a recreated fragment with saved state does
        // not restart it.
        if (savedInstanceState == null) {
            viewModel.start();
        }

        // The subtitle lives in the host activity's layout and may be absent, hence the null
        // check.
        subtitle = requireActivity().findViewById(R.id.subtitle_import_scores_container);
        if (subtitle != null) {
            subtitle.setText(R.string.add_games_description);
        }
    }

    private void setUpObservers() {

        // The observer is bound to the view lifecycle, so no state reaches the Navigator after the
        // view is destroyed.
        viewModel.getUiState().observe(getViewLifecycleOwner(), uiState -> {
            if (uiState.getSelectGameBlockStep() instanceof SelectGameBlockStep.Done) {
                setResult(uiState);
            } else {
                navigator.navigateTo(uiState.getSelectGameBlockStep());
            }
        });
    }

    /**
     * Assumes the step is Done, which the observer has already checked before calling.
     */
    private void setResult(SelectGameBlocksViewModel.UiState uiState) {
        Bundle bundle = new Bundle();
        bundle.putString(REQ_SELECT_BLOCKS,
                ((SelectGameBlockStep.Done) uiState.getSelectGameBlockStep()).getBlockId()
        );
        getParentFragmentManager().setFragmentResult(REQ_SELECT_BLOCKS, bundle);
    }

    /**
     * Both listeners sit on the child fragment manager, so only the nested step fragments can
     * deliver these keys; each bundle value, possibly null, is passed to the view model unchanged.
     */
    private void setUpReqListeners() {
        getChildFragmentManager().setFragmentResultListener("select_bc_arg", getViewLifecycleOwner(), (requestKey, bundle) -> {
            if ("select_bc_arg".equals(requestKey)) {
                String result = bundle.getString("select_bc_arg");
                viewModel.setBcId(result);
            }
        });
        getChildFragmentManager().setFragmentResultListener("block_set_id", getViewLifecycleOwner(), (requestKey, bundle) -> {
            if ("block_set_id".equals(requestKey)) {
                viewModel.setBlockSetId(bundle.getString("block_set_id"));
            }
        });
    }
}
