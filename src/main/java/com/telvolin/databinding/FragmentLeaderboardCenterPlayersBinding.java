/*
 * Holds the players list and the waiting-lanes frame of the center-players leaderboard screen,
 * together with its CenterLeaderboardsViewModel. getViewModel returns whatever a subclass's
 * setViewModel left in mViewModel.
 */
package com.telvolin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.matches.details.leaderboard.center.CenterLeaderboardsViewModel;

/**
 * Binding of fragment_leaderboard_center_players; like the all-players one, no mapper names its layout.
 */
public abstract class FragmentLeaderboardCenterPlayersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView playersInfo;

    @NonNull
    public final FrameLayout waitingLanesContainer;

    @Bindable
    protected CenterLeaderboardsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. Both
     * views are assigned by position as passed in.
     */
    protected FragmentLeaderboardCenterPlayersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView playersInfo, FrameLayout waitingLanesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playersInfo = playersInfo;
        this.waitingLanesContainer = waitingLanesContainer;
    }

    public abstract void setViewModel(@Nullable CenterLeaderboardsViewModel viewModel);

    @Nullable
    public CenterLeaderboardsViewModel getViewModel() {
        return mViewModel;
    }
}
