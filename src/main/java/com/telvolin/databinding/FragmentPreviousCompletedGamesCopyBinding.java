/*
 * Declares the data binding for fragment_previous_completed_games_copy. It exposes one
 * RecyclerView and one bindable PreviousCompletedGamesViewModel variable, whose setter is left to
 * a subclass. The static inflate and bind methods inflate the layout or wrap an existing view
 * through ViewDataBinding. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.playing.main.game.PreviousCompletedGamesViewModel;

public abstract class FragmentPreviousCompletedGamesCopyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView completedGames;

    /**
     * Holds whatever the subclass's setViewModel stores; getViewModel returns it, and it is null
     * until set.
     */
    @Bindable
    protected PreviousCompletedGamesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; this class only
     * passes it on.
     */
    protected FragmentPreviousCompletedGamesCopyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView completedGames) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedGames = completedGames;
    }

    public abstract void setViewModel(@Nullable PreviousCompletedGamesViewModel viewModel);

    @Nullable
    public PreviousCompletedGamesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument version with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding class that matches that
        // layout.
        return ViewDataBinding.<FragmentPreviousCompletedGamesCopyBinding>inflateInternal(inflater, R.layout.fragment_previous_completed_games_copy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreviousCompletedGamesCopyBinding>inflateInternal(inflater, R.layout.fragment_previous_completed_games_copy, null, false, component);
    }

    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviousCompletedGamesCopyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind looks up the binding for this layout id on the given view; the
        // cast assumes that binding is of this class.
        return (FragmentPreviousCompletedGamesCopyBinding)bind(component, view, R.layout.fragment_previous_completed_games_copy);
    }
}
