/*
 * Declares the typed view references and the bindable view model for the fragment_feedback_compare
 * layout, plus static factories that either inflate that layout or bind a view that is already
 * inflated. A subclass passes the five views in through the constructor and implements
 * setViewModel; getViewModel returns whatever was last stored in mViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.profile.compare.feed.CompareFeedbackListViewModel;

public abstract class FragmentFeedbackCompareBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView feedbackPosts;

    @NonNull
    public final TextView findFriends;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final LinearLayout noChallengesContainer;

    @NonNull
    public final SwipeRefreshWrapper swipeRefreshItems;

    /**
     * Written by the subclass's setViewModel; it may be null, and getViewModel passes that through
     * unchanged.
     */
    @Bindable
    protected CompareFeedbackListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; each view
     * argument is stored as given, and the annotations expect none of them to be null.
     */
    protected FragmentFeedbackCompareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView feedbackPosts, TextView findFriends,
            ProgressBar loadingData, LinearLayout noChallengesContainer,
            SwipeRefreshWrapper swipeRefreshItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackPosts = feedbackPosts;
        this.findFriends = findFriends;
        this.loadingData = loadingData;
        this.noChallengesContainer = noChallengesContainer;
        this.swipeRefreshItems = swipeRefreshItems;
    }

    public abstract void setViewModel(@Nullable CompareFeedbackListViewModel viewModel);

    @Nullable
    public CompareFeedbackListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, so the root gets no
        // layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With root null and attachToRoot false, the returned binding's root view is not attached
        // to any parent.
        return ViewDataBinding.<FragmentFeedbackCompareBinding>inflateInternal(
                inflater, R.layout.fragment_feedback_compare, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFeedbackCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, filled in with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFeedbackCompareBinding>inflateInternal(
                inflater, R.layout.fragment_feedback_compare, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeedbackCompareBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackCompareBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind looks the binding up by the fragment_feedback_compare layout id, and the
        // cast relies on the view having come from that layout.
        return (FragmentFeedbackCompareBinding)bind(bindingComponent, view, R.layout.fragment_feedback_compare);
    }
}
