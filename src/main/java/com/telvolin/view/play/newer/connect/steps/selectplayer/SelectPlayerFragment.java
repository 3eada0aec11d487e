/*
 * Lists the players on the selected lane so the user can pick which game to join. The layout
 * binding gets the ConnectingViewModel and the view lifecycle, so the layout can react to view
 * model data itself. A RecyclerView uses SelectPlayerAdapter, which is built with a click callback
 * and the selected lane. The fragment observes the select-player UI state. If loading failed, it
 * shows a toast and sends the user back to lane selection. Tapping a player asks the view model to
 * move to the confirm-player step.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentSelectPlayerNewBinding;
import com.telvolin.model.games.Game_;
import com.telvolin.view.play.newer.connect.steps.selectplayer.list.SelectPlayerAdapter;
import com.telvolin.view.play.newer.connect.viewmodel.ConnectingViewModelFactory;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.layout.EqualSpacingItemDecoration;
import com.telvolin.widgets.util.ScreenUtilities;

public class SelectPlayerFragment extends Fragment {

    private FragmentSelectPlayerNewBinding binding;
    private ConnectingViewModel viewModel;

    public static SelectPlayerFragment newInstance() {
        return new SelectPlayerFragment();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectPlayerNewBinding.inflate(inflater, container, false);
        viewModel = new ConnectingViewModelFactory(requireActivity(), requireContext()).getConnectingViewModel();
        binding.setViewModel(viewModel);
        // Setting the view lifecycle owner lets LiveData used in the layout update the views while
        // the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize() {
        // populate view
        viewModel.refreshSelectPlayerUI();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is not registered twice if the view is recreated.
        viewModel.getSelectPlayerUIState().observe(getViewLifecycleOwner(), this::notifyNoGamesAvailable);
        // The adapter gets the lane name for its title row and forwards player taps to
        // navigateToConfirmPlayer.
        SelectPlayerAdapter selectPlayerAdapter = new SelectPlayerAdapter(this::navigateToConfirmPlayer, viewModel.getLaneSelected());

        binding.recyclerViewPlayers.addItemDecoration(
                new EqualSpacingItemDecoration(ScreenUtilities.convertDpToPixel(24, requireContext()),
                        1));

        binding.recyclerViewPlayers.setAdapter(selectPlayerAdapter);
    }

    public void notifyNoGamesAvailable(SelectPlayerUIState uiState) {
        // Every state that is not a load error is ignored here, so successful loads leave the user
        // on this screen.
        if(!uiState.thereWasErrorLoading()) return;
        ToastUtil.showToast(requireContext(),
                R.string.play_select_lane_no_game_available,
                Toast.LENGTH_LONG);
        viewModel.navigateToSelectLane();
    }

    private void navigateToConfirmPlayer(Game_ model) {
        viewModel.navigateToConfirmPlayer(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the UI state each time the fragment resumes. On first display this follows the
        // refresh already done in initialize.
        viewModel.refreshSelectPlayerUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
