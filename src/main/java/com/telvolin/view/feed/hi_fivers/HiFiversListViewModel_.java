/*
 * Supplies HiFiversListViewModel with its FeedManager, LiveData holders and shared item view
 * model, and ties it to a context and a lifecycle owner. A ViewModelProvider builds it through the
 * public no-argument constructor. bindTo then runs init_ and adds the instance as a lifecycle
 * observer, which is what lets the pause handler fire. The context and root view are held only
 * while init_ runs.
 */
package com.telvolin.view.feed.hi_fivers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel_;

import java.util.List;

public final class HiFiversListViewModel_
        extends HiFiversListViewModel
{

    /**
     * Identity hash of the last context bound; 0 until the first bindTo.
     */
    private int alreadyBound;

    private Context context;

    private Object rootView;

    /**
     * Set only by the two-argument constructor and, unlike rootView, never cleared;
     * initFeedManager passes it on.
     */
    private Object rootFragment;


    private HiFiversListViewModel_(Context context_) {
        this.context = context_;
        init_();
    }

    private HiFiversListViewModel_(Context context_, Object rootView) {
        this.context = context_;
        this.rootFragment = rootView;
        this.rootView = rootView;
        init_();
    }


    public HiFiversListViewModel_() {
    }

    public static HiFiversListViewModel_ getInstance_(Context context) {
        return new HiFiversListViewModel_(context);
    }

    public static HiFiversListViewModel_ getInstance_(Context context, Object rootView) {
        return new HiFiversListViewModel_(context, rootView);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        initFeedManager(dependenciesProvider_);
        initUsersItems(dependenciesProvider_);
        initNoUsersIndicatorVisibility(dependenciesProvider_);
        initLoadingIndicatorVisibility(dependenciesProvider_);
        initUsersListVisibility(dependenciesProvider_);
        initUserItemViewModel(dependenciesProvider_);
        // Dropped after setup so the view model does not keep the context or root view beyond the
        // init_ call.
        context = null;
        rootView = null;
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    public void bindTo(Context context, Object object, LifecycleOwner owner) {
        // Repeat calls with the same context object do nothing. A new context re-runs init_ and
        // adds this as an observer of the new owner's lifecycle.
        if(alreadyBound != System.identityHashCode(context)) {
            alreadyBound = System.identityHashCode(context);
            this.context = context;
            this.rootView = object;
            init_();
            owner.getLifecycle().addObserver(HiFiversListViewModel_.this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    private void initFeedManager(final DependenciesProvider_ dependenciesProvider_) {
        // getFeedManager ignores its second argument and returns FeedManager_.getInstance_ for the
        // context.
        feedManager = dependenciesProvider_.getFeedManager(context, rootFragment);
    }

    private void initUsersItems(final DependenciesProvider_ dependenciesProvider_) {
        // Created only when missing, so re-running init_ keeps the existing LiveData together with
        // any observers already attached to it.
        if(this.usersItems == null)
        {
            this.usersItems = new MutableLiveData<List<FollowUserItemViewModel>>();
        }
    }

    private void initNoUsersIndicatorVisibility(final DependenciesProvider_ dependenciesProvider_) {
        if(this.noUsersIndicatorVisibility == null)
        {
            this.noUsersIndicatorVisibility = new MutableLiveData<Integer>();
        }
    }

    private void initLoadingIndicatorVisibility(final DependenciesProvider_ dependenciesProvider_) {
        if(this.loadingIndicatorVisibility == null)
        {
            this.loadingIndicatorVisibility = new MutableLiveData<Integer>();
        }
    }

    private void initUsersListVisibility(final DependenciesProvider_ dependenciesProvider_) {
        if(this.usersListVisibility == null)
        {
            this.usersListVisibility = new MutableLiveData<Integer>();
        }
    }

    private void initUserItemViewModel(final DependenciesProvider_ dependenciesProvider_) {
        // rootView must be a FragmentActivity or a Fragment, and anything else fails the cast. The
        // item view model is scoped to that owner. Without a rootView, as after rebind, the current
        // item view model is kept.
        if (rootView != null) userItemViewModel = dependenciesProvider_.getFollowUserItemViewModel((rootView instanceof FragmentActivity) ? new ViewModelProvider(((FragmentActivity) rootView)) : new ViewModelProvider(((Fragment) rootView)), context, rootView);
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Lazy singleton used by every init_; setInstance_ replaces it for all later calls.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ providerInstance) {
            instance = providerInstance;
        }


        public FeedManager getFeedManager(Context appContext, Object rootView) {
            return FeedManager_.getInstance_(appContext);
        }

        public FollowUserItemViewModel getFollowUserItemViewModel(ViewModelProvider provider, Context appContext, Object rootView) {
            // Fetched from the provider built in initUserItemViewModel, so one instance is shared
            // within that activity or fragment scope; it is then bound to the context and root
            // view.
            FollowUserItemViewModel_ viewModel = ((FollowUserItemViewModel_)  provider.get(FollowUserItemViewModel_.class));
            viewModel.bindTo(appContext, rootView);
            return viewModel;
        }

    }

}
