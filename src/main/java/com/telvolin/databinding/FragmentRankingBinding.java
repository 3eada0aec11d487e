/*
 * Declares the typed handle for the ranking layout: public final references to its views and the
 * included error section, plus a bindable UiState that a subclass applies to those views. The
 * static inflate and bind methods all target the same layout resource. When no component is given
 * they use DataBindingUtil's default component; the overloads that take an explicit component are
 * deprecated.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.UiState;

public abstract class FragmentRankingBinding extends ViewDataBinding {
    @NonNull
    public final CommonErrorWithRetryBinding errorSection;
    @NonNull
    public final FrameLayout rankingFragmentRoot;
    @NonNull
    public final RecyclerView rankingRecyclerView;
    @NonNull
    public final Button selectHombeCenterButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LottieAnimationView tagsLoading;
    @NonNull
    public final TextView title;
    /**
     * Holds the last state given to setUiState. getUiState returns it as is, and it is null until
     * a state is set.
     */
    @Bindable
    protected UiState mUiState;

    /**
     * Only assigns the references the subclass hands in, in the declared order; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonErrorWithRetryBinding errorSection, FrameLayout rankingFragmentRoot,
        RecyclerView rankingRecyclerView, Button selectHombeCenterButton, TextView subtitle,
        LottieAnimationView tagsLoading, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorSection = errorSection;
        this.rankingFragmentRoot = rankingFragmentRoot;
        this.rankingRecyclerView = rankingRecyclerView;
        this.selectHombeCenterButton = selectHombeCenterButton;
        this.subtitle = subtitle;
        this.tagsLoading = tagsLoading;
        this.title = title;
    }

    /**
     * Abstract so the implementation can mark the state dirty and schedule a rebind, besides
     * storing it.
     */
    public abstract void setUiState(@Nullable UiState uiState);

    @Nullable
    public UiState getUiState() {
        return mUiState;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, which may be null.
     */
    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
    }
}
