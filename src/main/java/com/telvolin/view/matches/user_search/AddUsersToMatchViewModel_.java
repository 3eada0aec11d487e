/*
 * Supplies dependencies to AddUsersToMatchViewModel. init_ takes managers from a replaceable
 * static provider, reads the two empty-state strings from resources and creates each LiveData only
 * if absent. It then obtains userItemLiveModel from a provider scoped to the root activity or
 * fragment, calls initializeDependencies and drops its context and root-view references. bindTo is
 * the fragment's entry point: it re-runs init_ only for a context it has not just been bound to,
 * and registers the instance as a lifecycle observer.
 */
package com.telvolin.view.matches.user_search;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;

public final class AddUsersToMatchViewModel_
    extends AddUsersToMatchViewModel
{

    private Context context_;
    /**
     * Identity hash of the last context passed to bindTo; 0 until the first bind.
     */
    private int alreadyBound_ = 0;
    private Object rootFragment_;
    private Object rootView_;

    private AddUsersToMatchViewModel_(Context context) {
        this.context_ = context;
        // The root view must be a FragmentActivity or a Fragment, otherwise the cast in init_
        // throws ClassCastException.
        this.rootView_ = context;
        init_();
    }

    private AddUsersToMatchViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        this.rootView_ = rootFragment;
        init_();
    }

    /**
     * ViewModelProvider creates the instance through this constructor, so nothing is set up until
     * bindTo.
     */
    public AddUsersToMatchViewModel_() {
    }

    public static AddUsersToMatchViewModel_ getInstance_(Context context) {
        return new AddUsersToMatchViewModel_(context);
    }

    public static AddUsersToMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new AddUsersToMatchViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Needs context_ set by a constructor, rebind or bindTo.
        Resources resources_ = context_.getResources();
        this.authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        this.usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        this.challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        this.noUsersAvailable = resources_.getString(R.string.no_users_available);
        this.noBowlersFound = resources_.getString(R.string.find_friend_no_user);
        // Each LiveData is created only once, so observers already attached keep working after a
        // rebind.
        if (notSelectedUsersItems == null) {
            this.notSelectedUsersItems = new MutableLiveData<>();
        }
        if (listVisibility == null) {
            this.listVisibility = new MutableLiveData<>();
        }
        if (noResultsIndicatorVisibility == null) {
            this.noResultsIndicatorVisibility = new MutableLiveData<>();
        }
        if (loadingVisibility == null) {
            this.loadingVisibility = new MutableLiveData<>();
        }
        if (emptyStateText == null) {
            this.emptyStateText = new MutableLiveData<>();
        }
        // Scoped to the root activity or fragment, so the item view model is shared with other
        // users of that provider.
        this.userItemLiveModel = dependenciesProvider_.getUserItemToAddToMatchViewModel(((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_))), context_, rootView_);
        initializeDependencies();
        // Cleared because the view model can outlive its activity; it keeps only what init_
        // derived from them.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Always re-initialises, but neither updates alreadyBound_ nor adds a lifecycle observer.
     */
    public void rebind(Context context) {
        this.context_ = context;
        this.rootView_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // A new context, such as a re-created activity, has a different identity hash, so init_
        // runs again and the new owner gets the observer; repeating the same context does nothing.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @SuppressWarnings("CurrentClassPassedToClassCallOnly")
    public static class DependenciesProvider_ {

        /**
         * Created lazily and shared by every instance of this view model.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            // Replaces the provider for the whole process; null makes the next getInstance_ create
            // a default one.
            instance = dependenciesProvider;
        }

        public com.telvolin.manager.AuthenticationManager getAuthenticationManager(android.content.Context context, Object rootFragment) {
            return com.telvolin.manager.AuthenticationManager_.getInstance_(context);
        }

        public com.telvolin.manager.UsersManager getUsersManager(android.content.Context context, Object rootFragment) {
            return com.telvolin.manager.UsersManager_.getInstance_(context);
        }

        public com.telvolin.manager.ChallengesManager getChallengesManager(android.content.Context context, Object rootFragment) {
            return com.telvolin.manager.ChallengesManager_.getInstance_(context);
        }

        public com.telvolin.view.matches.user_search.UserItemToAddToMatchViewModel getUserItemToAddToMatchViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            // Returns the owner's existing instance when there is one, re-bound to the given
            // context and root view.
            com.telvolin.view.matches.user_search.UserItemToAddToMatchViewModel_ viewModel_ = viewModelProvider.get(com.telvolin.view.matches.user_search.UserItemToAddToMatchViewModel_.class);
            viewModel_.bindTo(context, rootView);
            return viewModel_;
        }

    }

}
