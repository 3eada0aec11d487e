/*
 * Gives typed access to the following-players leaderboard screen: an empty-friends scroll
 * container, the players list and a waiting-lanes frame. It also holds the
 * FollowingLeaderboardsViewModel, which a subclass sets through setViewModel and getViewModel
 * reads back.
 */
package com.telvolin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.matches.details.leaderboard.friends.FollowingLeaderboardsViewModel;

/**
 * Binding of fragment_leaderboard_following_players; like the all-players one, no mapper names its layout.
 */
public abstract class FragmentLeaderboardFollowingPlayersBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView emptyFriendsContainer;

    @NonNull
    public final RecyclerView playersInfo;

    @NonNull
    public final FrameLayout waitingLanesContainer;

    /**
     * Null until the subclass setter runs. getViewModel simply returns this field, so reading it
     * before setViewModel yields null.
     */
    @Bindable
    protected FollowingLeaderboardsViewModel mViewModel;

    /**
     * Views are assigned by position, not by id, so the caller's argument order must match this
     * one exactly.
     */
    protected FragmentLeaderboardFollowingPlayersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView emptyFriendsContainer, RecyclerView playersInfo,
            FrameLayout waitingLanesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFriendsContainer = emptyFriendsContainer;
        this.playersInfo = playersInfo;
        this.waitingLanesContainer = waitingLanesContainer;
    }

    public abstract void setViewModel(@Nullable FollowingLeaderboardsViewModel viewModel);

    @Nullable
    public FollowingLeaderboardsViewModel getViewModel() {
        return mViewModel;
    }
}
