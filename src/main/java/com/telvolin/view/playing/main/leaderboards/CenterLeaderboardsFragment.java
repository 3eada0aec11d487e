package com.telvolin.view.playing.main.leaderboards;

import androidx.fragment.app.Fragment;

public class CenterLeaderboardsFragment extends Fragment {
    CenterLeaderboardsViewModel viewModel;

    /**
     * Runs on every start: the view model shows its spinner and asks the manager for the center's
     * weekly leaderboards, which come back as LeaderboardsLoaded_ once the fragment is registered.
     */
    void initEventBus() {
        if (viewModel != null) {
            viewModel.onLoadLeaderboard(true);
        }
    }
}
