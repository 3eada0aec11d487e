/*
 * Holds typed references to six views of the fragment_leaderboard_all_players layout and a
 * bindable AllLeaderboardsViewModel. It also offers static helpers that inflate the layout or bind
 * a view that already exists. The constructor only stores the views it is given, and pushing view
 * model values into those views is left to a subclass through the abstract setViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;
import com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardsViewModel;
import com.telvolin.widgets.SegmentTabLayout;

public abstract class FragmentLeaderboardAllPlayersBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fakeTabContainer;

    @NonNull
    public final InvisibleLeaderboardViewGroup holderForFloatingView;

    @NonNull
    public final FrameLayout playerListContainer;

    @NonNull
    public final RecyclerView playersInfo;

    @NonNull
    public final SegmentTabLayout segmentTabLayoutCopy;

    @NonNull
    public final FrameLayout waitingLanesContainer;

    /**
     * Stored by the subclass when setViewModel runs; getViewModel returns it as is, null included.
     */
    @Bindable
    protected AllLeaderboardsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the six views
     * are stored exactly as passed.
     */
    protected FragmentLeaderboardAllPlayersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout fakeTabContainer,
            InvisibleLeaderboardViewGroup holderForFloatingView, FrameLayout playerListContainer,
            RecyclerView playersInfo, SegmentTabLayout segmentTabLayoutCopy,
            FrameLayout waitingLanesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeTabContainer = fakeTabContainer;
        this.holderForFloatingView = holderForFloatingView;
        this.playerListContainer = playerListContainer;
        this.playersInfo = playersInfo;
        this.segmentTabLayoutCopy = segmentTabLayoutCopy;
        this.waitingLanesContainer = waitingLanesContainer;
    }

    public abstract void setViewModel(@Nullable AllLeaderboardsViewModel viewModel);

    @Nullable
    public AllLeaderboardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLeaderboardAllPlayersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardAllPlayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root is detached and has no
        // layout params from a container.
        return ViewDataBinding.<FragmentLeaderboardAllPlayersBinding>inflateInternal(
                inflater, R.layout.fragment_leaderboard_all_players, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLeaderboardAllPlayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardAllPlayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is given, the inflated layout is added to root.
        return ViewDataBinding.<FragmentLeaderboardAllPlayersBinding>inflateInternal(
                inflater, R.layout.fragment_leaderboard_all_players, root, attachToRoot, bindingComponent);
    }

    public static FragmentLeaderboardAllPlayersBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLeaderboardAllPlayersBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind resolves the binding by the fragment_leaderboard_all_players layout id,
        // and the cast depends on the view having been inflated from that layout.
        return (FragmentLeaderboardAllPlayersBinding)bind(bindingComponent, view, R.layout.fragment_leaderboard_all_players);
    }
}
