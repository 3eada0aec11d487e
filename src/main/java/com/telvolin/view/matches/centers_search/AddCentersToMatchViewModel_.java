/*
 * Subclass of AddCentersToMatchViewModel that gets its managers from a replaceable
 * DependenciesProvider_. It creates the four LiveData fields once and, when given a root view,
 * obtains the shared item view model. bindTo wires everything for a new context and then registers
 * the view model as a lifecycle observer; that registration is what makes updateDependencies run
 * on resume. init_ clears the context and root view after use, so only the managers, LiveData and
 * item view model stay referenced.
 */
package com.telvolin.view.matches.centers_search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;

public final class AddCentersToMatchViewModel_
    extends AddCentersToMatchViewModel
{

    /**
     * Identity hash of the last bound context; calling bindTo again with the same context skips
     * both wiring and observer registration.
     */
    private int alreadyBound_;
    private Context context_;
    private Object rootView_;
    private Object rootFragment_;

    private AddCentersToMatchViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private AddCentersToMatchViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public AddCentersToMatchViewModel_() {
    }

    public static AddCentersToMatchViewModel_ getInstance_(Context context) {
        return new AddCentersToMatchViewModel_(context);
    }

    public static AddCentersToMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new AddCentersToMatchViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // Created only when null, so rebinding keeps the same LiveData objects and their existing
        // observers keep receiving updates.
        if (notSelectedBowlingCentersItems == null) {
            notSelectedBowlingCentersItems = new MutableLiveData<> ();
        }
        if (listVisibility == null) {
            listVisibility = new MutableLiveData<> ();
        }
        if (noResultsIndicatorVisibility == null) {
            noResultsIndicatorVisibility = new MutableLiveData<> ();
        }
        if (loadingVisibility == null) {
            loadingVisibility = new MutableLiveData<> ();
        }
        // When set, rootView_ must be a FragmentActivity or an AndroidX Fragment. The item view model
        // is taken from that owner's ViewModelStore, so it is shared for as long as the owner
        // lives.
        if (rootView_ != null) {
            // Without a root view, as after getInstance_ or rebind, the item view model keeps its
            // earlier value, which is null if none was ever set.
            bowlingCenterItemToAddToMatchViewModel = dependenciesProvider_.getBowlingCenterItemToAddToMatchViewModel((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_)), context_, rootView_);
        }
        context_ = null;
        rootView_ =null;
    }

    /**
     * rebind never sets rootView_, so it refreshes only the managers.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // Registered after init_ so the managers and LiveData are ready by the first
            // ON_RESUME. Adding the observer to a lifecycle that is already resumed delivers
            // ON_RESUME at once.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public BowlingCenterItemToAddToMatchViewModel getBowlingCenterItemToAddToMatchViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            BowlingCenterItemToAddToMatchViewModel_ viewModel = viewModelProvider.get(BowlingCenterItemToAddToMatchViewModel_.class);
            // If the store already holds this item view model and the context is the same object
            // as before, bindTo leaves it unchanged.
            viewModel.bindTo(context, rootView);
            return viewModel;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        /**
         * One lazily created provider serves every instance; setInstance_ swaps it for all later
         * init_ calls.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

    }

}
